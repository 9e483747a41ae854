/*
 * A LoadSir status callback that inflates the error layout and keeps its own reference to the
 * reload listener it is handed.
 */
package com.galmeto.commonres.widget.load;

import android.content.Context;

import com.kingja.loadsir.callback.Callback;
import com.jaltania.commonres.R;

public class ErrorCallback extends Callback {

    private OnReloadListener mListener;

    @Override
    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        // The listener is stored before delegating, so this subclass and the superclass both hold
        // the same listener.
        mListener = onReloadListener;
        return super.setCallback(context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return R.layout.view_multiple_status_error;
    }
}
