/*
 * Adapts the PlaceholderAd network to the IAdMob contract with a fixed set of ids. The constructor
 * starts the SDK, and each request for a banner builds a new one. Each call on the returned
 * interstitial loads a fresh ad. The reward video object loads through addRewardVideoADListener
 * and then plays through show. Network callbacks become the project's listener calls.
 */
package com.jaltania.admob.googlead;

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
 * Ads from Google's network (its SDK is not rebuilt: a placeholder stand-in). Building the object starts the SDK.
 */
public class GoogleAd implements IAdMob {

    private final Context mContext;
    private final Activity mActivity;
    private final String appId, bannerId, interstitialId, rewardVideoId;

    public GoogleAd(Context context, Activity activity) {
        this(context, activity, AdConstants.GAPPID, AdConstants.GBannerID, AdConstants.GInterstitialID, AdConstants.GRewardVideoID);
    }

    /**
     * The same placeholder network with another network's ids (see TencentAd).
     */
    protected GoogleAd(Context context, Activity activity, String appId, String bannerId, String interstitialId, String rewardVideoId) {
        mContext = context;
        mActivity = activity;
        this.appId = appId;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.rewardVideoId = rewardVideoId;
        // Runs last, so the app id is already set when the SDK starts.
        initAdSdk();
    }

    @Override
    public void initAdSdk() {
        PlaceholderAd.init(mContext, appId);
    }

    @Override
    public View getBannerView() {
        // Each call builds a new banner, with no listener.
        return new PlaceholderAd(mActivity, bannerId, null).bannerView();
    }

    @Override
    public IInterstitialAd getInterstitialAd() {
        // A null activity falls back to the one given at construction; the network's reward
        // callback has no interstitial counterpart and is dropped.
        return (activity, listener) -> new PlaceholderAd(activity != null ? activity : mActivity,
            interstitialId, new PlaceholderAd.Listener() {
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
            public void addRewardVideoADListener(Activity activity, IRewardVideoADListener listener) {
                // show uses the activity and ad saved here, so this method must run before show.
                shownIn = activity;
                ad = new PlaceholderAd(activity, rewardVideoId, new PlaceholderAd.Listener() {
                    public void onLoaded() { listener.onADLoad(); }
                    public void onFailed() { listener.onError(); }
                    public void onOpened() { }
                    public void onClicked() { listener.onADClick(); }
                    public void onRewarded() {
                        // A reward reports the finished video first and then the reward, in that
                        // order.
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
