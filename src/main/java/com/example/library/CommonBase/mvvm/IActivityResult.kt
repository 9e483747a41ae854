/*
 * Activity-result callbacks with empty defaults, so implementers override only those needed.
 */
package com.example.library.CommonBase.mvvm

import android.content.Intent

interface IActivityResult {
    fun onActivityResult(resultCode: Int, intent: Intent) {}
    fun onActivityResultOk(intent: Intent) {}
    fun onActivityResultCanceled(intent: Intent) {}
}
