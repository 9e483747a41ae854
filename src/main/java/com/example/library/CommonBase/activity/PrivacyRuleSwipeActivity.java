/*
 * Swipe-closable screen that supplies the privacy rule layout id and titles its toolbar with the
 * privacy rule string.
 */
package com.example.library.CommonBase.activity;

import android.os.Bundle;

import com.example.library.R;

public class PrivacyRuleSwipeActivity extends BaseSwipeActivity {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        createToolBar(getString(R.string.privacy_rule));
    }
}
