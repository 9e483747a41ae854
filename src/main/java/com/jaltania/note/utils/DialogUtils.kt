/*
 * Makes an AlertDialog.Builder; a null context throws at the !! assertion.
 */
package com.jaltania.note.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogUtils {

    @JvmStatic
    fun makeDialogBuilder(context: Context?): AlertDialog.Builder {
        return AlertDialog.Builder(context!!)
    }
}
