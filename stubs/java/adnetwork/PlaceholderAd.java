// Stand-in for the ad networks' SDKs (Google Mobile Ads, Tencent GDT), which are not rebuilt: no ad is fetched.
// It shows a plain placeholder ad and reports load, open, click, close and reward to its listener on the main thread.
package adnetwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlaceholderAd {

    public interface Listener {
        void onLoaded();

        void onFailed();

        void onOpened();

        void onClicked();

        void onRewarded();

        void onClosed();
    }

    private static String sAppId;

    private final Context mContext;
    private final String mUnitId;
    private final Listener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mLoaded;

    /** Starts the SDK for an app id; ads load only after this. */
    public static void init(Context context, String appId) {
        sAppId = appId;
    }

    public PlaceholderAd(Context context, String unitId, Listener listener) {
        mContext = context;
        mUnitId = unitId;
        mListener = listener;
    }

    /** Loads the ad: it fails without an initialised SDK or a unit id. */
    public void load() {
        mHandler.post(() -> {
            mLoaded = sAppId != null && mUnitId != null;
            if (mLoaded) {
                mListener.onLoaded();
            } else {
                mListener.onFailed();
            }
        });
    }

    /** A banner: a plain labelled strip, 50dp high. */
    public View bannerView() {
        TextView view = placeholder(mContext);
        int height = (int) (50 * mContext.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /** Shows a loaded full-screen ad; a rewarded one counts as watched once it is on screen. A tap or back closes it. */
    public void show(Activity activity, boolean rewarded) {
        if (!mLoaded || activity == null || activity.isFinishing()) {
            mListener.onFailed();
            return;
        }
        mLoaded = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = placeholder(activity);
        view.setOnClickListener(v -> {
            mListener.onClicked();
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.setOnShowListener(d -> {
            mListener.onOpened();
            if (rewarded) {
                mListener.onRewarded();
            }
        });
        dialog.setOnDismissListener(d -> mListener.onClosed());
        dialog.show();
    }

    private TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD  " + mUnitId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }
}
