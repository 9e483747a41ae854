/*
 * Abstract data-binding activity that attaches a shared title bar, made of a title text, left and
 * right buttons and a container, found by fixed view ids. onCreate looks the views up after the
 * superclass has run, routes their clicks through one listener to the subclass's
 * HandleTitleBarEvent, and applies a white background and a back-arrow left icon. Subclasses call
 * the setters only after super.onCreate, because the view fields stay null until then. The setters
 * that skip their null check need the layout to contain the matching view.
 */
package com.example.library.CommonBase.mvvm;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.example.library.CommonBase.utils.ToastUtil;
import com.example.library.R;
import com.jaltania.commonsdk.AppUtils;

public abstract class BaseTitleActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends DataBindingBaseActivity<V, VM> {
    public TextView titleTv;
    public TextView leftBtn;
    public TextView rightBtn;

    public RelativeLayout lay_title;
    /**
     * One shared listener compares the clicked view with the three fields, so any other view it is
     * attached to gets no callback.
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.equals(leftBtn)) {
                BaseTitleActivity.this.HandleTitleBarEvent(TitleBar.LEFT, v);
            } else if (v.equals(rightBtn)) {
                BaseTitleActivity.this.HandleTitleBarEvent(TitleBar.RIGHT, v);
            } else if (v.equals(titleTv)) {
                BaseTitleActivity.this.HandleTitleBarEvent(TitleBar.TITLE, v);
            }

        }
    };

    public BaseTitleActivity(int layoutId, Integer variableId) {
        super(layoutId, variableId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViewById only sees views already in the content view, so the lookups must follow
        // super.onCreate.
        super.onCreate(savedInstanceState);
        titleTv = findViewById(R.id.header_title);
        leftBtn = findViewById(R.id.header_left_btn);
        rightBtn = findViewById(R.id.header_right_btn);
        lay_title = findViewById(R.id.titlebar_layout);
        // setClickListener skips null entries, so a layout missing one of these views still works.
        setClickListener(new View[]{leftBtn, rightBtn, titleTv});
        setTitleBarColor(ContextCompat.getColor(this, R.color.white));
        // A right id of 0 fails the greater-than-zero check in setSingleNavBtn, so the right
        // button gets no icon.
        setNavBtn(R.mipmap.icon_back_black_arrow, 0);

    }


    /**
     * Returns early when the layout has no title view. Each call resets the colour to black, and
     * null or empty text keeps the previous title.
     */
    @Override
    public void setTitle(CharSequence text) {

        if (titleTv == null) {
            return;
        }

        titleTv.setTextColor(getResources().getColor(R.color.black));

        if (!TextUtils.isEmpty(text)) {
            titleTv.setText(text);
        }
    }

    /**
     * Has no null check on titleTv. The black set first is overwritten by textColor. A
     * 13-character title shrinks the text size, while a 12-character one keeps it.
     */
    public void setTitle(CharSequence text, int textColor, Drawable drawableLeft) {
        titleTv.setTextColor(getResources().getColor(R.color.black));
        if (text != null && text.length() > 12) {
            titleTv.setTextSize(AppUtils.px2dp(8));
        }
        if (!TextUtils.isEmpty(text)) {
            titleTv.setText(text);
        }
        titleTv.setTextColor(textColor);
        if (drawableLeft != null) {
            // setCompoundDrawables draws with the bounds as set, so they are sized to the
            // drawable's minimum width and height first.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth() , drawableLeft.getMinimumHeight() );
            titleTv.setCompoundDrawables(drawableLeft, null, null, null);

        }
    }

    /**
     * Returns 0 until the title view has been laid out.
     */
    public int getTitleHeight() {
        return titleTv.getHeight();
    }

    public void setTitleBarColor(@ColorInt int color) {
        if (lay_title == null) {
            return;
        }

        lay_title.setBackgroundColor(color);
    }

