package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK, which is not served: a pass-through message handed to
 * GTIntentService.onReceiveMessageData.
 */
public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
