/*
 * Carries one result to the UI: success flag, error message and code, emptiness flag, optional
 * payload and any thrown exception.
 */
package com.example.library.CommonBase.mvvm.stateCallback

data class DataUiState<T>(
    var isSuccess: Boolean,
    var errMessage: String? = null,
    var errCode: Long = 0,
    var isEmpty: Boolean = false,
    var data: T? = null,
    var throwable: Throwable? = null,
)
