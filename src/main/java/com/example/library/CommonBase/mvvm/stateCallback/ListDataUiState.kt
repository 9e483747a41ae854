/*
 * Carries one list result to the UI: success and error details, refresh, more and first-empty
 * flags, and the items, which default to an empty mutable list while errMessage defaults to an
 * empty string.
 */
package com.example.library.CommonBase.mvvm.stateCallback

data class ListDataUiState<out T>(
    var isSuccess: Boolean,
    var errMessage: String? = "",
    var errCode: Long = 0,
    var isRefresh: Boolean = false,
    var isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    var isFirstEmpty: Boolean = false,
    var listData: MutableList<@UnsafeVariance T>? = mutableListOf(),
    var throwable: Throwable? = null
)
