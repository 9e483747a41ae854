/*
 * Activity base that adds swipe-to-close through SwipeBackActivityHelper and holds a presenter
 * filled in by dependency injection. The helper is created in onCreate and notified again in
 * onPostCreate. The layout accessors and the finish-by-scroll call read the helper, so they depend
 * on onCreate having run. onDestroy tears the presenter down, and the toolbar's home button closes
 * the screen.
 */
package com.example.library.CommonBase.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.example.library.CommonBase.mvp.IPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

/**
 * ================================================
 * Activity基类
 * <p>
 * ================================================
 */
public abstract class BaseSwipeActivity<P extends IPresenter> extends BaseActivity implements SwipeBackActivityBase {
    /**
     * Written by the generated member injector; onDestroy checks it for null in case no injection
     * happened.
     */
    @Inject
    protected P mPresenter;
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private SwipeBackActivityHelper swipeBackActivityHelper;


    /**
     * 初始化侧滑返回
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every swipe method below dereferences this helper, so calling any of them before
        // onCreate throws a NullPointerException.
        swipeBackActivityHelper = new SwipeBackActivityHelper(this);
        swipeBackActivityHelper.onActivityCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter after the superclass teardown, then drops the reference so the
        // finished activity no longer holds it.
        if (mPresenter != null)
            mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackActivityHelper.onPostCreate();
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackActivityHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        // Makes the window translucent before the slide-out so the screen underneath can show
        // through while this one scrolls away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //    noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            if (noFinishAnima) {
                finish();
                overridePendingTransition(0, 0);
            } else {
                finish();
            }
            // Returning true marks the menu event as consumed.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
