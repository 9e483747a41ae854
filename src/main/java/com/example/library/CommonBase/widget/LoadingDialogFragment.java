/*
 * Provides a loading dialog fragment whose view comes from its binding. getInstance looks in the
 * given FragmentManager for a fragment tagged with this class's name, so a caller that shows the
 * dialog under that tag reuses it and does not stack a second one.
 */
package com.example.library.CommonBase.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.library.databinding.FragmentLoadingDialogBinding;

/**
 * 加载中弹框 (a spinning ProgressWheel).
 */
public class LoadingDialogFragment extends DialogFragment {

    /**
     * Returns the loading dialog already in fragmentManager under the class-name tag, or a new one;
     * either way with the given cancelable.
     */
    public static LoadingDialogFragment getInstance(AppCompatActivity activity, FragmentManager fragmentManager, boolean cancelable) {
        Fragment fragment = fragmentManager.findFragmentByTag(LoadingDialogFragment.class.getName());
        // instanceof is false when the lookup returns null, which gives a new instance.
        LoadingDialogFragment dialog = fragment instanceof LoadingDialogFragment
                ? (LoadingDialogFragment) fragment : new LoadingDialogFragment();
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned view to its own
        // window.
        return FragmentLoadingDialogBinding.inflate(inflater, container, false).getRoot();
    }
}
