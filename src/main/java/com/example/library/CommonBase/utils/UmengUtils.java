package com.example.library.CommonBase.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟统计事件
 */
public class UmengUtils {
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * The searched word is the event's label.
     */
    public static void searchWords(Context context, String word) {
        MobclickAgent.onEvent(context, "search_words", word);
    }

    /**
     * The opened chat category is the event's label.
     */
    public static void loveTalk(Context context, String name) {
        MobclickAgent.onEvent(context, "love_talk", name);
    }
}
