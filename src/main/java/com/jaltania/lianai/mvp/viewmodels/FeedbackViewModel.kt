/*
 * Holds the three feedback inputs as separate LiveData, and each one has no value until it is set.
 */
package com.jaltania.lianai.mvp.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 意见反馈的输入：内容、QQ、微信号（均已去掉首尾空白）
 */
class FeedbackViewModel : ViewModel() {
    val _mContent = MutableLiveData<String>()
    val _mQQ = MutableLiveData<String>()
    val _mWX = MutableLiveData<String>()
}
