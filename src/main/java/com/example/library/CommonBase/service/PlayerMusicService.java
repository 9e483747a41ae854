package com.example.library.CommonBase.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Background service started once the app comes to the foreground, so the process is kept
 * running.
 */
public class PlayerMusicService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
