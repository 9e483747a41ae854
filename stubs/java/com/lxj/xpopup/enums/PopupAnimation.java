// Stand-in for the XPopup library (com.lxj.xpopup): popup animations (the stand-in shows popups without animating).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom
}
