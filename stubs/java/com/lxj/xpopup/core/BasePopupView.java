// Stand-in for the XPopup library (com.lxj.xpopup): a popup shown over the current activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Fills the activity's decor view with a dimmed layer holding the layout of getImplLayoutId().
 * The layout is inflated and onCreate runs once, on the first show().
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean isCreated;
    private OnBackPressedCallback backPressedCallback;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressedWhileShowing();
            return true;
        });
    }

    protected int getImplLayoutId() {
        return -1;
    }

    /** A width in pixels for the content, or 0 to follow the layout. */
    protected int getPopupWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Inflates getImplLayoutId() into this view; runs once, before onCreate. */
    protected void initPopupContent() {
        if (getImplLayoutId() > 0) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(content, placeContent((LayoutParams) content.getLayoutParams()));
        }
    }

    /** Where the inflated content goes; subclasses set gravity and width. */
    protected LayoutParams placeContent(LayoutParams params) {
        return params;
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalArgumentException("context must be an instance of Activity");
        if (popupInfo == null) popupInfo = new PopupInfo();
        XPopupCallback callback = popupInfo.xPopupCallback;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
            if (callback != null) callback.onCreated();
        }
        if (callback != null) callback.beforeShow();
        requestFocus();
        if (activity instanceof OnBackPressedDispatcherOwner) {
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedWhileShowing();
                }
            };
            ((OnBackPressedDispatcherOwner) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        }
        // In this stub, onShow fires as soon as the view has been added. XPopup calls it only
        // after the show animation has finished.
        if (callback != null) callback.onShow();
        return this;
    }

    /**
     * In this stub, removal is immediate and onDismiss follows at once. XPopup plays an exit
     * animation before it removes the popup and calls onDismiss.
     */
    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss();
    }

    private void onBackPressedWhileShowing() {
        if (popupInfo.isDismissOnBackPressed
                && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed())) {
            dismiss();
        }
    }

    /** Touches no content view took: one that ends outside every child dismisses if allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            boolean inside = false;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                inside |= child.getVisibility() == VISIBLE
                        && event.getX() >= child.getLeft() && event.getX() < child.getRight()
                        && event.getY() >= child.getTop() && event.getY() < child.getBottom();
            }
            if (!inside) dismiss();
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
