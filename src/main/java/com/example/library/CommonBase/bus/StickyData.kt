package com.example.library.CommonBase.bus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * @Description 黏性数据类型
 * **/
data class StickyData(
    val liveData: MutableLiveData<Any?>,
    var registrants: Any?,
    var observer: Observer<Any?>?,
    var isValueValid: Boolean
)
