/*
 * Drives the skill application flow against the test backend. Each test signs in the NEWCOMER
 * account, opens the list of skills still to apply for, fills in one skill's form and then reads
 * the stored application back from the server's tables. The @Before step points the cover pick at
 * a temp PNG and video uploads at a temp folder through system properties. pickVideo sets the
 * video pick the same way, so a test that submits a video calls it before tapping the video cover.
 * openSkill and record hold the form navigation and the voice recording that the tests share.
 */
package com.ralrora.yay.skills;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.SelectAudioDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillGameGradeDialogFragment;
import com.ralrora.yay.ui.mine.activity.AllSkillsActivity;
import com.ralrora.yay.ui.mine.fragment.AudioRecordFragment;
import com.ralrora.yay.ui.mine.fragment.SkillVerifyCommitSucFragment;
import com.ralrora.yay.ui.mine.fragment.SkillVerifyFragment;
import com.ralrora.yay.ui.mine.fragment.UnProvisionSkillsFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

/**
 * Applying for a skill's verification, with the cover and voice uploaded and their paths sent with
 * the application, and the video uploaded to the cloud with the backend's ticket.
 */
public class SkillVerifyTest extends AppTestCase {

    /** 橙子, who has no skill yet. */
    private static final String NEWCOMER = "13800000003";
    /**
     * Bytes of the cover picture, beginning like a PNG signature. The cover row on the server is
     * decoded from Base64 and compared with them byte for byte.
     */
    private static final byte[] COVER = {(byte) 0x89, 'P', 'N', 'G', 7, 7, 7};

    private File mVideoFolder;

    @Before
    public void grantRecording() throws Exception {
        // Recording and storage permissions are granted up front so the recorder and the gallery
        // picks don't stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File cover = File.createTempFile("cover", ".png");
        Files.write(cover.toPath(), COVER);
        cover.deleteOnExit();
        // The cover pick reads this path, which is how the stored cover can later equal COVER.
        System.setProperty("rxgalleryfinal.image", cover.getPath());
        // Uploaded videos land under this fresh folder, and a video row's upload_address is
        // resolved against it.
        mVideoFolder = Files.createTempDirectory("vod").toFile();
        System.setProperty("vod.upload.dir", mVideoFolder.getPath());
    }

    @After
    public void forgetPicks() {
        // Clearing the picks keeps one test's video choice out of the next, since only some tests
        // call pickVideo.
        System.clearProperty("rxgalleryfinal.video");
        System.clearProperty("vod.upload.dir");
    }

