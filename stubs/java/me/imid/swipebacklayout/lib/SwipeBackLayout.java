// Stand-in for the SwipeBackLayout library (me.imid.swipebacklayout.lib). The swipe gesture is not
// rebuilt: the layout records whether it is enabled, and scrollToFinishActivity finishes the activity.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private boolean mEnable = true;
    private Activity mActivity;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void attachToActivity(Activity activity) {
        mActivity = activity;
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void scrollToFinishActivity() {
        if (mActivity != null && !mActivity.isFinishing()) mActivity.finish();
    }
}
