/*
 * Walks the sign-in flows from SplashActivity through LoginActivity, the binding and interest
 * fragments, CompletePersonInfoActivity and the login dialog. It checks the results in the test
 * server's tables, the local user and navigate tables, the ShareDataUtils flags and the chat
 * client. enterMobileAndCaptcha reads each captcha back from the server's Captchas record.
 * weixinAccount passes WeChat accounts to the app as system properties, and forgetDevice clears
 * them after every test. loginScreen, bindScreen and loginAsNewMember build on one another to
 * reach each screen.
 */
package com.ralrora.yay.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SelectPhotoDialogFragment;
import com.ralrora.yay.ui.login.activity.CompletePersonInfoActivity;
import com.ralrora.yay.ui.login.activity.LoginActivity;
import com.ralrora.yay.ui.login.activity.SplashActivity;
import com.ralrora.yay.ui.login.fragment.BindMobilePhoneFragment;
import com.ralrora.yay.ui.login.fragment.ChooseInterestFragment;
import com.ralrora.yay.ui.mainpage.fragment.RecommendFragment;
import com.ralrora.yay.ui.mine.activity.SettingActivity;
import com.ralrora.yay.ui.mine.fragment.SettingFragment;
import com.ralrora.yay.server.Captchas;
import com.ralrora.yay.server.Members;
import com.ralrora.yay.utils.ShareDataUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Signing in from the launcher (mobile and captcha, WeChat), binding a mobile, choosing
 * interests, completing the profile, entering as a visitor and signing in from the login dialog.
 */
public class LoginTest extends AppTestCase {

    /**
     * Keys of the WeChat profile, in the order weixinAccount fills its values; each becomes a
     * property under the umeng.auth.weixin. prefix.
     */
    private static final String[] WEIXIN_PROFILE = {"unionid", "openid", "name", "sex", "profile_image_url"};

    @After
    public void forgetDevice() {
        // System properties outlive a test, so every key is cleared here whether or not the test
        // set it.
        for (String key : WEIXIN_PROFILE) {
            System.clearProperty("umeng.auth.weixin." + key);
        }
    }

    @Test
    public void mobileLoginFromTheLauncher() throws Exception {
        LoginActivity login = loginScreen();

        enterMobileAndCaptcha(login.getWindow().getDecorView(), "13900000001");
        login.findViewById(R.id.tv_user_login).performClick();
        // A number with no member creates a new member, who is sent on to complete the profile.
        arrive(CompletePersonInfoActivity.class);

        JSONObject member = member("13900000001");
        UserInfoBean user = UserDaoManager.getUserInfo();
        assertEquals(member.getString("_id"), user.getUserId());
        assertEquals(member.getString("token"), user.getToken());
        // The local database is named after the signed-in user id.
        assertEquals(user.getUserId(), ShareDataUtils.getInstance().getDataBaseName());
        assertTrue(ShareDataUtils.getInstance().getIslogin());
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        // Every navigate in the server table is copied to the local navigate table on sign-in.
        assertEquals(server().state().table("navigates").all().size(), NavigatesDaoManager.getNavigateList().size());
    }

    @Test
    public void memberWhoSignedInBeforeLogsInToMain() throws Exception {
        LoginActivity login = loginScreen();

        enterMobileAndCaptcha(login.getWindow().getDecorView(), "13800000001");
        login.findViewById(R.id.tv_user_login).performClick();
        // A member the server already knows goes straight to MainActivity.
        arrive(MainActivity.class);

        assertEquals(member("13800000001").getString("_id"), UserDaoManager.getUserInfo().getUserId());
    }

