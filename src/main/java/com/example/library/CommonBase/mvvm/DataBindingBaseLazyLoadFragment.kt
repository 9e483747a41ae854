/*
 * Fragment base that inflates its DataBinding layout, binds the ViewModel to an optional layout
 * variable and defers lazyData until both onActivityCreated and the first visible hint have
 * happened. Each of them calls onPrepareStates; the first call only sets isPrepared and a later
 * call runs lazyData, whichever order they come in.
 */
package com.example.library.CommonBase.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.Objects

/**
 * 描述：DataBinding 使用时的基类
 */
abstract class DataBindingBaseLazyLoadFragment<V : ViewDataBinding, VM : BaseViewModel>
 (private val layoutId: Int,
        // 布局变量ID
        private val varViewModelId: Int? = null) : ViewBindingBaseFragment<V, VM>() {

    /**
     * Fragment是否首次可见
     */
    protected var mIsFirstVisible: Boolean = true
    /**
     * 是否准备好
     */
    var isPrepared:Boolean=false

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V {
        return DataBindingUtil.inflate(inflater, layoutId, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onPrepareStates();
    }

    /**
     * The hint can arrive before the view exists, which is why loading waits for onPrepareStates
     * to be called twice.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInVisible();
        }
    }
    /**
     * 实现Fragment数据的缓加载.
     */
    protected open fun onVisible() {
        if (mIsFirstVisible) {
            mIsFirstVisible = false;
            onPrepareStates()
        }
    }
    /**
     * 准备加载
     */
    @Synchronized
    open fun onPrepareStates() {
        // Example: hint true before the activity is created, so onVisible sets isPrepared, then
        // onActivityCreated finds it true and calls lazyData.
        if(isPrepared){
            lazyData()
        } else{
            isPrepared=true
        }
    }


    /**
     * 当前不可见
     */
    protected open fun onInVisible() {

    }




    /**
     * The binding's lifecycleOwner is set so LiveData used in the layout updates the views.
     */
    override fun  initViewAndViewModel(){
        super.initViewAndViewModel()

        //ViewModel带入生命周期
        if (varViewModelId != null) {
            mBinding.setVariable(varViewModelId, mViewModel)
        }

        //Ui带入生命周期
        mBinding.lifecycleOwner = this

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding from the destroyed views.
        mBinding.unbind()
    }

    /**
     * 杀死自己
     */
    open fun killMyself() {
        // Throws if the fragment is detached, because activity is then null.
        Objects.requireNonNull(activity)!!.finish()
    }


    abstract fun lazyData();





}
