package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Getui push SDK, which is not served: gives this install a client id (made
 * once, kept in preferences) and hands it to the registered intent service once both
 * initialize and registerPushIntentService have been called. No push server is contacted.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private boolean mInitialized;
    private Class mIntentService;
    // the application (one a process) the client id went to
    private Context mDelivered;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's own push service (userPushService). */
    public void initialize(Context context, Class userPushService) {
        context.startService(new Intent(context, userPushService));
        mInitialized = true;
        deliverClientId(context);
    }

    public void registerPushIntentService(Context context, Class intentService) {
        mIntentService = intentService;
        deliverClientId(context);
    }

    private String clientId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("gt_push", Context.MODE_PRIVATE);
        String id = sp.getString("clientid", null);
        if (id == null) {
            // The client id is a random id made on the device; the real Getui SDK gets its client
            // id from the Getui servers.
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("clientid", id).apply();
        }
        return id;
    }

    private void deliverClientId(Context context) {
        if (mInitialized && mIntentService != null && mDelivered != context.getApplicationContext()) {
            mDelivered = context.getApplicationContext();
            context.startService(new Intent(context, mIntentService)
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId(context)));
        }
    }
}
