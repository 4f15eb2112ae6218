/*
 * Bridges the push SDK to the app. The SDK calls these methods when it has a new client id or a
 * pass-through message.
 */
package com.peldebex.fitnessmember.service;

import android.content.Context;
import android.os.Message;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.tool.SPUtils;

/**
 * Receives the push SDK's events. The client id is stored as "mClientid", which login, register
 * and the user details send as linkid; a pass-through message goes to the app as a news item.
 */
public class IntentPushService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Each new id overwrites the stored one under the same key.
        SPUtils.getInstance(context).putString("mClientid", clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Message message = Message.obtain();
        message.what = 0;
        // The payload bytes are turned into text with the platform's default charset before the
        // message is passed on.
        message.obj = new String(msg.getPayload());
        FitnessMemberApp.sendMessage(message);
    }
}
