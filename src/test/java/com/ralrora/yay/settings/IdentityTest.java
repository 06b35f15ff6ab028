/*
 * Drives real-name verification through the settings screens and checks both the UI and the test
 * server's stored records. The main test uploads the three ID photos, picks a WeChat withdraw
 * account and submits a name and ID number. It then asserts the stored auth row, the member's
 * is_auth flag, a notification message and the result screen shown on a second visit. The other
 * two tests check that committing without photos stores nothing, and that a refused verification,
 * seeded through Identity.submit, shows the failure layout and leads back to the form.
 */
package com.ralrora.yay.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralrora.yay.R;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.server.Identity;
import com.ralrora.yay.social.SocialTestCase;
import com.ralrora.yay.ui.dialogfragment.SelectPhotoDialogFragment;
import com.ralrora.yay.ui.mine.activity.SettingActivity;
import com.ralrora.yay.ui.mine.fragment.IdentityVerifyFragment;
import com.ralrora.yay.ui.mine.fragment.IdentityVerifyMaterialFragment;
import com.ralrora.yay.ui.mine.fragment.IdentityVerifyResultFragment;
import com.ralrora.yay.ui.mine.fragment.SettingFragment;
import com.ralrora.yay.ui.mine.fragment.WithDrawAccountFragment;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Real-name verification with the ID photos and the withdraw account, and its result.
 */
public class IdentityTest extends SocialTestCase {

    /**
     * The photo slots of the material page, one click each; the loop below counts one new upload
     * per entry.
     */
    private static final int[] PHOTOS = {R.id.iv_identity_material_upload_face, R.id.iv_identity_material_upload_back,
            R.id.iv_identity_material_upload_hand};

    @Test
    public void verifyIdentityThenSeeTheResult() throws Exception {
        String me = signIn("13800000003").getUserId();
        // The test picture's path is set under this property before any screen opens, so it is in
        // place when the photo picker is used below.
        System.setProperty("rxgalleryfinal.image", picture().getPath());
        SettingActivity settings = launch(SettingActivity.class, null);
        click(fragment(settings, SettingFragment.class), R.id.layout_setting_identity_verify);
        IdentityVerifyFragment form = waitForFragment(settings, IdentityVerifyFragment.class);

        click(form, R.id.layout_setting_identity_verify_material);
        idle();
        IdentityVerifyMaterialFragment material = fragment(settings, IdentityVerifyMaterialFragment.class);
        // Files already present are counted so each pass can wait for exactly one more; with 2
        // seeded files the loop waits for 3, then 4, then 5.
        int seeded = server().state().table("files").all().size();
        for (int i = 0; i < PHOTOS.length; i++) {
            click(material, PHOTOS[i]);
            idle();
            click(fragment(settings, SelectPhotoDialogFragment.class), R.id.tv_choose_photo);
            // The target count is copied to its own local because the lambda must capture an
            // effectively final value, and i changes each pass.
            int uploads = seeded + i + 1;
            waitFor(() -> server().state().table("files").all().size() == uploads);
        }
        // The toolbar confirm is clicked on each poll while the material page is still attached,
        // until the form's label reports the material as uploaded; the isAdded guard stops clicks
        // on the page once it has been removed.
        waitFor(() -> {
            if (material.isAdded()) {
                click(material, R.id.layout_toolbar_right);
            }
            return "材料已上传".equals(text(form, R.id.tv_identity_verify_material));
        });

        click(form, R.id.layout_setting_identity_verify_withdraw);
        idle();
        WithDrawAccountFragment account = fragment(settings, WithDrawAccountFragment.class);
        // WeChat is chosen here, which is why the stored withdraw_way is later expected to be
        // "wechat".
        click(account, R.id.rb_with_draw_wechat);
        ((EditText) account.getView().findViewById(R.id.et_with_draw_account)).setText("wx_chengzi");
        click(account, R.id.layout_toolbar_right);
        idle();
        // Confirming the account page must carry the typed account back onto the form at once.
        assertEquals("wx_chengzi", text(form, R.id.tv_identity_verify_account_info));

        ((EditText) form.getView().findViewById(R.id.et_identity_verify_name)).setText("程紫");
        ((EditText) form.getView().findViewById(R.id.et_identity_verify_num)).setText("11010519491231002X");
        // Commit only after photos, account, name and ID number are all filled; each is a
        // precondition the form checks.
        click(form, R.id.tv_identity_verify_commit);
        waitFor(() -> "提交身份认证成功,等待审核".equals(toast()));
        // The stored verification is read back through Identity for this member once the success
        // toast has appeared.
        JSONObject auth = new Identity(server().state()).of(me);
        assertEquals(Identity.PASSED, auth.getInt("status"));
        assertEquals("wechat", auth.getString("withdraw_way"));
        // The held-ID image is stored under /upload/hold_id/, which shows the third photo slot's
        // upload was kept as the held photo.
        assertTrue(auth.getString("hold_id_img").contains("/upload/hold_id/"));
        assertEquals(1, server().state().table("members").find(me).getInt("is_auth"));
        assertEquals("id_auth_success", server().state().table("messages").first("member_id", me).getString("sub_type"));

        // A second visit after a passed verification opens the result fragment instead of the
        // form, showing the account and the success layout.
        click(fragment(settings, SettingFragment.class), R.id.layout_setting_identity_verify);
        IdentityVerifyResultFragment result = waitForFragment(settings, IdentityVerifyResultFragment.class);
        assertEquals("wx_chengzi", text(result, R.id.tv_identity_verify_account));
        assertTrue(shown(result, R.id.layout_identity_verify_result_success));
        // The locally cached user must also show is_auth 1, not just the server row.
        assertEquals(1, UserDaoManager.getUserInfo().getIsAuth());
    }

