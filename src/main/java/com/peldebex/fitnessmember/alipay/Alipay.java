/*
 * Runs an Alipay payment for a signed order string and reports the outcome through one of four
 * callbacks. doPay starts a worker thread for the blocking SDK call and then posts the result
 * status to the main thread. There, onResult turns the status into a callback.
 */
package com.peldebex.fitnessmember.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：子线程调起支付，结果回到主线程
 */
public class Alipay {

    private Activity mActivity;
    private String mOrderInfo;
    private AlipayResultCallBack mCallback;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    /**
     * @param orderInfo 服务器签好名的订单信息
     */
    public Alipay(Activity activity, String orderInfo, AlipayResultCallBack callback) {
        mActivity = activity;
        mOrderInfo = orderInfo;
        mCallback = callback;
    }

    public void doPay() {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment screen returns, which is why it runs off the main
                // thread.
                final Map<String, String> result = new PayTask(mActivity).payV2(mOrderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    // 9000 成功，8000/6004 处理中，6001 取消，其余为错误
    private void onResult(String resultStatus) {
        int code;
        try {
            // A missing or non-numeric status, such as null, fails to parse and becomes -1, so it
            // ends up as onError(-1).
            code = Integer.parseInt(resultStatus);
        } catch (NumberFormatException e) {
            code = -1;
        }
        switch (code) {
            case 9000:
                mCallback.onSuccess();
                break;
            case 8000:
            case 6004:
                mCallback.onDealing();
                break;
            case 6001:
                mCallback.onCancel();
                break;
            default:
                // Example: a status of "1234" reaches this branch, and onError receives 1234.
                mCallback.onError(code);
                break;
        }
    }
}
