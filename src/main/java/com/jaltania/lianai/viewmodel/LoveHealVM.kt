/*
 * Holds state for a paged screen: a LoveStages LiveData, an image prefix, a page index starting at
 * 1 and a page size of 20.
 */
package com.jaltania.lianai.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.example.library.CommonBase.mvvm.BaseViewModel
import com.jaltania.lianai.mvp.model.entry.LoveStages

open class LoveHealVM(app: Application) : BaseViewModel(app) {

    var orderInfo: MutableLiveData<LoveStages> = MutableLiveData()
    var imgPrefix: String? = null
    var pageIndex = 1

    companion object {
        const val PAGE_NUMBER = 20
    }
}
