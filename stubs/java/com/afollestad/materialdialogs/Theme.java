// Stand-in for MaterialDialogs 0.9 (com.afollestad.materialdialogs): light or dark dialog.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT, DARK
}
