package com.example.library.CommonBase.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Event bus on LiveData: one LiveData per event key, and the sticky entries with the observer
 * each registrant holds.
 */
object LiveDataBus {
    private val mBus = HashMap<String, MutableLiveData<Any?>>()
    private val mStickyBus = HashMap<String, StickyData>()

    /**
     * Removes every observer the owner has on the bus.
     */
    fun removeObserve(owner: LifecycleOwner) {
        mBus.values.forEach { it.removeObservers(owner) }
        mStickyBus.values.forEach { it.liveData.removeObservers(owner) }
    }

    /**
     * Removes the sticky observers registered by target.
     */
    fun removeStickyObserver(target: Any) {
        mStickyBus.values.filter { it.registrants == target }.forEach { sticky ->
            sticky.observer?.let { sticky.liveData.removeObserver(it) }
            sticky.observer = null
            sticky.registrants = null
        }
    }
}
