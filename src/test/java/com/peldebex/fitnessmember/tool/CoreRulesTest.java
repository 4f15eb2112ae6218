/*
 * Tests the shared rules directly, without screens. send() runs a request, calls settle() and
 * returns what each JsonCallback path received, so a test can tell whether a reply took the
 * success or the error path. The remaining tests feed fixed inputs to Util.compareVersion and
 * RegularUtils.isMobileExact, then add, delete and clear messages in the NewsUtils table.
 */
package com.peldebex.fitnessmember.tool;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.tool.DataStorage.NewsBean;
import com.peldebex.fitnessmember.tool.DataStorage.NewsUtils;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import org.junit.Test;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the screens rest on: the answer paths of JsonCallback, versions, mobile numbers, the message store. */
public class CoreRulesTest extends AppTest {

    /** [0] what onSuccess got, [1] the response onError got. */
    private Object[] send(PostRequest request) throws Exception {
        // A slot left null means its callback never ran, which the tests check with assertNull.
        final Object[] got = new Object[2];
        request.execute(new JsonCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result, Call call, Response response) {
                got[0] = result;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                got[1] = response;
            }
        });
        settle();
        return got;
    }

    @Test
    public void staleTokenEndsInOnErrorWith401_refusalReachesOnSuccessWithItsMsg() throws Exception {
        logIn();
        // Overwriting the saved TOKEN after logIn makes the header from API.TOKEN carry "stale",
        // so the server answers HTTP 401 and JsonCallback takes onError.
        SPUtils.getInstance(FitnessMemberApp.getContext()).putString("TOKEN", "stale");
        Object[] got = send(OkGo.post(API.URL_SERVER + API.URL_POST_MYCOURSE_GROUP_LIST)
                .headers(API.TOKEN(FitnessMemberApp.getContext())));
        assertNull(got[0]);
        assertEquals(401, ((Response) got[1]).code());

        // A login code for an unregistered number is refused inside a normal HTTP answer, so
        // onSuccess receives a Result whose code 400 and msg carry the refusal.
        got = send(OkGo.post(API.URL_SERVER + API.URL_GAIN_USER_TOKEN)
                .params("tel", "13800000000").params("yzm", "0000"));
        assertNull(got[1]);
        Result<?> refused = (Result<?>) got[0];
        assertEquals(400, refused.getCode());
        assertEquals("该手机号未注册", refused.getMsg());
    }

    @SuppressWarnings("static-access")
    @Test
    public void compareVersion() {
        // compareVersion is static but is also called through an instance here, hence the
        // suppression. Parts compare as numbers, so 10 beats 9 although "10" sorts before "9" as
        // text; a missing part acts as 0 in these cases, so "1.0" equals "1.0.0".
        assertEquals(1, new Util().compareVersion("1.0.3", "1.0.2"));
        assertEquals(0, Util.compareVersion("1.0.2", "1.0.2"));
        assertEquals(-1, Util.compareVersion("1.0.2", "1.1.0"));
        assertEquals(1, Util.compareVersion("1.2.10", "1.2.9"));
        assertEquals(1, Util.compareVersion("1.0.1", "1.0"));
        assertEquals(0, Util.compareVersion("1.0", "1.0.0"));
    }

    @Test
    public void mobileNumbers() {
        // Accepted are 11 digits starting 13, 15 or 19. Rejected are an empty string, a second
        // digit of 2, a first digit other than 1, 10 or 12 digits, a country prefix, spaces and a
        // letter.
        for (String ok : new String[]{"13912345678", "15000000000", "19987654321"}) {
            assertTrue(ok, RegularUtils.isMobileExact(ok));
        }
        for (String bad : new String[]{"", "12912345678", "23912345678", "1391234567", "139123456789",
                "+8613912345678", "139 1234 5678", "1391234567a"}) {
            assertFalse(bad, RegularUtils.isMobileExact(bad));
        }
    }

    @Test
    public void messageStore() {
        NewsUtils news = FitnessMemberApp.newsUtils;
        news.addNews("first", "2024-05-01 08:00:00");
        news.addNews("second", "2024-05-01 09:00:00");
        // The field and getInstance must reach the same store, since the list read through one
        // holds what the other added; the later entry comes first.
        List<NewsBean> list = NewsUtils.getInstance(FitnessMemberApp.getContext()).getNewsList();
        assertEquals(2, list.size());
        assertEquals("second", list.get(0).getContent());

        // A message is deleted by its time string; this returns true once, then false when nothing
        // matches.
        assertTrue(news.deleteNews("2024-05-01 09:00:00"));
        assertFalse(news.deleteNews("2024-05-01 09:00:00"));
        list = news.getNewsList();
        assertEquals(1, list.size());
        assertEquals("first", list.get(0).getContent());

        news.clearTable();
        assertTrue(news.getNewsList().isEmpty());
    }
}
