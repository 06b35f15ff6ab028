/*
 * Exercises the Mine tab and the profile screens against the test backend: what the tab shows for
 * a member, and editing the profile fields, the album and the interests. Each test signs in and
 * opens either the Mine tab or the profile reached from its avatar, then acts on the views. It
 * waits for a toast or a table change before reading the member back from the backend. For the
 * name and the hobbies, it also reads the local UserDaoManager copy. Where an upload is tested,
 * pick is called before the profile opens.
 */
package com.ralrora.yay.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.ui.dialogfragment.SelectPersonImageDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SelectPhotoDialogFragment;
import com.ralrora.yay.ui.mine.activity.CityListActivity;
import com.ralrora.yay.ui.mine.activity.EditPersonInfoActivity;
import com.ralrora.yay.ui.mine.activity.MyInterestActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The Mine tab, editing the profile and its album, and the interests.
 */
public class MineCenterTest extends AppTestCase {

    @Test
    public void mineTabShowsTheMemberTheBackendHolds() throws Exception {
        signIn("13800000001");
        // The balance is changed in the backend after sign-in, so 150.00 on the tab shows it was
        // read when the tab opened.
        member("13800000001").put("balance", "150.00");

        View mine = openMineTab();

        waitFor(() -> "150.00".equals(text(mine, R.id.tv_account_balance)));
        assertEquals("56.50", text(mine, R.id.tv_total_income));
        assertEquals("小鹿", text(mine, R.id.et_user_nick));
        // Member 13800000001 is expected to see the served-orders entry, while 13800000003 in the
        // next test is not.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_super_order_layout).getVisibility());
    }

    @Test
    public void servedOrdersEntryOnlyForMembersWhoServe() throws Exception {
        signIn("13800000003");

        View mine = openMineTab();

        assertEquals(View.GONE, mine.findViewById(R.id.layout_super_order_layout).getVisibility());
    }

    @Test
    public void editedProfileIsSavedByTheBackend() throws Exception {
        signIn("13800000003");
        pick("avatar.png");
        EditPersonInfoActivity edit = openProfile();
        // The file count is taken first so the wait below can look for exactly one new upload.
        int uploads = server().state().table("files").all().size();

        edit.findViewById(R.id.layout_edit_person_avatar).performClick();
        idle();
        fragment(edit, SelectPhotoDialogFragment.class).getView().findViewById(R.id.tv_choose_photo).performClick();
        waitFor(() -> server().state().table("files").all().size() == uploads + 1);
        ((EditText) edit.findViewById(R.id.et_edit_person_name)).setText("橙子酱");
        ((EditText) edit.findViewById(R.id.et_edit_person_signature)).setText("只打排位");
        // The city list is laid out before reading it, since a RecyclerView has no children until
        // layout; the first city's name is kept to compare with the saved city_name.
        edit.findViewById(R.id.layout_edit_person_location).performClick();
        CityListActivity cities = follow(CityListActivity.class);
        RecyclerView cityList = cities.findViewById(R.id.city_recyclerView);
        laidOut(cityList);
        String city = text(cityList.getChildAt(0), R.id.city_item_tv_name);
        cityList.getChildAt(0).performClick();
        idle();
        // The tap on layout_edit_person_sex is expected to open a DatePickerDialog. updateDate
        // takes zero-based months, so (2000, 0, 1) is saved as 2000-01-01.
        edit.findViewById(R.id.layout_edit_person_sex).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        birthday.updateDate(2000, 0, 1);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        edit.findViewById(R.id.tv_edit_person_save).performClick();
        waitFor(() -> "用户信息保存成功".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject member = member("13800000003");
        assertEquals("橙子酱", member.getString("user_name"));
        assertEquals("只打排位", member.getString("signature"));
        assertEquals(city, member.getString("city_name"));
        assertEquals("2000-01-01", member.getString("birthday"));
        // The age is compared with what the screen itself shows, so the test does not fix how age
        // is derived from the birthday.
        assertEquals(text(edit.getWindow().getDecorView(), R.id.tv_edit_person_age), member.getString("age"));
        assertTrue(member.getString("avatar").endsWith(".png"));
        assertEquals("橙子酱", UserDaoManager.getUserInfo().getUserName());
    }

    @Test
    public void albumPhotosAreAddedAndDeleted() throws Exception {
        signIn("13800000003");
        pick("album.jpg");
        EditPersonInfoActivity edit = openProfile();
        ViewGroup album = edit.findViewById(R.id.layout_edit_person_album);

        album.getChildAt(0).performClick();
        waitFor(() -> "封面上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first tap on the only child uploads a photo. Afterwards the album holds two
        // children: the photo at 0 and the add slot at 1.
        assertEquals(1, member("13800000003").getJSONArray("image").length());
        assertEquals(2, album.getChildCount());
        // Reset so the next wait cannot pass on the toast left by the first upload.
        ShadowToast.reset();
        album.getChildAt(1).performClick();
        waitFor(() -> "封面上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // Tapping the photo at 0 opens SelectPersonImageDialogFragment, whose delete removes the
        // first upload.
        album.getChildAt(0).performClick();
        idle();
        fragment(edit, SelectPersonImageDialogFragment.class).getView().findViewById(R.id.tv_delete_person_image).performClick();
        waitFor(() -> "封面删除成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> files = server().state().table("files").all();
        // The newest row of the files table is the second upload, which must be the only image
        // left.
        String uploaded = files.get(files.size() - 1).getString("path");
        assertEquals(new JSONArray().put(uploaded).toString(), member("13800000003").getJSONArray("image").toString());
    }

    @Test
    public void chosenInterestsAreSavedAndShown() throws Exception {
        signIn("13800000001");
        EditPersonInfoActivity edit = openProfile();

        edit.findViewById(R.id.layout_edit_person_interest).performClick();
        MyInterestActivity interests = follow(MyInterestActivity.class);
        RecyclerView list = interests.findViewById(R.id.lv_my_interest);
        // The list is complete once it has one item per row of the hobbies table.
        waitFor(() -> list.getAdapter().getItemCount() == server().state().table("hobbies").all().size());
        laidOut(list);
        assertEquals("王者荣耀", text(list.getChildAt(0), R.id.tv_interest_tag));
        // The first two tags are tapped, then the toolbar's right button saves.
        list.getChildAt(0).findViewById(R.id.tv_interest_tag).performClick();
        list.getChildAt(1).findViewById(R.id.tv_interest_tag).performClick();
        interests.findViewById(R.id.layout_toolbar_right).performClick();
        waitFor(() -> "用户信息保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The backend array is compared as JSON text and the local copy as a Java list's toString,
        // hence two formats for the same names.
        assertEquals("[\"绝地求生\",\"英雄联盟\"]", member("13800000001").getJSONArray("hobby").toString());
        assertEquals("[绝地求生, 英雄联盟]", UserDaoManager.getUserInfo().getHobby().toString());
    }

    /**
     * From the Mine tab, a tap on the avatar: the profile screen.
     */
    private EditPersonInfoActivity openProfile() {
        openMineTab().findViewById(R.id.iv_user_avatar).performClick();
        return follow(EditPersonInfoActivity.class);
    }
}