    @Test
    public void theFormAsksForThePhotosFirst() throws Exception {
        signIn("13800000003");
        SettingActivity settings = launch(SettingActivity.class, null);
        click(fragment(settings, SettingFragment.class), R.id.layout_setting_identity_verify);
        IdentityVerifyFragment form = waitForFragment(settings, IdentityVerifyFragment.class);

        // Commit on an untouched form: the first check asks for the front photo, and the empty
        // auths table shows nothing was submitted.
        click(form, R.id.tv_identity_verify_commit);

        assertEquals("请上传身份证正面照", toast());
        assertTrue(server().state().table("auths").all().isEmpty());
    }

    @Test
    public void aRefusedVerificationOffersToVerifyAgain() throws Exception {
        String me = signIn("13800000003").getUserId();
        // These parameters go straight to Identity.submit without the UI; the assertions below
        // expect the stored result to end as REFUSED.
        JSONObject params = new JSONObject().put("name", "程紫").put("id_number", "110105194912310021")
                .put("id_front_img", "f").put("id_reverse_img", "r").put("hold_id_img", "h")
                .put("withdraw_way", "alipay").put("withdraw_account", "chengzi@example.com");
        new Identity(server().state()).submit(server().state().table("members").find(me), params);
        SettingActivity settings = launch(SettingActivity.class, null);

        click(fragment(settings, SettingFragment.class), R.id.layout_setting_identity_verify);
        IdentityVerifyResultFragment result = waitForFragment(settings, IdentityVerifyResultFragment.class);
        assertTrue(shown(result, R.id.layout_identity_verify_result_fail));
        // The cached user's auth value equals the REFUSED code, so the app keeps the server's
        // status value as is.
        assertEquals(Identity.REFUSED, UserDaoManager.getUserInfo().getIsAuth());

        // The reverify button must reopen the form fragment.
        click(result, R.id.tv_identity_verify_reverify);
        idle();
        assertTrue(fragment(settings, IdentityVerifyFragment.class) != null);
    }
}