    /**
     * With the chat still signed in from an earlier sign-in, a mobile login opens Main.
     */
    @Test
    public void mobileLoginWithTheChatStillSignedInOpensMain() throws Exception {
        JSONObject member = member("13800000001");
        // Signs the chat in first with the member's chat password; the callbacks do nothing
        // because only the resulting state matters.
        EMClient.getInstance().login(member.getString("_id"), member.getString("ease_password"), new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        LoginActivity login = loginScreen();

        enterMobileAndCaptcha(login.getWindow().getDecorView(), "13800000001");
        login.findViewById(R.id.tv_user_login).performClick();
        arrive(MainActivity.class);

        assertEquals(member.getString("_id"), UserDaoManager.getUserInfo().getUserId());
    }

    @Test
    public void loginRefusesAMissingOrWrongCaptcha() throws Exception {
        LoginActivity login = loginScreen();
        EditText mobile = login.findViewById(R.id.et_user_mobile_phone);
        EditText captcha = login.findViewById(R.id.et_user_captcha);

        // Ten digits leave the captcha button disabled; the eleven-digit number below enables it,
        // while login stays disabled with no captcha typed.
        mobile.setText("1390000000");
        assertFalse(login.findViewById(R.id.tv_get_captcha).isEnabled());
        mobile.setText("13900000002");
        assertTrue(login.findViewById(R.id.tv_get_captcha).isEnabled());
        assertFalse(login.findViewById(R.id.tv_user_login).isEnabled());

        // performClick runs the listener even on a disabled view, which is how this reaches the
        // missing-captcha toast.
        login.findViewById(R.id.tv_user_login).performClick();
        assertEquals(login.getString(R.string.notice_captcha_input), ShadowToast.getTextOfLatestToast());

        // A wrong code is refused by the server, so no member is created, no login flag is set and
        // no activity starts.
        captcha.setText("000000");
        login.findViewById(R.id.tv_user_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(member("13900000002"));
        assertFalse(ShareDataUtils.getInstance().getIslogin());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void weixinLoginOfABoundMemberOpensMain() throws Exception {
        // Gives the existing member a WeChat union id on the server, so the WeChat login finds
        // that member.
        JSONObject member = member("13800000001").put("wechat_id", "wx-union-1");
        weixinAccount("wx-union-1", "小鹿微信");
        LoginActivity login = loginScreen();

        login.findViewById(R.id.iv_weixin_login).performClick();
        arrive(MainActivity.class);

        assertEquals(member.getString("_id"), UserDaoManager.getUserInfo().getUserId());
        // The stored name comes from the server member, not from the WeChat profile name.
        assertEquals("小鹿", UserDaoManager.getUserInfo().getUserName());
        assertTrue(EMClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void weixinNewcomerBindsAMobileAndChoosesInterests() throws Exception {
        // An unknown union id makes the server create a member named after the profile with
        // is_first 1, and the app asks for a mobile.
        LoginActivity login = bindScreen("wx-union-new");
        View bind = fragment(login, BindMobilePhoneFragment.class).getView();
        JSONObject member = server().state().table("members").first("wechat_id", "wx-union-new");
        assertEquals("微信用户", member.getString("user_name"));
        assertEquals(1, member.getInt("is_first"));

        enterMobileAndCaptcha(bind, "13900000003");
        bind.findViewById(R.id.tv_user_bind).performClick();
        View choose = waitForFragment(login, ChooseInterestFragment.class).getView();
        // Binding stores the mobile on that member and sets is_first to 0.
        assertEquals("13900000003", member.getString("mobilephone"));
        assertEquals(0, member.getInt("is_first"));

        RecyclerView tags = choose.findViewById(R.id.lv_choose_interest);
        // The interest list offers two fewer tags than the navigates table holds.
        waitFor(() -> tags.getAdapter().getItemCount() == server().state().table("navigates").all().size() - 2);
        laidOut(tags);
        // Taps child 2, then child 0; the expected ids below show child 2 is navigate 4 and child
        // 0 is navigate 2, an offset of two.
        tags.getChildAt(2).findViewById(R.id.tv_interest_tag).performClick();
        tags.getChildAt(0).findViewById(R.id.tv_interest_tag).performClick();
        choose.findViewById(R.id.tv_commit_interest).performClick();
        arrive(MainActivity.class);

        List<JSONObject> all = server().state().table("navigates").all();
        // nav keeps the tags in the order they were tapped.
        assertEquals("[\"" + all.get(4).getString("_id") + "\",\"" + all.get(2).getString("_id") + "\"]",
                member.getJSONArray("nav").toString());
        List<NavigateTagBean> stored = NavigatesDaoManager.getNavigateList();
        // Four tags are stored locally, and the first one tapped sits at index 2.
        assertEquals(4, stored.size());
        assertEquals(all.get(4).getString("name"), stored.get(2).getName());
        assertTrue(EMClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void bindingRefusesTheNumberOfAnotherAccount() throws Exception {
        // Binds a number that already belongs to another member.
        View bind = fragment(bindScreen("wx-union-2"), BindMobilePhoneFragment.class).getView();

        enterMobileAndCaptcha(bind, "13800000002");
        bind.findViewById(R.id.tv_user_bind).performClick();

        waitFor(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        // The WeChat member's mobile stays empty, and one member still holds the number.
        assertEquals("", server().state().table("members").first("wechat_id", "wx-union-2").getString("mobilephone"));
        assertEquals(1, server().state().table("members").where("mobilephone", "13800000002").size());
    }

    @Test
    public void memberWhoSignedInBeforeGoesFromBindingToMain() throws Exception {
        // A member with an empty mobile and is_first already 0, so binding leads to MainActivity
        // instead of the interest choice.
        JSONObject member = new Members(server().state()).create("").put("wechat_id", "wx-union-3").put("is_first", 0);
        View bind = fragment(bindScreen("wx-union-3"), BindMobilePhoneFragment.class).getView();

        enterMobileAndCaptcha(bind, "13900000006");
        bind.findViewById(R.id.tv_user_bind).performClick();
        arrive(MainActivity.class);

        assertEquals("13900000006", member.getString("mobilephone"));
        assertEquals(member.getString("_id"), UserDaoManager.getUserInfo().getUserId());
        assertEquals("13900000006", UserDaoManager.getUserInfo().getMobilephone());
        assertEquals(member.getString("token"), UserDaoManager.getUserInfo().getToken());
        assertTrue(EMClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void newMemberCompletesTheProfileBeforeMain() throws Exception {
        CompletePersonInfoActivity complete = loginAsNewMember("13900000004");
        pick("me.png");

        complete.findViewById(R.id.iv_user_info_avatar).performClick();
        idle();
        fragment(complete, SelectPhotoDialogFragment.class).getView().findViewById(R.id.tv_choose_photo).performClick();
        idle();
        ((EditText) complete.findViewById(R.id.et_person_nick)).setText("小新");
        complete.findViewById(R.id.tv_choose_birthday).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is stored as 05.
        birthday.updateDate(1999, 4, 20);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The female button is stored as sex 1.
        complete.findViewById(R.id.rbt_female_person).performClick();
        complete.findViewById(R.id.tv_complete_person_info).performClick();
        arrive(MainActivity.class);

        JSONObject member = member("13900000004");
        assertEquals("小新", member.getString("user_name"));
        assertEquals("1999-05-20", member.getString("birthday"));
        assertEquals(1, member.getInt("sex"));
        // The avatar path saved on the member matches an uploaded files row of type avatar.
        JSONObject file = server().state().table("files").first("path", member.getString("avatar"));
        assertEquals("avatar", file.getString("file_type"));
        assertTrue(file.getString("path").endsWith(".png"));
        assertTrue(ShareDataUtils.getInstance().getIsFinishPersonInfo());
        assertEquals("小新", UserDaoManager.getUserInfo().getUserName());
        assertEquals(member.getString("token"), UserDaoManager.getUserInfo().getToken());
    }

    @Test
    public void profileNeedsANickname() throws Exception {
        CompletePersonInfoActivity complete = loginAsNewMember("13900000005");

        complete.findViewById(R.id.tv_complete_person_info).performClick();
        idle();

        // With no nickname, submitting only shows a toast; the server name stays the default, a
        // prefix plus the number's last four digits, 0005 here.
        assertEquals(complete.getString(R.string.error_input_nick), ShadowToast.getTextOfLatestToast());
        assertFalse(complete.isFinishing());
        assertFalse(ShareDataUtils.getInstance().getIsFinishPersonInfo());
        assertEquals("用户0005", member("13900000005").getString("user_name"));
    }

    @Test
    public void profileNeedsNoBirthday() throws Exception {
        // Fills only the nickname and leaves the birthday unset; the profile still completes.
        CompletePersonInfoActivity complete = loginAsNewMember("13900000007");

        ((EditText) complete.findViewById(R.id.et_person_nick)).setText("小新");
        complete.findViewById(R.id.tv_complete_person_info).performClick();
        arrive(MainActivity.class);

        assertEquals("小新", member("13900000007").getString("user_name"));
        assertTrue(ShareDataUtils.getInstance().getIsFinishPersonInfo());
    }

    @Test
    public void newcomerAfterALogoutIsAskedForAProfile() throws Exception {
        // Signs a member in, then logs out through Settings and its confirmation dialog, which
        // leads to LoginActivity.
        signIn("13800000001");
        SettingActivity settings = launch(SettingActivity.class, null);
        fragment(settings, SettingFragment.class).getView().findViewById(R.id.tv_setting_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        LoginActivity login = follow(LoginActivity.class);

        enterMobileAndCaptcha(login.getWindow().getDecorView(), "13900000008");
        login.findViewById(R.id.tv_user_login).performClick();
        arrive(CompletePersonInfoActivity.class);
        // A new member after the logout reaches the profile screen with the finished-profile flag
        // false.
        assertFalse(ShareDataUtils.getInstance().getIsFinishPersonInfo());
    }

    @Test
    public void visitorSkipsTheLogin() {
        LoginActivity login = loginScreen();

        login.findViewById(R.id.tv_skip_login).performClick();
        arrive(MainActivity.class);

        // A visitor has no in-memory user and no login flag, but the navigates are still copied
        // locally.
        assertNull(YAYApplication.getUserInfoBean());
        assertFalse(ShareDataUtils.getInstance().getIslogin());
        assertEquals(server().state().table("navigates").all().size(), NavigatesDaoManager.getNavigateList().size());
    }

    @Test
    public void visitorSignsInFromTheLoginDialog() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_skip_login).performClick();
        MainActivity main = arrive(MainActivity.class);
        View recommend = waitForFragment(main, RecommendFragment.class).getView();

        // For a visitor, the red-packet header opens the login dialog.
        recommend.findViewById(R.id.layout_recommend_header_red).performClick();
        idle();
        LoginDialogFragment dialog = fragment(main, LoginDialogFragment.class);
        assertNotNull(dialog);
        // The dialog's form is in its own window, so its views are found through the dialog's
        // decor view.
        View form = dialog.getDialog().getWindow().getDecorView();
        enterMobileAndCaptcha(form, "13800000003");
        form.findViewById(R.id.tv_user_login).performClick();
        // On success the dialog is removed, and MainActivity stays open.
        waitFor(() -> fragment(main, LoginDialogFragment.class) == null);

        JSONObject member = member("13800000003");
        assertEquals(member.getString("_id"), YAYApplication.getUserInfoBean().getUserId());
        assertEquals(member.getString("token"), UserDaoManager.getUserInfo().getToken());
        assertTrue(ShareDataUtils.getInstance().getIslogin());
        assertFalse(main.isFinishing());
    }

    /**
     * The launcher, after the guide was seen once, with no member signed in: the login screen.
     */
    private LoginActivity loginScreen() {
        // Marks the guide as seen, so the splash leads to login rather than to the guide.
        ShareDataUtils.getInstance().putIsFirstLauncher(false);
        launch(SplashActivity.class, null);
        return follow(LoginActivity.class);
    }

    /**
     * The binding screen a WeChat sign-in of an account without a mobile number leads to.
     */
    private LoginActivity bindScreen(String unionId) {
        // The profile name is the one the new member's server row is later checked for.
        weixinAccount(unionId, "微信用户");
        LoginActivity login = loginScreen();
        login.findViewById(R.id.iv_weixin_login).performClick();
        // Waits until the binding fragment is shown in LoginActivity.
        waitForFragment(login, BindMobilePhoneFragment.class);
        return login;
    }

    private CompletePersonInfoActivity loginAsNewMember(String mobile) {
        LoginActivity login = loginScreen();
        enterMobileAndCaptcha(login.getWindow().getDecorView(), mobile);
        login.findViewById(R.id.tv_user_login).performClick();
        return arrive(CompletePersonInfoActivity.class);
    }

    /**
     * Types the number, asks for a captcha and types the code the backend sent by SMS.
     */
    private void enterMobileAndCaptcha(View form, String mobile) {
        // Captchas reads codes from the server state, so the exact code issued for this number is
        // typed.
        Captchas captchas = new Captchas(server().state());
        ((EditText) form.findViewById(R.id.et_user_mobile_phone)).setText(mobile);
        form.findViewById(R.id.tv_get_captcha).performClick();
        // The code exists only once the server has handled the captcha request.
        waitFor(() -> captchas.issued(mobile) != null);
        ((EditText) form.findViewById(R.id.et_user_captcha)).setText(captchas.issued(mobile));
    }

    /**
     * This machine's WeChat account, as the sign-in stand-in hands it to the app.
     */
    private static void weixinAccount(String unionId, String name) {
        // Values follow the WEIXIN_PROFILE order: union id, an open id derived from it, name, sex
        // and an empty avatar URL.
        String[] values = {unionId, "open-" + unionId, name, "男", ""};
        for (int i = 0; i < WEIXIN_PROFILE.length; i++) {
            System.setProperty("umeng.auth.weixin." + WEIXIN_PROFILE[i], values[i]);
        }
    }
}
