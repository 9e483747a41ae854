// Stand-in for the XPopup library (com.lxj.xpopup): popup lifecycle callback.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    /** After the popup's onCreate, once. */
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    /** Back was pressed while showing; true means handled, so the popup is not dismissed. */
    boolean onBackPressed();
}
