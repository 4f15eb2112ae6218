/*
 * Runs the captcha steps of phone verification with OkGo. RegisterGraphGet loads the image captcha
 * for a number into an ImageView. ReaisterCaptchaPOST sends the typed captcha and chains to
 * ReaisterTelMsgGet to request the SMS code, but only when the server answers code 200. Each
 * request is tagged with the view's Context, so all of a screen's requests can be cancelled
 * together by that tag.
 */
package com.peldebex.fitnessmember.tool;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 图形验证码与短信验证码请求，供不持有这些请求的页面调用
 */
public class OkHttpGetOrPost {

    /**
     * 获取图形验证码（显示图片）
     */
    public static void RegisterGraphGet(final ImageView imageView, String tel) {
        OkGo.get(API.URL_SERVER + API.URL_GRAPH_CAPTCHA)
                .tag(imageView.getContext())
                .params("tel", tel)
                .execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap, Call call, Response response) {
                        // Replaces whatever image the view showed. On error the old image stays
                        // and only a toast appears.
                        imageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Util.toastShow("图形验证码获取失败");
                    }
                });
    }

    /**
     * 提交图形验证码比对，成功后获取短信验证码并填入输入框
     */
    public static void ReaisterCaptchaPOST(final EditText verifyEdit, final String tel, String captcha) {
        OkGo.post(API.URL_SERVER + API.URL_TEL_CAPTCHA)
                .tag(verifyEdit.getContext())
                .params("tel", tel)
                .params("captcha", captcha)
                .execute(new JsonCallback<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> stringResult, Call call, Response response) {
                        // The server's message is shown whatever the code, so a rejected captcha
                        // still shows the server's text.
                        Util.toastShow(stringResult.getMsg());
                        // Any other code stops here, and no SMS is requested.
                        if (stringResult.getCode() == 200) {
                            ReaisterTelMsgGet(verifyEdit, tel);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A network or parse failure gives this generic toast; the details go only
                        // to the log.
                        Util.toastShow("服务器异常");
                        Log.d("DOVE", "发送短信验证码错误。。。 " + e);
                    }
                });
    }

    private static void ReaisterTelMsgGet(final EditText verifyEdit, String tel) {
        OkGo.get(API.URL_SERVER + API.URL_TEL_MSG)
                .tag(verifyEdit.getContext())
                .params("tel", tel)
                .execute(new JsonCallback<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> stringResult, Call call, Response response) {
                        // The code reaches the user by SMS only; the user types it in.
                        Util.toastShow(stringResult.getMsg());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failure here is only logged; the user gets no toast.
                        Log.d("DOVE", "获取短信验证码错误 " + e);
                    }
                });
    }
}
