/*
 * A centered popup that shows an error code with its message and a contact-ID line, plus copy and
 * close buttons. setErrorCode and setErrorMsg only store values, and onCreate formats them into
 * the text once. Both setters must therefore be called before the popup is created. The width is
 * fixed rather than left to the library default.
 */
package com.galmeto.commonres.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.jaltania.commonres.R;
import com.jaltania.commonsdk.AppUtils;

public class CustomErrorPop extends CenterPopupView {
    private TextView mErrorCode;
    private TextView mWeChatText;
    private View mWeChatCopy;
    private long errorCode;
    private String errorMsg;

    public CustomErrorPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        mErrorCode = findViewById(R.id.custom_error_code);
        mWeChatText = findViewById(R.id.custom_error_wechat);
        mWeChatCopy = findViewById(R.id.custom_error_copy);

        // The code is turned into text with String.valueOf, so an error code that was never set
        // prints as "0".
        mErrorCode.setText(getContext().getString(R.string.error_code_hint, String.valueOf(errorCode), errorMsg));
        mWeChatText.setText(getContext().getString(R.string.app_wechat_hint, getContext().getString(R.string.app_wechat_id)));

        mWeChatCopy.setOnClickListener(view -> {
            // This copies the same contact-ID resource that the hint line shows, then confirms
            // with a short toast. The popup stays open afterward.
            AppUtils.copy(getContext().getString(R.string.app_wechat_id));
            Toast.makeText(getContext(), getContext().getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
        });
        findViewById(R.id.custom_error_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_custom_error;
    }

    @Override
    protected int getPopupWidth() {
        // Returns 305 dp, converted by AppUtils.dp2px, as the popup width in place of the library
        // default.
        return AppUtils.dp2px(305);
    }


}
