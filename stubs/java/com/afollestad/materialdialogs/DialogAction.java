// Stand-in for MaterialDialogs 0.9 (com.afollestad.materialdialogs): the three action buttons.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
