package com.jaltania.note.utils

import android.content.Context
import com.example.library.CommonBase.utils.PrefUtils

/**
 * The note theme chosen in the colour dialog, saved under "change_theme_key" as the swatch index.
 */
object ThemeUtils {

    @JvmStatic
    fun getCurrentTheme(context: Context?): Theme {
        return Theme.values()[PrefUtils.getInt(context, "change_theme_key", 0)]
    }

    /** In the order of the swatches of the colour dialog. */
    enum class Theme(val intValue: Int) {
        BLUE_MIX_RED(0), PINK_MIX_YELLOW(1), GREEN_MIX_RED(2), BROWN_MIX_GREY(3),
        RED(4), BROWN(5), BLUE(6), BLUE_GREY(7),
        YELLOW(8), DEEP_PURPLE(9), PINK(10), GREEN(11)
    }
}
