/*
 * Declares the operations callers use on a built dialog: showing and dismissing it, reaching the
 * underlying Dialog and its inner views, and changing the title and content text after creation.
 */
package com.example.library.CommonBase.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public interface IMaterialDialog {
    /**
     * 展示对话框
     */
    void show();

    /**
     * 取消显示
     */
    void dismiss();

    /**
     * Exposes the platform Dialog behind this wrapper, so callers can use Dialog methods not
     * declared here.
     */
    Dialog getDialog();

    /**
     * 获取自定义View
     *
     * @return
     */
    View getCustomView();

    RecyclerView getRecyclerView();

    /**
     * 获取输入的布局文件
     *
     * @return
     */
    EditText getInputEditText();

    /**
     * 获取确定Button
     *
     * @return
     */
    TextView getPositiveButton();

    TextView getNeutralButton();

    /**
     * 获取取消Button
     *
     * @return
     */
    TextView getNegativeButton();

    /**
     * 设置内容
     * @param content
     */
    void setContent(CharSequence content);

    /**
     * 设置标题
     * @param title
     */
    void setTitle(CharSequence title);
}
