package com.example.library.CommonBase.utils;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class RxUtils {
    private static volatile RxUtils instance;

    public interface ClickListener {
        void onNext();
    }

    public static RxUtils getRxUtilsInstance() {
        if (instance == null) {
            synchronized (RxUtils.class) {
                if (instance == null) {
                    instance = new RxUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Sets view's click listener: the first click runs the listener, further clicks within the
     * next seconds seconds are dropped.
     */
    public void clickValidInTime(View view, int seconds, ClickListener listener) {
        RxView.clicks(view)
                .throttleFirst(seconds, TimeUnit.SECONDS)
                .subscribe(o -> listener.onNext());
    }
}
