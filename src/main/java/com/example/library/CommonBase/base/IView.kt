/*
 * Defines the setup steps a screen implements: binding inflation, view and view-model setup, and
 * optional observer and data hooks that default to doing nothing. initViewModel builds the view
 * model by reading the implementing class's generic superclass, then passes it the inherited
 * bundle.
 */
package com.example.library.CommonBase.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.example.library.CommonBase.mvvm.BaseViewModel
import com.example.library.CommonBase.mvvm.IArgumentsFromBundle
import java.lang.reflect.ParameterizedType

/**
 * @Description Activity和Fragment的界面初始化接口
 * **/
interface IView<V : ViewBinding?, VM : BaseViewModel?> : IArgumentsFromBundle {

    /**
     * 初始化绑定[V : ViewBinding]
     */
    fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V

    /**
     * 初始化界面和ViewModel
     */

    fun initViewAndViewModel()
    /**
     * 初始化界面观察者的监听
     */
    fun initViewObservable(){}

    /**
     * 初始化数据
     */
    fun initData(){}

    /**
     * 按第二个泛型参数创建ViewModel, 取不到时使用BaseViewModel
     */
    fun initViewModel(viewModelStoreOwner: ViewModelStoreOwner): VM {
        // Only the direct parent is read, so type arguments are found only when that parent is
        // parameterized, e.g. extending a base with type arguments <ActivityMainBinding,
        // MainViewModel>.
        val type = javaClass.genericSuperclass
        var modelClass: Class<out BaseViewModel>? = null//泛型
        if (type is ParameterizedType) {
            val genType = type.actualTypeArguments[1]
            // A type variable or nested generic is not a Class, so BaseViewModel is used instead.
            if (genType is Class<*>) {
                modelClass = genType as Class<out BaseViewModel>
            }
        }
        if (modelClass == null) {
            modelClass = BaseViewModel::class.java
        }
        // The provider returns the instance already stored for this owner and class, and creates
        // one through the application factory only on first request.
        val viewModel = ViewModelProvider(
            viewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory(
                LibApplication.getInstance()
            )
        ).get(modelClass!!) as VM

        (viewModel as BaseViewModel).mBundle = bundle
        return viewModel
    }
}
