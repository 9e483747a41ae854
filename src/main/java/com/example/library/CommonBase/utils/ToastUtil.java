package com.example.library.CommonBase.utils;

import android.widget.Toast;

import com.example.library.CommonBase.base.LibApplication;

/**
 * A null message shows an empty toast (Toast.show rejects a null text).
 */
public class ToastUtil {
    public static void showShortToast(String msg) {
        Toast.makeText(LibApplication.getAppContext(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(LibApplication.getAppContext(), msg == null ? "" : msg, Toast.LENGTH_LONG).show();
    }
}
