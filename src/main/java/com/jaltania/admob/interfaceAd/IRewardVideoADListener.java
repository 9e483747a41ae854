/*
 * Callbacks for a reward video: loaded, playback done, error, click, reward, close.
 */
package com.jaltania.admob.interfaceAd;

public interface IRewardVideoADListener {
    void onADLoad();

    void onVideoComplete();

    void onError();

    void onADClick();

    void onReward();

    void onADClose();
}
