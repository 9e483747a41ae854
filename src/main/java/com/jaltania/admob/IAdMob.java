/*
 * Contract for an ad network: starting its SDK and supplying banner, interstitial and reward video
 * ads.
 */
package com.jaltania.admob;

import android.view.View;

import com.jaltania.admob.interfaceAd.IInterstitialAd;
import com.jaltania.admob.interfaceAd.IRewardVideoAd;

public interface IAdMob {

    void initAdSdk();

    View getBannerView();

    IInterstitialAd getInterstitialAd();

    IRewardVideoAd getRewardVideoAd();
}
