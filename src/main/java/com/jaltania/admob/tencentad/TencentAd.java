package com.jaltania.admob.tencentad;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jaltania.admob.IAdMob;
import com.jaltania.admob.interfaceAd.AdConstants;
import com.jaltania.admob.interfaceAd.IInterstitialAd;
import com.jaltania.admob.interfaceAd.IRewardVideoADListener;
import com.jaltania.admob.interfaceAd.IRewardVideoAd;

import adnetwork.PlaceholderAd;

/**
 * Ads from Tencent's network (its SDK is not rebuilt: a placeholder stand-in). Building the object starts the SDK.
 */
public class TencentAd implements IAdMob {

    private final Context mContext;
    private final Activity mActivity;

    public TencentAd(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
        initAdSdk();
    }

    @Override
    public void initAdSdk() {
        PlaceholderAd.init(mContext, AdConstants.TAPPID);
    }

    @Override
    public View getBannerView() {
        return new PlaceholderAd(mActivity, AdConstants.TBannerID, null).bannerView();
    }

    @Override
    public IInterstitialAd getInterstitialAd() {
        return (activity, listener) -> new PlaceholderAd(activity != null ? activity : mActivity,
            AdConstants.TInterstitialID, new PlaceholderAd.Listener() {
            public void onLoaded() { listener.onAdLoaded(); }
            public void onFailed() { listener.onNoAD(); }
            public void onOpened() { listener.onAdOpened(); }
            public void onClicked() { listener.onAdClicked(); }
            public void onRewarded() { }
            public void onClosed() { listener.onAdClosed(); }
        }).load();
    }

    @Override
    public IRewardVideoAd getRewardVideoAd() {
        return new IRewardVideoAd() {
            private PlaceholderAd ad;
            private Activity shownIn;

            @Override
            public void addInterstitialADListener(Activity activity, IRewardVideoADListener listener) {
                shownIn = activity;
                ad = new PlaceholderAd(activity, AdConstants.TRewardVideID, new PlaceholderAd.Listener() {
                    public void onLoaded() { listener.onADLoad(); }
                    public void onFailed() { listener.onError(); }
                    public void onOpened() { }
                    public void onClicked() { listener.onADClick(); }
                    public void onRewarded() {
                        listener.onVideoComplete();
                        listener.onReward();
                    }
                    public void onClosed() { listener.onADClose(); }
                });
                ad.load();
            }

            @Override
            public void show() {
                ad.show(shownIn, true);
            }
        };
    }
}
