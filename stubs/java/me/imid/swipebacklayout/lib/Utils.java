// Stand-in for the SwipeBackLayout library (me.imid.swipebacklayout.lib).
package me.imid.swipebacklayout.lib;

import android.app.Activity;

public class Utils {
    private Utils() {
    }

    /**
     * The real library turns the window translucent so the screen below shows while sliding away;
     * nothing slides in the stand-in, so the window is left as it is.
     */
    public static void convertActivityToTranslucent(Activity activity) {
    }
}
