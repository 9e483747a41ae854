/*
 * Application subclass that records itself in a static field, tracks the activity in front through
 * lifecycle callbacks, and keeps the logged-in user in memory. getInstance and getAppContext
 * return null until onCreate has run. onCreate then initialises ARouter and registers the LoadSir
 * page-state callbacks, with loading as the default. The current activity is held through a
 * WeakReference, so a tracked activity can still be garbage-collected. The user is only a field
 * with a getter and setter and is not saved anywhere by this class.
 */
package com.example.library.CommonBase.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.CommonBase.core.IComponentApplication;
import com.example.library.CommonBase.module.entry.UserResponse;
import com.galmeto.commonres.widget.load.EmptyCallback;
import com.galmeto.commonres.widget.load.ErrorCallback;
import com.galmeto.commonres.widget.load.LoadingCallback;
import com.galmeto.commonres.widget.load.NoNetworkCallback;
import com.kingja.loadsir.core.LoadSir;

import java.lang.ref.WeakReference;

/**
 * Base application: holds the running instance, the logged-in user and the activity in front, and
 * sets up the router and the page-state layouts at start.
 */
public class LibApplication extends Application implements IComponentApplication {
    /**
     * Assigned in onCreate; code that runs before it gets null from both static getters.
     */
    private static LibApplication instance;

    /**
     * True while a request-error dialog is showing.
     */
    public boolean isShowErrorDialog = false;

    private WeakReference<Activity> currentActivity;

    /**
     * The logged-in user, null when logged out.
     */
    private UserResponse user_2;

    public static LibApplication getInstance() {
        return instance;
    }

    public static LibApplication getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Both creation and resume replace the reference. Returning to an older activity
                // therefore makes it current again in onActivityResumed.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears the reference only if the destroyed activity is still the current one. If
                // another activity has been resumed since, its reference is kept.
                if (getCurrentActivity() == activity) {
                    currentActivity = null;
                }
            }
        });
        ARouter.init(this);
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new NoNetworkCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    /**
     * Empty: this class does its set-up in onCreate instead.
     */
    @Override
    public void init(Application application) {
    }

    public Activity getCurrentActivity() {
        // Null when nothing is tracked or the tracked activity has already been collected.
        return currentActivity == null ? null : currentActivity.get();
    }

    public UserResponse getUser_2() {
        return user_2;
    }

    public void setUser_2(UserResponse user) {
        this.user_2 = user;
    }
}