    @Test
    public void applicationIsFiledAndTheSkillShowsUnderReview() throws Exception {
        String me = signIn(NEWCOMER).getUserId();
        AllSkillsActivity screen = openSkillsToApply();
        // These eight texts are the list's eight rows, category headings and skills mixed,
        // matching the count openSkillsToApply waits for.
        assertEquals("[手游, 王者荣耀, 绝地求生, 端游, 英雄联盟, 娱乐, 语音聊天, 唱歌]", texts(skillList(screen)).toString());

        View form = openSkill(screen, "王者荣耀");
        form.findViewById(R.id.layout_game_skill_info).performClick();
        idle();
        // Tapping the game info opens the grade dialog, and the 钻石 row chosen here is what the
        // application stores as game_level.
        RecyclerView grades = fragment(screen, SkillGameGradeDialogFragment.class).getView().findViewById(R.id.rv_game_grade_list);
        rowShowing(grades, "钻石").performClick();
        idle();
        form.findViewById(R.id.iv_image_skill_cover).performClick();
        idle();
        // A six-second take, which the application must carry as voice_time 6.
        record(screen, form, 6);
        ((EditText) form.findViewById(R.id.et_verify_skill_introduce)).setText("国服辅助");
        form.findViewById(R.id.tv_upload_skill_verify).performClick();
        // The success fragment appears once submission has gone through, so the server tables are
        // read after it.
        waitFor(() -> fragment(screen, SkillVerifyCommitSucFragment.class) != null);

        JSONObject application = server().state().table("skill_applies").first("member_id", me);
        assertEquals("5a0000000000000000000301", application.getString("product_id"));
        assertEquals("钻石", application.getString("game_level"));
        assertEquals("国服辅助", application.getString("desc"));
        assertEquals(6, application.getInt("voice_time"));
        // The application stores the cover's server path, and the files row with that path holds
        // the uploaded bytes in Base64.
        JSONObject cover = server().state().table("files").first("path", application.getString("cover"));
        assertArrayEquals(COVER, Base64.getDecoder().decode(cover.getString("data")));
        // The voice goes into the same files table, tagged with file_type voice and given an .mp3
        // name.
        JSONObject voice = server().state().table("files").first("path", application.getString("voice"));
        assertEquals("voice", voice.getString("file_type"));
        assertTrue(voice.getString("name").endsWith(".mp3"));

        // Leaving the success screen returns to the skill list, which then reloads.
        fragment(screen, SkillVerifyCommitSucFragment.class).getView().findViewById(R.id.tv_skill_verify_suc).performClick();
        idle();
        // The reloaded list grows from 8 to 9 texts because the applied skill now carries a status
        // label right after its name.
        waitFor(() -> texts(skillList(screen)).size() == 9);
        List<String> shown = texts(skillList(screen));
        assertEquals("审核中", shown.get(shown.indexOf("王者荣耀") + 1));
        // Tapping a skill under review shows a toast instead of reopening the form.
        rowShowing(skillList(screen), "王者荣耀").performClick();
        idle();
        assertEquals("技能审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoOfTheSkillIsUploadedToTheCloud() throws Exception {
        String me = signIn(NEWCOMER).getUserId();
        // 10_000 ms of duration metadata, which the application is expected to carry as video_time
        // 10, in seconds.
        pickVideo("song.mp4", 10_000);
        AllSkillsActivity screen = openSkillsToApply();
        View form = openSkill(screen, "唱歌");

        // The cover is picked as well, because a submission without one is refused before the
        // video is checked.
        form.findViewById(R.id.iv_image_skill_cover).performClick();
        form.findViewById(R.id.iv_video_skill_cover).performClick();
        idle();
        // The visible play button confirms that the 10-second video was accepted.
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_skill_video_play_btn).getVisibility());
        record(screen, form, 5);
        form.findViewById(R.id.tv_upload_skill_verify).performClick();
        waitFor(() -> fragment(screen, SkillVerifyCommitSucFragment.class) != null);