    public void setTitleBarBG(@DrawableRes int drawableResID) {
        if (lay_title == null) {
            return;
        }

        lay_title.setBackground(ContextCompat.getDrawable(this, drawableResID));
    }

    @Override
    public void setTitleColor(@ColorInt int color) {
        titleTv.setTextColor(color);
    }

    public void setLeftBarColor(int color) {
        leftBtn.setBackgroundColor(color);
    }

    public void setRightTextColor(@ColorInt int color) {
        rightBtn.setTextColor(color);
    }

    public void setRightTextColorList(ColorStateList colorList) {
        rightBtn.setTextColor(colorList);
    }

    public void setLeftTextColor(@ColorInt int color) {
        leftBtn.setTextColor(color);
    }


    /**
     * The two-argument helper puts each icon after the text and skips null buttons and ids of 0 or
     * below.
     */
    public void setNavBtn(@DrawableRes int leftIconResID, @DrawableRes int rightIconResID) {
        setSingleNavBtn(leftBtn, leftIconResID);
        setSingleNavBtn(rightBtn, rightIconResID);
    }


    /**
     * This helper places the icon before the text and has no null check on the button.
     */
    public void setNavBtn(@DrawableRes int leftIconResID, String leftText, @DrawableRes int rightIconResID, String rightText) {
        setSingleNavBtn(leftBtn, leftIconResID, leftText);
        setSingleNavBtn(rightBtn, rightIconResID, rightText);
    }

    /**
     * Sets either an icon or text per side: a non-null icon goes after the text and the given text
     * is then ignored.
     */
    public void setNavBtn(Drawable leftIcon, String leftText, Drawable rightIcon, String rightText) {
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
            leftBtn.setCompoundDrawables(null, null, leftIcon, null);
        } else {
            leftBtn.setText(leftText);
        }
        if (rightIcon != null) {
            rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
            rightBtn.setCompoundDrawables(null, null, rightIcon, null);
        } else {
            rightBtn.setText(rightText);
        }
    }

    public void setNavBtn(@DrawableRes int leftIconResID, String leftText) {
        setSingleNavBtn(leftBtn, leftIconResID, leftText);
    }

    private void setSingleNavBtn(TextView btn, int iconResID) {
        if (iconResID > 0 && btn != null) {
            Drawable img = getResources().getDrawable(iconResID);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            btn.setCompoundDrawables(null, null, img, null);
        }
    }

    private void setSingleNavBtn(TextView btn, int iconResID, String text) {
        if (iconResID > 0) {
            Drawable img = getResources().getDrawable(iconResID);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            btn.setCompoundDrawables(img, null, null, null);
        }

        if (!TextUtils.isEmpty(text)) {
            btn.setText(text);
        }
    }

    /**
     * Works like the three-argument setSingleNavBtn but puts the icon after the text.
     */
    private void setSingleNavText(TextView btn, int iconResID, String text) {
        if (iconResID > 0) {
            Drawable img = getResources().getDrawable(iconResID);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            btn.setCompoundDrawables(null, null, img, null);
        }

        if (!TextUtils.isEmpty(text)) {
            btn.setText(text);
        }
    }


    /**
     * Also hides the soft keyboard using each view's window token while the listeners are
     * attached.
     */
    private void setClickListener(View[] views) {
        for (View view : views) {
            if (view == null) {
                continue;
            }

            view.setOnClickListener(listener);
            hideSoftInput(view);
        }
    }

    protected abstract void HandleTitleBarEvent(TitleBar titleBar, View view);

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * The catch covers a layout without titlebar_layout, where lay_title is null.
     */
    public void hideTitleBar() {
        try {
            lay_title.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showShortToast(String s) {
        ToastUtil.showShortToast(s);

    }

    public void showLongToast(String s) {
        ToastUtil.showLongToast(s);
    }

    /**
     * Tells HandleTitleBarEvent which of the three title views was clicked.
     */
    public enum TitleBar {LEFT, RIGHT, TITLE,}
}
