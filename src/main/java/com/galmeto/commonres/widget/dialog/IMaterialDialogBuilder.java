/*
 * Declares a fluent builder contract in which each setter returns a builder, so calls can be
 * chained, and build or show turns the collected settings into an IMaterialDialog. The nested
 * callback interfaces pass that IMaterialDialog back to the caller instead of a library type, so
 * callers depend only on these interfaces. showProgress takes its own Context and content and
 * returns a dialog that is already shown.
 */
package com.galmeto.commonres.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public interface IMaterialDialogBuilder {

    /**
     * Sets the Activity the dialog is built on. MaterialDialogBuilderImpl needs it before build
     * and returns null from build when it is absent or finishing.
     */
    IMaterialDialogBuilder activity(Activity activity);

    /**
     * 添加标题
     */
    IMaterialDialogBuilder title(CharSequence title);

    /**
     * 添加内容
     */
    IMaterialDialogBuilder content(CharSequence content);

    /**
     * 设置列表项
     */
    IMaterialDialogBuilder items(CharSequence... items);

    /**
     * 列表项点击回调
     */
    IMaterialDialogBuilder itemsCallback(ListCallback mListCallback);

    /**
     * 确定按钮文本
     */
    IMaterialDialogBuilder positiveText(CharSequence text);

    /**
     * 取消按钮文本
     */
    IMaterialDialogBuilder negativeText(CharSequence text);

    /**
     * 忽略按钮
     */
    IMaterialDialogBuilder neutralText(CharSequence text);

    /**
     * 确定按钮点击事件
     */
    IMaterialDialogBuilder onPositive(SingleButtonCallback callback);

    /**
     * 取消按钮点击事件
     */
    IMaterialDialogBuilder onNegative(SingleButtonCallback callback);

    /**
     * 忽略按钮点击事件
     */
    IMaterialDialogBuilder onNeutral(SingleButtonCallback callback);

    /**
     * 关闭监听
     */
    IMaterialDialogBuilder dismissListener(DialogInterface.OnDismissListener listener);

    /**
     * 是否可取消
     */
    IMaterialDialogBuilder cancelable(boolean cancelable);

    /**
     * 点击按钮是否自动隐藏
     */
    IMaterialDialogBuilder autoDismiss(boolean autoDismiss);

    /**
     * 自定义View
     */
    IMaterialDialogBuilder customView(int layoutRes, boolean wrapInScrollView);

    /**
     * 设置输入框内容类型
     */
    IMaterialDialogBuilder inputType(int inputType);

    /**
     * 设置输入框
     */
    IMaterialDialogBuilder input(CharSequence hint, CharSequence prefill, InputCallback mInputCallback);

    /**
     * 创建对话框
     */
    IMaterialDialog build();

    /**
     * 创建并展示对话框
     */
    IMaterialDialog show();

    /**
     * 创建并展示进度条
     */
    IMaterialDialog showProgress(Context context, CharSequence content, boolean cancelable);

    /**
     * Receives the text of the input field together with the dialog it came from.
     */
    interface InputCallback {
        void onInput(IMaterialDialog dialog, CharSequence input);
    }

    interface SingleButtonCallback {
        void onClick(IMaterialDialog dialog);
    }

    /**
     * Receives the tapped list row, its position and its text, along with the dialog.
     */
    interface ListCallback {
        void onSelection(IMaterialDialog dialog, View itemView, int position, CharSequence text);
    }

}
