/*
 * Marks view models as lifecycle observers that also own a lifecycle.
 */
package com.example.library.CommonBase.mvvm

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface IViewModel: DefaultLifecycleObserver, LifecycleOwner {
}
