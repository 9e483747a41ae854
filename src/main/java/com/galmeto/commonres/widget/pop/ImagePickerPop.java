/*
 * A bottom XPopup that holds a Callback offering camera, album and cancel hooks, and takes its
 * layout id from the superclass.
 */
package com.galmeto.commonres.widget.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

public class ImagePickerPop extends BottomPopupView {


    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public ImagePickerPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return super.getImplLayoutId();
    }

    @Override
    protected void onCreate() {
    }

    /**
     * These are the three hooks an owner implements and passes in through setCallback.
     */
    public interface Callback {
        void onCameraClick();

        void onAlbumsClick();

        void onCancelClick();
    }
}
