/*
 * Exercises four entries of the settings page against the test server's tables. Feedback is
 * rejected while empty and then saved once with the member's id. About us and customer service
 * show values loaded from the server's settings. Logging out starts from MainActivity so the test
 * can check that every open screen finishes, the login screen starts, and the stored session is
 * cleared.
 */
package com.ralrora.yay.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.social.SocialTestCase;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.login.activity.LoginActivity;
import com.ralrora.yay.ui.mine.activity.SettingActivity;
import com.ralrora.yay.ui.mine.fragment.AboutUsFragment;
import com.ralrora.yay.ui.mine.fragment.CustomerServiceFragment;
import com.ralrora.yay.ui.mine.fragment.FeedbackFragment;
import com.ralrora.yay.ui.mine.fragment.SettingFragment;
import com.ralrora.yay.utils.ShareDataUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Feedback, about us, customer service and logging out, all from the settings.
 */
public class SettingsTest extends SocialTestCase {

    @Test
    public void sendFeedbackOnceItIsWritten() throws Exception {
        String me = signIn("13800000003").getUserId();
        SettingActivity settings = launch(SettingActivity.class, null);
        click(fragment(settings, SettingFragment.class), R.id.layout_setting_feedback);
        idle();
        FeedbackFragment feedback = fragment(settings, FeedbackFragment.class);

        // Sending with an empty text only toasts; the single feedback row counted later shows this
        // click stored nothing.
        click(feedback, R.id.layout_toolbar_right);
        assertEquals("请输入意见反馈", toast());

        ((EditText) feedback.getView().findViewById(R.id.et_feedback)).setText("希望多一些语音聊天的陪玩");
        click(feedback, R.id.layout_toolbar_right);
        waitFor(() -> "意见提交成功".equals(toast()));
        // Exactly one row after two clicks: only the written feedback reached the server, tied to
        // the signed-in member.
        List<JSONObject> sent = server().state().table("feedbacks").all();
        assertEquals(1, sent.size());
        assertEquals(me, sent.get(0).getString("member_id"));
        assertEquals("希望多一些语音聊天的陪玩", sent.get(0).getString("content"));
    }

    @Test
    public void aboutUsShowsTheBackendsContacts() throws Exception {
        signIn("13800000003");
        SettingActivity settings = launch(SettingActivity.class, null);

        click(fragment(settings, SettingFragment.class), R.id.layout_setting_about_us);
        idle();

        Fragment about = fragment(settings, AboutUsFragment.class);
        // The version label appears only after the screen's data arrives, so the test waits for it
        // before reading the email.
        waitFor(() -> "版本1.0.0".equals(text(about, R.id.tv_about_us_version)));
        assertEquals("service@yay.example", text(about, R.id.tv_official_email));
    }

    @Test
    public void customerServiceShowsTheBackendsContacts() throws Exception {
        signIn("13800000003");
        // The service phone is changed in the server's settings row before launch, so the screen
        // can only show it if it loads the value from the backend.
        server().state().table("settings").find("service").put("phone", "400-123-4567");
        SettingActivity settings = launch(SettingActivity.class, null);

        click(fragment(settings, SettingFragment.class), R.id.layout_setting_customer_service);
        idle();

        Fragment service = fragment(settings, CustomerServiceFragment.class);
        // The seeded phone is expected in tv_qq_auth.
        waitFor(() -> "400-123-4567".equals(text(service, R.id.tv_qq_auth)));
        assertEquals("800000003", text(service, R.id.tv_cooperation_qq));
    }

    @Test
    public void logOutClosesEveryScreenAndOpensTheLogin() throws Exception {
        signIn("13800000003");
        // Logout is reached from MainActivity through the mine page, so there is a real screen
        // below settings whose finishing can be checked.
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.rbtn_mine_page).performClick();
        idle();
        main.findViewById(R.id.btn_mine_setting).performClick();
        SettingActivity settings = follow(SettingActivity.class);

        click(fragment(settings, SettingFragment.class), R.id.tv_setting_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // After logout the login screen is the next activity started, both earlier screens are
        // finishing, and the cached user, login flag and database name are all cleared.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertNull(YAYApplication.getUserInfoBean());
        assertFalse(ShareDataUtils.getInstance().getIslogin());
        assertEquals("", ShareDataUtils.getInstance().getDataBaseName());
    }
}
