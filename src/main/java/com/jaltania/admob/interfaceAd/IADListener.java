/*
 * Callbacks for an ad: none available, opened, clicked, loaded and closed.
 */
package com.jaltania.admob.interfaceAd;

public interface IADListener {
    void onNoAD();

    void onAdOpened();

    void onAdClicked();

    void onAdLoaded();

    void onAdClosed();
}
