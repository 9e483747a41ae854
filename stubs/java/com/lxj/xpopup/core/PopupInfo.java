// Stand-in for the XPopup library (com.lxj.xpopup): the options a builder gives a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
