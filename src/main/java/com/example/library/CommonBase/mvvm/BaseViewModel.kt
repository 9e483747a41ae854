package com.example.library.CommonBase.mvvm

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.example.library.CommonBase.bus.event.SingleLiveEvent
import com.galmeto.commonres.widget.load.LoadingCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.Transport

/**
 * ViewModel base: follows the lifecycle of the view that observes it, and sends the view UI
 * events (page changes, loading dialog, page state) through [mUiChangeLiveData].
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app), IViewModel, IActivityResult {

    /**
     * Arguments of the view that created this model.
     */
    var mBundle: Bundle? = null

    val mUiChangeLiveData: UiChangeLiveData = UiChangeLiveData()

    private var mLifecycle = LifecycleRegistry(this)

    /**
     * Starts a new lifecycle for a new view; it then follows that view's lifecycle events.
     */
    fun createLifecycle() {
        mLifecycle = LifecycleRegistry(this)
    }

    override fun getLifecycle(): Lifecycle = mLifecycle

    override fun onCreate(owner: LifecycleOwner) {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart(owner: LifecycleOwner) {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume(owner: LifecycleOwner) {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause(owner: LifecycleOwner) {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop(owner: LifecycleOwner) {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Called when the user cancels the loading dialog; a model with cancellable work stops it here.
     */
    open fun cancelConsumingTask() {
    }

    /**
     * Shows the page content again (the view's page state goes back to its real layout).
     */
    fun showSuccess() {
        mUiChangeLiveData.loadSirEvent?.postValue(null)
    }

    /**
     * Shows the loading state over the page.
     */
    fun showPageLoading() {
        mUiChangeLiveData.loadSirEvent?.postValue(LoadingCallback::class.java)
    }

    /**
     * UI events for the view. Each group exists only once the view has asked for it with its init
     * call.
     */
    class UiChangeLiveData {
        var finishEvent: SingleLiveEvent<Any?>? = null
        var startActivityEvent: SingleLiveEvent<Class<out Activity>>? = null
        var startActivityEventWithBundle: SingleLiveEvent<Pair<Class<out Activity>, Bundle?>?>? = null
        var startActivityForResultEvent: SingleLiveEvent<Class<out Activity>?>? = null
        var startActivityForResultEventWithBundle: SingleLiveEvent<Pair<Class<out Activity>, Bundle?>?>? = null
        var showLoadingDialogEvent: SingleLiveEvent<String?>? = null
        var dismissLoadingDialogEvent: SingleLiveEvent<Any?>? = null
        var loadSirEvent: SingleLiveEvent<Class<out Callback>?>? = null
        var loadSirEventTransport: SingleLiveEvent<Pair<Class<out Callback>, Transport>?>? = null

        fun initStartAndFinishEvent() {
            finishEvent = SingleLiveEvent()
            startActivityEvent = SingleLiveEvent()
            startActivityEventWithBundle = SingleLiveEvent()
        }

        fun initStartActivityForResultEvent() {
            startActivityForResultEvent = SingleLiveEvent()
            startActivityForResultEventWithBundle = SingleLiveEvent()
        }

        fun initLoadingDialogEvent() {
            showLoadingDialogEvent = SingleLiveEvent()
            dismissLoadingDialogEvent = SingleLiveEvent()
        }

        fun initLoadSirEvent() {
            loadSirEvent = SingleLiveEvent()
            loadSirEventTransport = SingleLiveEvent()
        }
    }
}
