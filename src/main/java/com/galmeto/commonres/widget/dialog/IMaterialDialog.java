/*
 * Defines the handle that callers get back from a dialog builder. Through it they show and dismiss
 * the dialog, reach its custom view, list, input field and three action buttons, change the title
 * and content, and get the underlying Android Dialog. MaterialDialogImpl fulfils it by forwarding
 * each call to a wrapped library dialog.
 */
package com.galmeto.commonres.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public interface IMaterialDialog {

    /**
     * 显示弹框
     */
    void show();

    /**
     * 关闭弹框
     */
    void dismiss();

    /**
     * 获取自定义View
     */
    View getCustomView();

    /**
     * 获取RecyclerView
     */
    RecyclerView getRecyclerView();

    /**
     * 获取输入框
     */
    EditText getInputEditText();

    /**
     * 获取确定按钮
     */
    TextView getPositiveButton();

    /**
     * 获取忽略按钮
     */
    TextView getNeutralButton();

    /**
     * 获取取消按钮
     */
    TextView getNegativeButton();

    /**
     * 设置内容
     */
    void setContent(CharSequence content);

    /**
     * 设置标题
     */
    void setTitle(CharSequence content);

    /**
     * 获取底层实现
     */
    Dialog getDialog();

}
