/*
 * Drives the captcha and mobile login use cases end to end through BackendRule's server, starting
 * each test with no member in the local database. The first test requests a captcha and reads the
 * code the server issued from its state. It then logs in with that code and compares the returned
 * UserInfoBean with the member record the server created. The second test sends a wrong code,
 * checks that the server's error reaches the observer's onError unchanged, and checks that no
 * member is created. Recorder collects either outcome, and its await pumps the main looper so the
 * delivery can run.
 */
package com.ralrora.yay.network.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.YAYDbManager;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.server.ApiException;
import com.ralrora.yay.server.BackendRule;
import com.ralrora.yay.server.Captchas;
import com.ralrora.yay.server.Members;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * GetCaptchaUseCase and MobileLoginUseCase against the backend stand-in, as a visitor.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginUseCasesTest {

    private static final String MOBILE = "13912345678";

    /**
     * JUnit applies the rule around each test; its server().state() is where captchas and members
     * are read back.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void startAsVisitor() {
        // Nothing is inserted into the database, so requests go out without a member.
        YAYDbManager.init("login_use_cases");
    }

    @Test
    public void theCaptchaTheServerSentSignsInTheMemberItCreated() throws Exception {
        Recorder<Object> captchaSent = new Recorder<>();
        new GetCaptchaUseCase().execute(captchaSent, new PostRequestParams("mobilephone", MOBILE));
        captchaSent.await();
        // A null errorCode shows the captcha request ended in onSuccess, not onError.
        assertNull(captchaSent.errorCode);

        PostRequestParams login = new PostRequestParams("mobilephone", MOBILE);
        // The code is read from the server's own state for this mobile, so the login uses exactly
        // what was issued.
        login.put("captcha", new Captchas(backend.server().state()).issued(MOBILE));
        Recorder<UserInfoBean> signedIn = new Recorder<>();
        new MobileLoginUseCase().execute(signedIn, login);
        signedIn.await();

        JSONObject created = new Members(backend.server().state()).byMobile(MOBILE);
        UserInfoBean member = signedIn.value;
        assertEquals(created.getString("_id"), member.getUserId());
        assertEquals(created.getString("token"), member.getToken());
        assertEquals(created.getString("ease_password"), member.getEasePassword());
        assertEquals(MOBILE, member.getMobilephone());
        // A member created by this first login comes back with isFirst set to 1.
        assertEquals(1, member.getIsFirst());
    }

    @Test
    public void aWrongCaptchaReachesTheObserverAsTheServersError() throws Exception {
        // A captcha is issued first, so the failure comes from the wrong value and not from a
        // missing captcha.
        new Captchas(backend.server().state()).issue(MOBILE);
        PostRequestParams login = new PostRequestParams("mobilephone", MOBILE);
        login.put("captcha", "wrong");
        Recorder<UserInfoBean> signedIn = new Recorder<>();
        new MobileLoginUseCase().execute(signedIn, login);
        signedIn.await();

        assertNull(signedIn.value);
        assertEquals("ILLEAL_VERIFY_PARAM", signedIn.errorCode);
        assertEquals(ApiException.ILLEAL_VERIFY_PARAM, signedIn.status);
        assertEquals("验证码错误", signedIn.msgTips);
        // A rejected login leaves no member behind for that mobile.
        assertNull(new Members(backend.server().state()).byMobile(MOBILE));
    }

    /**
     * Keeps what the use case delivered; await() runs the main looper until it came.
     */
    private static class Recorder<T> extends BaseResponseObserver<T> {
        T value;
        String errorCode;
        int status;
        String msgTips;
        /**
         * Set by either callback and polled by await.
         */
        private boolean mDone;

        @Override
        public void onSuccess(T t) {
            value = t;
            mDone = true;
        }

        @Override
        public void onError(String msg, int status, String msgTips) {
            // The observer receives the server's err_code in msg, which is why it is stored as
            // errorCode.
            this.errorCode = msg;
            this.status = status;
            this.msgTips = msgTips;
            mDone = true;
        }

        @Override
        public void onComplete() {
        }

        void await() throws InterruptedException {
            // Waits at most ten seconds; each pass runs the queued main-looper tasks, then sleeps
            // 20 ms so work on other threads can post its result.
            long deadline = System.currentTimeMillis() + 10_000;
            while (!mDone && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Fails with a message instead of returning with nothing recorded.
            assertTrue("no answer from the use case", mDone);
        }
    }
}
