// Stand-in for the XPopup library (com.lxj.xpopup): a popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** Centred; getPopupWidth() if set, else at most 72% of the screen width. */
    @Override
    protected LayoutParams placeContent(LayoutParams params) {
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.72f);
        params.gravity = Gravity.CENTER;
        if (getPopupWidth() > 0) {
            params.width = getPopupWidth();
        } else if (params.width == LayoutParams.MATCH_PARENT || params.width > maxWidth) {
            params.width = maxWidth;
        }
        return params;
    }
}
