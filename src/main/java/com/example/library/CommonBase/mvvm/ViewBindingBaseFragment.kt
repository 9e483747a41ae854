/*
 * A base fragment that inflates a ViewBinding, gets a ViewModel, and turns that ViewModel's
 * mUiChangeLiveData events into actions: navigation, activity results, a loading dialog and
 * LoadSir multi-state layouts. onCreate registers the result launcher and, optionally, EventBus.
 * onCreateView inflates the binding. onViewCreated then runs the init steps in a fixed order, and
 * onDestroy undoes the lifecycle and EventBus registrations. Subclasses supply the binding, the
 * ViewModel, the LoadSir target and the callbacks.
 */
package com.example.library.CommonBase.mvvm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.example.library.CommonBase.msg.EventUtil
import com.example.library.CommonBase.utils.BaseUtilsKT
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.galmeto.commonres.widget.dialog.CustomLayoutDialog

//UI基类的控制类Fragment
abstract class ViewBindingBaseFragment<V : ViewBinding, VM : BaseViewModel>(
    protected val sharedViewModel: Boolean = false
) : Fragment(), IView<V,VM>, ILoadingDialog, ILoading, IActivityResult { //是否使用和activity共享的viewmodel


    /**
     * This is assigned in initViewAndViewModel during onViewCreated, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var mViewModel: VM
    lateinit var mBinding :V
        protected set

    /**
     * This is set only when getLoadSirTarget() returns non-null, and only the LoadSir observers
     * registered in that same branch read it.
     */
    private lateinit var mLoadService: LoadService<*>

    /**
     * Built lazily on the first show or dismiss event, so requireActivity() runs only once the
     * fragment is attached.
     */
    private val mLoadingDialog: CustomLayoutDialog by lazy {
        CustomLayoutDialog(requireActivity(), loadingDialogLayout())
    }

    //是否使用EventBus
    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStartActivityForResult()
        if (useEventBus()) {
            EventUtil.register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before its root is returned, and that root becomes this fragment's
        // view.
        mBinding = this.initBinding(inflater,container)
        return mBinding.root
    }

    //fragment页面onViewCreated()代表视图被创建
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run first, because every later step dereferences mViewModel.
        initViewAndViewModel()
        initParam()
        initUiChangeLiveData()
        initViewObservable()
        initLoadSir()
        initData()
    }

    override fun initViewAndViewModel() {
        // When sharedViewModel is true, the hosting activity is passed as the owner instead of
        // this fragment.
        mViewModel = if (sharedViewModel) this.initViewModel(requireActivity() ) else this.initViewModel(this)
        // Matched by removeObserver in onDestroy.
        lifecycle.addObserver(mViewModel)
        mViewModel.createLifecycle()
    }

    //注册UI事件
    final override fun initUiChangeLiveData() {
        //是否需要在页面相互跳转
        if(isViewModelNeedStartAndFinish) {
            // The events are initialised before they are observed; a null event is skipped by the
            // safe calls below.
            mViewModel.mUiChangeLiveData.initStartAndFinishEvent()
            // This finishes the hosting activity, not just the fragment, and does nothing if the
            // fragment is detached.
            mViewModel.mUiChangeLiveData.finishEvent?.observe(this,  { //结束页面
                activity?.finish()
            })
            mViewModel.mUiChangeLiveData.startActivityEvent?.observe(this, {//跳入新页面
                val intent = Intent(activity, it)
                startActivity(intent)
            })

            mViewModel.mUiChangeLiveData.startActivityEventWithBundle?.observe(this,{
                // The Pair's first value is the target class and its second is the Bundle; no
                // extras map is passed.
                startActivity(it?.first,null,it?.second)
            })
        }

        //是否需要在页面相互跳转且有返回值
        if(isViewModelNeedStartForResult) {
            mViewModel.mUiChangeLiveData.initStartActivityForResultEvent()
            mViewModel.mUiChangeLiveData.startActivityForResultEvent?.observe(this,{
                // This goes through the registered launcher, so the result comes back to the
                // callback in initStartActivityForResult.
                startActivityForResult(it,null,null)
            })
            mViewModel.mUiChangeLiveData.startActivityForResultEventWithBundle?.observe(this,{
                startActivityForResult(it?.first,null,it?.second)
            })
        }

        //是否需要展示加载框
        if(isNeedLoadingDialog()) {
            mViewModel.mUiChangeLiveData.initLoadingDialogEvent()
            mViewModel.mUiChangeLiveData.showLoadingDialogEvent?.observe(this) {
                showLoadingDialog(mLoadingDialog, it)
            }
            mViewModel.mUiChangeLiveData.dismissLoadingDialogEvent?.observe(this) {
                dismissLoadingDialog(mLoadingDialog)
            }
        }

    }
    fun startActivity(clz: Class<out Activity?>?, map: Map<String, *>? = null, bundle: Bundle? = null) {
        startActivity(BaseUtilsKT.getIntentByMapOrBundle(activity, clz, map, bundle))
    }

    private lateinit var mStartActivityForResult: ActivityResultLauncher<Intent>
    private fun initStartActivityForResult() {
        // The launcher is registered once, in onCreate (a fragment may register only until it is
        // created), and reused afterwards, so repeated launches share one callback.
        if (!this::mStartActivityForResult.isInitialized) {
            // Results are dispatched by code: RESULT_OK goes to the Ok handlers, RESULT_CANCELED
            // to the Canceled handlers, and any other code to the generic onActivityResult. In
            // each case the fragment is called first, then the ViewModel.
            mStartActivityForResult =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                    object : ActivityResultCallback<ActivityResult> {
                        override fun onActivityResult(result: ActivityResult) {
                            // A result with no data is replaced by an empty Intent, so the
                            // handlers never receive null.
                            val data = result.data ?: Intent()
                            when (result.resultCode) {
                                Activity.RESULT_OK -> {
                                    this@ViewBindingBaseFragment.onActivityResultOk(data)
                                    mViewModel.onActivityResultOk(data)
                                }

                                Activity.RESULT_CANCELED -> {
                                    this@ViewBindingBaseFragment.onActivityResultCanceled(data)
                                    mViewModel.onActivityResultCanceled(data)
                                }

                                else -> {
                                    this@ViewBindingBaseFragment.onActivityResult(
                                        result.resultCode, data
                                    )
                                    mViewModel.onActivityResult(result.resultCode, data)
                                }
                            }
                        }
                    })

        }
    }
    fun startActivityForResult(
        clz: Class<out Activity?>?,
        map: Map<String, *>? = null,
        bundle: Bundle? = null
    ) {
        // Since the launcher is already registered in onCreate, this call only returns through the
        // isInitialized guard.
        initStartActivityForResult()
        mStartActivityForResult.launch(
            BaseUtilsKT.getIntentByMapOrBundle(
                activity,
                clz,
                map,
                bundle
            )
        )
    }

    //注册LoadSir
    open fun initLoadSir() {
        // With a null target, no LoadSir service is created and no LoadSir events are observed.
        if(getLoadSirTarget() != null) {

            mLoadService = LoadSir.getDefault().register(getLoadSirTarget(), {
                onLoadSirReload()
            })

            //多状态布局的实现类
            mViewModel.mUiChangeLiveData.initLoadSirEvent()
            mViewModel.mUiChangeLiveData.loadSirEvent?.observe(this){
                // A null value means the success state; any other value is the callback to show.
                if(it == null) {
                    mLoadService.showSuccess()
                    onLoadSirSuccess()
                } else {
                    mLoadService.showCallback(it) //修改页面布局
                    //多状态布局回调
                    onLoadSirShowed(it)
                }

            }

            mViewModel.mUiChangeLiveData.loadSirEventTransport?.observe(this){
                it?.apply {
                    // The Pair's two values are passed in order to setCallBack on the load
                    // service.
                    mLoadService.setCallBack(first,second)
                }
            }
        }
    }

    override fun getBundle() = arguments

    // Observes the LiveData with this fragment as lifecycle owner
    fun <T> observe(liveData: LiveData<T>, onChanged: (t: T) -> Unit) {
        // The owner is the fragment, not viewLifecycleOwner, so the observer stays active until
        // the fragment itself is destroyed.
        liveData.observe(this, {
            onChanged(it)
        })
    }

    override fun onCancelLoadingDialog() {
        // Cancelling the loading dialog stops the ViewModel's running task.
        mViewModel.cancelConsumingTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(mViewModel)
        if (useEventBus()) {
            EventUtil.unregister(this)
        }
        removeLiveDataBus(this)
    }

}
