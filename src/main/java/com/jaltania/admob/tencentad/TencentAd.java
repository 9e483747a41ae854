package com.jaltania.admob.tencentad;

import android.app.Activity;
import android.content.Context;

import com.jaltania.admob.googlead.GoogleAd;
import com.jaltania.admob.interfaceAd.AdConstants;

/**
 * Ads from Tencent's network (its SDK is not rebuilt: a placeholder stand-in, as for GoogleAd). Building the object
 * starts the SDK.
 */
public class TencentAd extends GoogleAd {

    public TencentAd(Context context, Activity activity) {
        super(context, activity, AdConstants.TAPPID, AdConstants.TBannerID, AdConstants.TInterstitialID, AdConstants.TRewardVideID);
    }
}
