package com.example.library.CommonBase.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Fluent dialog builder. Each setter returns a builder so calls can chain, ending in build() or
 * show().
 */
public interface IMaterialDialogBuilder {
    /**
     * 设置Activity
     *
     * @param activity
     * @return
     */
    IMaterialDialogBuilder activity(Activity activity);

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    IMaterialDialogBuilder title(CharSequence title);

    /**
     * 设置文案
     *
     * @param content
     * @return
     */
    IMaterialDialogBuilder content(CharSequence content);

    /**
     * 设置确定的文案
     *
     * @param text
     * @return
     */
    IMaterialDialogBuilder positiveText(CharSequence text);

    /**
     * 设置取消文案
     *
     * @param text
     * @return
     */
    IMaterialDialogBuilder negativeText(CharSequence text);

    /**
     * 设置最中间的文案
     *
     * @param text
     * @return
     */
    IMaterialDialogBuilder neutralText(CharSequence text);

    /**
     * 设置需要展示的列表数据
     *
     * @param items
     * @return
     */
    IMaterialDialogBuilder items(CharSequence... items);

    /**
     * 设置列表点击事件
     *
     * @param callback
     * @return
     */
    IMaterialDialogBuilder itemsCallback(ListCallback callback);

    /**
     * 设置正向按钮的点击事件
     *
     * @param callback
     * @return
     */
    IMaterialDialogBuilder onPositive(SingleButtonCallback callback);

    /**
     * 设置负向按钮的点击事件
     *
     * @param callback
     * @return
     */
    IMaterialDialogBuilder onNegative(SingleButtonCallback callback);

    /**
     * 设置按钮的点击事件
     *
     * @param callback
     * @return
     */
    IMaterialDialogBuilder onNeutral(SingleButtonCallback callback);

    /**
     * 设置DissmisListener
     *
     * @param listener
     * @return
     */
    IMaterialDialogBuilder dismissListener(DialogInterface.OnDismissListener listener);

    /**
     * 设置是否可以通过点击屏幕外、手机返回按钮关闭对话框
     *
     * @param cancelable
     * @return
     */
    IMaterialDialogBuilder cancelable(boolean cancelable);

    /**
     * 控制点击按钮后是否自动关闭对话框
     *
     * @param autoDismiss
     * @return
     */
    IMaterialDialogBuilder autoDismiss(boolean autoDismiss);

    /**
     * 设置自定製View
     *
     * @param layoutRes
     * @param wrapInScrollView
     * @return
     */
    IMaterialDialogBuilder customView(int layoutRes, boolean wrapInScrollView);

    /**
     * 设置输入类型
     *
     * @param inputType
     * @return
     */
    IMaterialDialogBuilder inputType(int inputType);

    /**
     * 设置输入对话框
     *
     * @param hint
     * @param prefill
     * @param callback
     * @return
     */
    IMaterialDialogBuilder input(CharSequence hint,
                                 CharSequence prefill,
                                 InputCallback callback);

    /**
     * 构建MD
     *
     * @return
     */
    IMaterialDialog build();

    /**
     * Shows a progress dialog at once and returns it. It is configured only from these arguments,
     * not from values set through the chain.
     */
    IMaterialDialog showProgress(Context context, CharSequence content, boolean cancelable);

    /**
     * 构建实例，并且show出来
     *
     * @return
     */
    IMaterialDialog show();

    /**
     * 点击事件
     */
    interface SingleButtonCallback {
        /**
         * The dialog argument is the wrapper the clicked button belongs to.
         */
        void onClick(IMaterialDialog dialog);
    }

    /**
     * 列表点击事件
     */
    interface ListCallback {
        /**
         * The position argument is the item's index in the items list, and text is that item's
         * label.
         */
        void onSelection(IMaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    /**
     * 输入回调
     */
    interface InputCallback {
        /**
         * The input argument is the text in the dialog's input field.
         */
        void onInput(IMaterialDialog dialog, CharSequence input);
    }
}
