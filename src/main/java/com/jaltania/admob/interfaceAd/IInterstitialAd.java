package com.jaltania.admob.interfaceAd;

import android.app.Activity;

public interface IInterstitialAd {

    /** Loads the interstitial and reports it to the listener. */
    void addInterstitialADListener(Activity activity, IADListener listener);
}
