/*
 * Only the client-id and message callbacks exist, fed from intent extras; the Getui SDK's service
 * also reports online state, command results and notification events.
 */
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Stand-in for the Getui push SDK, which is not served: the app's service that receives what
 * the SDK delivers. PushManager starts it with the client id; a message arrives only when it
 * is started with a payload (EXTRA_PAYLOAD), as no push server exists here.
 */
public abstract class GTIntentService extends IntentService {

    public static final String EXTRA_CLIENT_ID = "com.igexin.sdk.CLIENT_ID";
    public static final String EXTRA_PAYLOAD = "com.igexin.sdk.PAYLOAD";

    public GTIntentService() {
        super("GTIntentService");
    }

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra(EXTRA_CLIENT_ID)) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        }
        if (intent.hasExtra(EXTRA_PAYLOAD)) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_PAYLOAD)));
        }
    }
}
