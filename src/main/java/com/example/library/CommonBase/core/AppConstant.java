package com.example.library.CommonBase.core;

/**
 * App-wide switches and flags.
 */
public class AppConstant {
    /**
     * Default for every view: observe the view model's start-page and finish events.
     */
    public static boolean gIsViewModelNeedStartAndFinish = true;

    /**
     * Default for every view: observe the view model's start-for-result events.
     */
    public static boolean gIsViewModelNeedStartForResult = true;

    /**
     * Set once the server reports the login token as expired.
     */
    public static boolean isTokenOut = false;
}
