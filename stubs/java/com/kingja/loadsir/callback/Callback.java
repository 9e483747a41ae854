// Stand-in for the LoadSir library (com.kingja.loadsir): one state page (loading, empty, error, ...).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Its view is inflated from onCreateView() on first use; a click on it calls the reload listener.
 * The callbacks given to LoadSir are templates: each registered target gets copies.
 */
public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    public View getRootView() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (onReloadListener != null) onReloadListener.onReload(v);
            });
        }
        return rootView;
    }

    protected abstract int onCreateView();

    /** A copy made through serialization, so a subclass keeps its own settings. */
    public Callback copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            return (Callback) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot copy " + getClass().getName(), e);
        }
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
