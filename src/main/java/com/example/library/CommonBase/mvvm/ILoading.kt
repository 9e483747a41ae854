package com.example.library.CommonBase.mvvm

import com.kingja.loadsir.callback.Callback

/**
 * Page states (loading, empty, error) shown over a part of the view.
 */
interface ILoading {
    /**
     * The view (or activity/fragment) the page states cover; null for none.
     */
    fun getLoadSirTarget(): Any? = null

    /**
     * The retry view of a state page was clicked.
     */
    fun onLoadSirReload() {}

    fun onLoadSirSuccess() {}

    fun onLoadSirShowed(callback: Class<out Callback>) {}
}
