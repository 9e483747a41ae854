package com.jaltania.admob.interfaceAd;

import android.app.Activity;

public interface IRewardVideoAd {

    /** Loads the reward video and reports it to the listener. */
    void addRewardVideoADListener(Activity activity, IRewardVideoADListener listener);

    /** Shows the loaded video. */
    void show();
}
