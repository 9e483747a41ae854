/*
 * Exposes a String LiveData as read-only through getUsers. The backing MutableLiveData is created
 * lazily on the first getUsers call, and loadUsers runs once at that moment.
 */
package com.jaltania.lianai.mvp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DemoViewModel : ViewModel() {
    // Create a LiveData with a String
    private val users: MutableLiveData<String> by lazy {
        MutableLiveData<String>().also {
            loadUsers()
        }
    }

    fun getUsers(): LiveData<String> {
        return getUsersData()
    }
    private fun getUsersData(): MutableLiveData<String> {
        return users
    }

    private fun loadUsers() {
    }
}
