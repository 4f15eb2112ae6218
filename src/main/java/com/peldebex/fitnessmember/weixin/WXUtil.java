/*
 * Turns a server-made JSON string of WeChat Pay parameters into a PayReq and sends it through the
 * WeChat open SDK. Failures that happen before the request leaves the app go to onError with one
 * of three codes. onSuccess and onCancel are never called from this class, so the outcome of a
 * payment is not reported here.
 */
package com.peldebex.fitnessmember.weixin;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付：把服务器返回的支付参数发给微信
 */
public class WXUtil {

    // onError 的错误码：参数解析失败、未安装微信、请求未发出
    private static final int ERROR_PAY_PARAM = 1;
    private static final int NO_OR_LOW_WX = 2;
    private static final int ERROR_SEND = 3;

    /**
     * The single instance holds only the application context, so the first caller's activity is
     * not kept alive by it.
     */
    private static WXUtil instance;
    private Context mContext;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    private WXUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public static WXUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WXUtil(context);
        }
        return instance;
    }

    /**
     * @param payParam 支付参数 JSON：appid、partnerid、prepayid、package、noncestr、timestamp、sign
     */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        PayReq req = new PayReq();
        try {
            // Bad JSON or any missing key throws JSONException and reports code 1 before the SDK
            // is touched.
            JSONObject json = new JSONObject(payParam);
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
        } catch (JSONException e) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        // The API is created and registered on every call, using the appid taken from the payment
        // JSON itself.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, req.appId);
        api.registerApp(req.appId);
        // Reports code 2 when WeChat is not installed.
        if (!api.isWXAppInstalled()) {
            callback.onError(NO_OR_LOW_WX);
            return;
        }
        // A false result from sendReq gives code 3; true only means the request was handed to
        // WeChat, after which this method returns without calling back.
        if (!api.sendReq(req)) {
            callback.onError(ERROR_SEND);
        }
    }
}
