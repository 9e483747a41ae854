/*
 * Generic base fragment tied to a presenter type, with one static tag string shared by all
 * subclasses.
 */
package com.example.library.CommonBase.fragment;

import androidx.fragment.app.Fragment;

import com.example.library.CommonBase.mvp.IPresenter;

public class BaseFragment<P extends IPresenter> extends Fragment {

    protected static String TAG = BaseFragment.class.getSimpleName();

}
