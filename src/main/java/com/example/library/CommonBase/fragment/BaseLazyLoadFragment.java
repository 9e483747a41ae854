/*
 * onCreate registers with EventBus only when useEventBus returns true, and it returns false here.
 * onCreateView delegates to initView, and onViewCreated then runs initData. Both onResume and
 * setUserVisibleHint call lazyLoad, which loads at most once per created view. onDestroyView
 * clears the flag, so a recreated view loads again. showLoading and hideLoading act only on an
 * AppCompatActivity host that is not finishing.
 */
package com.example.library.CommonBase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.example.library.CommonBase.activity.IFragment;
import com.example.library.CommonBase.msg.EventUtil;
import com.example.library.CommonBase.mvp.IPresenter;
import com.example.library.CommonBase.utils.BaseUtils;

/**
 * Fragment that loads its data lazily: loadData runs once, the first time the fragment is resumed
 * with its view created and is visible to the user (in a pager, once its page is shown).
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> implements IFragment {

    private boolean isDataLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventUtil.register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check defers a hint that arrives before resume. The later onResume call
        // then does the loading.
        if (isVisibleToUser && isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // Each condition is needed. Without the view check, a visibility hint arriving before
        // onCreateView would call loadData with no views to fill. The flag is set before loadData,
        // so a lazyLoad call made during loadData does not run it again.
        if (!isDataLoaded && getUserVisibleHint() && getView() != null) {
            isDataLoaded = true;
            loadData();
        }
    }

    /**
     * Loads the page's data; runs after initView, once.
     */
    public abstract void loadData();

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }

    public void showLoading() {
        if (getActivity() instanceof AppCompatActivity && !getActivity().isFinishing()) {
            BaseUtils.showDialogFragment((AppCompatActivity) getActivity());
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof AppCompatActivity && !getActivity().isFinishing()) {
            BaseUtils.dismissDialogFragment((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this reset, a fragment whose view is destroyed and recreated would keep its flag
        // and never load into the new view.
        isDataLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventUtil.unregister(this);
        }
    }
}
