package com.jaltania.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a screen by its route path. Routes are mapped to activity class names here, so this module
 * needs no compile-time link to the screens.
 */
public class ArouterUtils {
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/lianai/MainActivity", "com.jaltania.lianai.ui.main.MainActivity");
        ROUTES.put("/login/LoginActivity", "com.example.login.mvp.ui.activity.LoginSwipeActivity");
        ROUTES.put("/login/ForgetPasswordActivity", "com.example.login.mvp.ui.activity.ForgetPasswordSwipeActivity");
    }

    public static void navigation(Context context, String path) {
        navigation(context, path, null);
    }

    /**
     * type, when not null, goes to the "type" extra. Nothing happens for a null context or an
     * unknown path.
     */
    public static void navigation(Context context, String path, String type) {
        String className = ROUTES.get(path);
        if (context == null || className == null) {
            Log.w("ArouterUtils", "no route for " + path);
            return;
        }
        Intent intent = new Intent().setClassName(context, className);
        if (type != null) {
            intent.putExtra("type", type);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
