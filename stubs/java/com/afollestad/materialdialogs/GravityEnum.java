// Stand-in for MaterialDialogs 0.9 (com.afollestad.materialdialogs): gravity of the action buttons.
package com.afollestad.materialdialogs;

import android.view.Gravity;

public enum GravityEnum {
    START(Gravity.START), CENTER(Gravity.CENTER_HORIZONTAL), END(Gravity.END);

    private final int mGravity;

    GravityEnum(int gravity) {
        mGravity = gravity;
    }

    public int getGravityInt() {
        return mGravity;
    }
}
