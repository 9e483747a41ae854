package com.jaltania.admob.interfaceAd;

/**
 * Ad ids, set by the application before any ad is built. T: Tencent, G: Google.
 */
public class AdConstants {
    public static String TAPPID;
    public static String TBannerID;
    public static String TInterstitialID;
    public static String TSplashPosID;
    public static String TNativeID;
    public static String TRewardVideID;

    public static String GAPPID;
    public static String GBannerID;
    public static String GInterstitialID;
    public static String GSplashPosID;
    public static String GNativeID;
    public static String GRewardVideoID;
}
