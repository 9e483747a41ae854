/*
 * Delivers each value at most once: setValue raises mPending, and each wrapped observer forwards a
 * value only if it atomically clears that flag, so a re-subscribing observer gets no stale value
 * and only one of several observers receives each value.
 */
package com.example.library.CommonBase.bus.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.belrirex.locallog.LocalLogger
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            LocalLogger.getLogger().logService(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        // 只观察一次，发一次通知..
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Sends a null value through setValue, so observers are notified with null.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
