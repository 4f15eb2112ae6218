/*
 * Empty Service subclass that exists so the push SDK has a class to start.
 */
package com.peldebex.fitnessmember.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push SDK's user service, named to PushManager.initialize. It offers no binding.
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
