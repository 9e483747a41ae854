/*
 * onCreate fixes the set-up order. First the layout is inflated and made the content view. Next
 * the view model is obtained, given a fresh lifecycle and added as an observer of this activity's
 * lifecycle. Then initParam, the UI-event wiring, initViewObservable and initData run, in that
 * order. The binding must exist before initViewAndViewModel, because setVariable and
 * lifecycleOwner act on mBinding. onDestroy removes the observer link and calls removeLiveDataBus.
 */
package com.example.library.CommonBase.mvvm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity base for a data-binding layout with its view model: the layout becomes the content
 * view and gets the view model as variable [variableId] (none when null).
 */
abstract class DataBindingBaseActivity<V : ViewDataBinding, VM : BaseViewModel>(
    private val layoutId: Int,
    private val variableId: Int? = null
) : BindingBaseActivity(), IView<V, VM> {

    protected lateinit var mViewModel: VM
    lateinit var mBinding: V
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = initBinding(layoutInflater, null)
        initViewAndViewModel()
        initParam()
        initUiChangeLiveData()
        initViewObservable()
        initData()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V {
        return DataBindingUtil.setContentView(this, layoutId)
    }

    override fun initViewAndViewModel() {
        mViewModel = initViewModel(this)
        // A fresh registry is needed before addObserver. A view model kept across activity
        // recreation would otherwise still be in the DESTROYED state left by the previous
        // activity.
        mViewModel.createLifecycle()
        lifecycle.addObserver(mViewModel)
        if (variableId != null) {
            mBinding.setVariable(variableId, mViewModel)
        }
        mBinding.lifecycleOwner = this
    }

    override fun initUiChangeLiveData() {
        // The events are created and observed only when this flag is set; otherwise they stay null
        // in the view model.
        if (isViewModelNeedStartAndFinish) {
            mViewModel.mUiChangeLiveData.initStartAndFinishEvent()
            mViewModel.mUiChangeLiveData.finishEvent?.observe(this) { finish() }
            mViewModel.mUiChangeLiveData.startActivityEvent?.observe(this) {
                startActivity(Intent(this, it))
            }
            mViewModel.mUiChangeLiveData.startActivityEventWithBundle?.observe(this) {
                val intent = Intent(this, it?.first)
                it?.second?.let { bundle -> intent.putExtras(bundle) }
                startActivity(intent)
            }
        }
    }

    override fun getBundle(): Bundle? = intent.extras

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(mViewModel)
        removeLiveDataBus(this)
    }
}
