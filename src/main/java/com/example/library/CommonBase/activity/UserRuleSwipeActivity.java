/*
 * Swipe-closable screen that supplies the user rule layout id and titles its toolbar with the user
 * rule string.
 */
package com.example.library.CommonBase.activity;

import android.os.Bundle;

import com.example.library.R;

public class UserRuleSwipeActivity extends BaseSwipeActivity {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        createToolBar(getString(R.string.user_rule));
    }
}