        JSONObject application = server().state().table("skill_applies").first("member_id", me);
        // The application points to the cloud upload by video_id, and that videos row records the
        // owner, the picked file's name and where its bytes were stored.
        JSONObject video = server().state().table("videos").find(application.getString("video_id"));
        assertEquals(me, video.getString("member_id"));
        assertEquals("song.mp4", video.getString("name"));
        assertEquals(10, application.getInt("video_time"));
        // upload_address is relative to the folder set in grantRecording.
        File uploaded = new File(mVideoFolder, video.getString("upload_address"));
        assertArrayEquals("the cloud holds the picked video",
                Files.readAllBytes(new File(System.getProperty("rxgalleryfinal.video")).toPath()),
                Files.readAllBytes(uploaded.toPath()));
    }

    @Test
    public void applicationNeedsWhatTheSkillAsksFor() throws Exception {
        signIn(NEWCOMER);
        // 20 seconds is over the 15-second cap the form enforces, so this pick is rejected with a
        // toast.
        pickVideo("long.mp4", 20_000);
        AllSkillsActivity screen = openSkillsToApply();
        View form = openSkill(screen, "唱歌");

        // With nothing filled in, the first check to fail is the cover.
        form.findViewById(R.id.tv_upload_skill_verify).performClick();
        assertEquals("请添加技能封面", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.iv_image_skill_cover).performClick();
        form.findViewById(R.id.iv_video_skill_cover).performClick();
        idle();
        assertEquals("视频时长不得超过15秒", ShadowToast.getTextOfLatestToast());
        // The rejected long video left the form with no video, so this time the video check is the
        // one that fails.
        form.findViewById(R.id.tv_upload_skill_verify).performClick();
        assertEquals("请添加技能视频", ShadowToast.getTextOfLatestToast());

        // An 8-second clip is under the cap, and it replaces the earlier pick by overwriting the
        // same system property.
        pickVideo("short.mp4", 8_000);
        form.findViewById(R.id.iv_video_skill_cover).performClick();
        idle();
        record(screen, form, 5);
        // Once a take exists, the audio entry opens the select-audio dialog instead of the
        // recorder. Its delete option drops the take and resets the entry's label to 去上传.
        form.findViewById(R.id.tv_upload_skill_audio_entry).performClick();
        idle();
        fragment(screen, SelectAudioDialogFragment.class).getView().findViewById(R.id.tv_delete_skill_audio).performClick();
        idle();
        assertEquals("去上传", text(form, R.id.tv_upload_skill_audio_entry));
        form.findViewById(R.id.tv_upload_skill_verify).performClick();
        assertEquals("请添加技能音频", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions reached the server.
        assertTrue(server().state().table("skill_applies").all().isEmpty());
    }

    /**
     * Opens the skills screen from the Mine page and waits for the eight rows that the first test
     * asserts.
     */
    private AllSkillsActivity openSkillsToApply() {
        openFromMine(R.id.layout_super_layout);
        AllSkillsActivity screen = follow(AllSkillsActivity.class);
        waitFor(() -> skillList(screen).getAdapter().getItemCount() == 8);
        return screen;
    }

    private static RecyclerView skillList(FragmentActivity screen) {
        return fragment(screen, UnProvisionSkillsFragment.class).getView().findViewById(R.id.lv_all_skills);
    }

    /**
     * The application form of the skill, from the list of skills to apply for.
     */
    private View openSkill(FragmentActivity screen, String name) {
        // Tapping the skill's row brings up SkillVerifyFragment, and the assertion fails early if
        // the row led somewhere else.
        rowShowing(skillList(screen), name).performClick();
        idle();
        SkillVerifyFragment form = fragment(screen, SkillVerifyFragment.class);
        assertNotNull(form);
        return form.getView();
    }

    /**
     * From the form, the voice recorder: a take of that many seconds, then done.
     */
    private void record(FragmentActivity screen, View form, int seconds) {
        // On a form without a take, the audio entry opens AudioRecordFragment.
        form.findViewById(R.id.tv_upload_skill_audio_entry).performClick();
        idle();
        View recorder = fragment(screen, AudioRecordFragment.class).getView();
        recorder.findViewById(R.id.iv_record_operation).performClick();
        // Advances the main looper by the take's length plus 100 ms, so the last whole second has
        // ticked before finishing. For example, 6 seconds gives 6100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100));
        recorder.findViewById(R.id.iv_audio_skill_record_finish).performClick();
        idle();
        // The entry then shows the take's length, for example "6s" for six seconds.
        assertEquals(seconds + "s", text(form, R.id.tv_upload_skill_audio_entry));
    }

    /**
     * The video the user picks in the gallery: a file of the name, as long as millis.
     */
    private static void pickVideo(String name, int millis) throws Exception {
        // A fresh temp directory lets the file keep its exact name, which the videos row is
        // checked against.
        File video = new File(Files.createTempDirectory("pick").toFile(), name);
        // Contents built from the name give each pick different bytes, so the upload check can
        // tell which file arrived.
        Files.write(video.toPath(), ("video " + name).getBytes("UTF-8"));
        video.deleteOnExit();
        // Robolectric's retriever shadow answers duration queries for this path with the given
        // milliseconds. This is the length the form's cap is checked against.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(millis));
        // The form's video pick reads this property, and the @After step clears it.
        System.setProperty("rxgalleryfinal.video", video.getPath());
    }
}
