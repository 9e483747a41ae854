/*
 * Presenter lifecycle contract: onStart to begin work, onDestroy to release it.
 */
package com.example.library.CommonBase.mvp;

public interface IPresenter {
    void onStart();
    void onDestroy();
}
