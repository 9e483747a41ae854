/*
 * Defines the contract a screen implements to pair a ViewBinding with a BaseViewModel, with empty
 * default hooks for parameters, data and observers. initViewModel finds the view model class by
 * reflection on the implementing class's generic superclass, creates it through an
 * application-backed factory and hands it the screen's bundle. removeLiveDataBus detaches the
 * screen from LiveDataBus.
 */
package com.example.library.CommonBase.mvvm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.bus.LiveDataBus
import com.example.library.CommonBase.core.AppConstant
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * View
 */
interface IView<V: ViewBinding, VM: BaseViewModel>: IArgumentsFromBundle {
  fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V
  fun initParam() {
  }
  fun initViewAndViewModel()
  val isViewModelNeedStartAndFinish: Boolean
    get() = AppConstant.gIsViewModelNeedStartAndFinish

  val isViewModelNeedStartForResult: Boolean
    get() = AppConstant.gIsViewModelNeedStartForResult

  /**
   * Takes the second type argument of the direct superclass, so a class extending Base<FooBinding,
   * FooViewModel> gets FooViewModel; a type variable or a non-generic superclass falls back to
   * BaseViewModel.
   */
  fun initViewModel(viewModelStoreOwner: ViewModelStoreOwner): VM {
    var modelClass: Class<*>?
    val type: Type? = javaClass.genericSuperclass
    if (type is ParameterizedType) {
      val cls = type.actualTypeArguments[1]
      modelClass = if (cls is Class<*>) {
        cls
      } else {
        BaseViewModel::class.java
      }
    } else {
      //如果没有指定泛型参数，则默认使用BaseViewModel
      modelClass = BaseViewModel::class.java
    }
    // Repeated calls with the same owner return the stored instance and overwrite its bundle.
    val model = ViewModelProvider(viewModelStoreOwner, ViewModelProvider.
          AndroidViewModelFactory(LibApplication.getInstance())).get(modelClass as Class<out ViewModel>)
    (model as BaseViewModel).mBundle = bundle
    return model as VM
  }

  fun initData() {
    //初始化数据
  }
  fun initUiChangeLiveData()
  fun initViewObservable() {
    //初始化界面观察者的监听
  }
  fun removeLiveDataBus(owner: LifecycleOwner) {
    //移除所有该owner的观察者
    LiveDataBus.removeObserve(owner)
    //移除所有该target(即this)的粘性事件
    LiveDataBus.removeStickyObserver(this)
  }
}
