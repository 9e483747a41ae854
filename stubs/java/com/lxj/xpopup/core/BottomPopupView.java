// Stand-in for the XPopup library (com.lxj.xpopup): a popup along the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams placeContent(LayoutParams params) {
        params.gravity = Gravity.BOTTOM;
        params.width = LayoutParams.MATCH_PARENT;
        return params;
    }
}
