package com.ralrora.yay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.library.utils.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.db.YAYDbManager;
import com.ralrora.yay.network.RetrofitUtil;
import com.ralrora.yay.server.BackendRule;
import com.ralrora.yay.server.Members;
import com.ralrora.yay.server.Pushes;
import com.ralrora.yay.server.YayServer;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.mine.fragment.MineCenterTabFragment;
import com.ralrora.yay.utils.ShareDataUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the screen tests: the backend stand-in for each test, the app's process-wide state reset
 * as in a new process (Robolectric keeps static fields between tests), and the few moves a user makes: launching a
 * screen, following the screen it opens, waiting for the backend's answer; and what the tests of
 * every area read off a screen: its fragments, the rows of its lists and their texts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    private static final long WAIT_MILLIS = 10_000;

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Also runs the app's background work (Schedulers.io(): its requests) on one thread, in the
     * order it was started, as the backend stand-in serves requests: an answer then reaches the
     * screen before the answer to any later request, as a user waiting for each screen sees it.
     */
    @Before
    public void resetProcessState() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        clearStatic(EventBus.class, "defaultInstance");
        clearStatic(ShareDataUtils.class, "INSTANCE");
        clearStatic(RetrofitUtil.class, "retrofit");
        YAYDbManager.closeDataBase();
        YAYDbManager.setDataBaseName("yay");
        YAYApplication.setUserInfoBean(null);
    }

    /**
     * Lets the requests the test left running answer while its screens are still there, so that
     * no answer reaches the main looper of the next test.
     */
    @After
    public void finishBackgroundWork() throws Exception {
        for (int round = 0; round < 3; round++) {
            CountDownLatch drained = new CountDownLatch(1);
            Schedulers.single().scheduleDirect(drained::countDown);
            drained.await(WAIT_MILLIS, TimeUnit.MILLISECONDS);
            idle();
        }
    }

    /**
     * Forgets the picture the test picked in the gallery (pick).
     */
    @After
    public void forgetPick() {
        System.clearProperty("rxgalleryfinal.image");
    }

    private static void clearStatic(Class<?> owner, String field) throws Exception {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    protected YayServer server() {
        return backend.server();
    }

    /**
     * The backend's member of the mobile number.
     */
    protected JSONObject member(String mobile) {
        return server().state().table("members").first("mobilephone", mobile);
    }

    /**
     * Leaves the app as a mobile login leaves it (LoginViewModel): the member the backend knows by
     * this number, signed in with a fresh token, stored in its own tables with the home tags, and
     * logged in to the IM. Returns the member as the app holds it.
     */
    protected UserInfoBean signIn(String mobile) throws Exception {
        Members members = new Members(server().state());
        JSONObject member = members.byMobile(mobile);
        if (member == null) {
            member = members.create(mobile);
        }
        UserInfoBean user = GsonUtil.fromJson(members.signIn(member).toString(), UserInfoBean.class);
        ShareDataUtils.getInstance().putIsFirstLauncher(false);
        ShareDataUtils.getInstance().putIslogin(true);
        ShareDataUtils.getInstance().putIsFinishPersonInfo(true);
        YAYApplication.setUserInfoBean(user);
        YAYDbManager.init(user.getUserId());
        UserDaoManager.insertUserInfo(user);
        HxDaoManager.addMyHxUserToDb(user.getUserId(), user.getAvatar(), user.getUserName());
        storeTags(2);
        final boolean[] imDone = new boolean[1];
        EMClient.getInstance().login(user.getUserId(), user.getEasePassword(), new EMCallBack() {
            @Override
            public void onSuccess() {
                imDone[0] = true;
            }

            @Override
            public void onError(int code, String error) {
                imDone[0] = true;
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        waitFor(() -> imDone[0]);
        return user;
    }

    /**
     * Stores the first count of the backend's home tags, as a login does.
     */
    protected void storeTags(int count) {
        List<NavigateTagBean> tags = new Gson().fromJson(server().state().table("navigates").all().toString(),
                new TypeToken<List<NavigateTagBean>>() { }.getType());
        NavigatesDaoManager.insertNavigateInfoList(tags.subList(0, count));
    }

    /**
     * Starts a screen the way the app starts it (the extras it passes), through onResume.
     */
    protected <T extends Activity> T launch(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Starts the screen the app asked to open last, as the system would.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("opened " + next.getComponent().getClassName() + ", not " + expected.getName());
        }
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    /**
     * Waits for the app to open the next screen and opens it.
     */
    protected <T extends Activity> T arrive(Class<T> screen) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(screen);
    }

    /**
     * The app's main screen with its Mine tab shown; returns the tab's view.
     */
    protected View openMineTab() {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.rbtn_mine_page).performClick();
        idle();
        return fragment(main, MineCenterTabFragment.class).getView();
    }

    /**
     * The Mine tab, and a tap on one of its entries.
     */
    protected void openFromMine(int entry) {
        openMineTab().findViewById(entry).performClick();
        idle();
    }

    /**
     * The picture the user picks in the gallery (the picker stand-in's setting).
     */
    protected static void pick(String name) throws IOException {
        File file = File.createTempFile("pick", name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        file.deleteOnExit();
        System.setProperty("rxgalleryfinal.image", file.getPath());
    }

    /**
     * Hands the signed-in member's pushes from the backend's outbox to the device, as the push
     * service would; the app's PushHelper routes them. Returns how many arrived.
     */
    protected int deliverPushes() {
        UserInfoBean user = UserDaoManager.getUserInfo();
        assertNotNull("no member is signed in", user);
        List<JSONObject> messages = new Pushes(server().state()).take(user.getUserId());
        for (JSONObject message : messages) {
            PushAgent.getInstance(RuntimeEnvironment.getApplication()).receiveMessage(new UMessage(message));
        }
        idle();
        return messages.size();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (the backend answers on other threads).
     */
    protected void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + WAIT_MILLIS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within " + WAIT_MILLIS + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The shown fragment of the type, searched through the activity's fragments and their
     * children; null when there is none.
     */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Waits for the activity to show a fragment of the type with its view; returns it.
     */
    protected <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        waitFor(() -> fragment(activity, type) != null && fragment(activity, type).getView() != null);
        return fragment(activity, type);
    }

    /**
     * The topmost shown fragment of the activity's stack (not the pages of a pager, nor Glide's).
     */
    protected static Fragment top(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportFragment && !fragment.isHidden()) {
                shown = fragment;
            }
        }
        return shown;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isHidden()) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The view (a list: its rows) laid out as on a phone screen three screens tall.
     */
    protected static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 3, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920 * 3);
        return view;
    }

    /**
     * The row views of the list, laid out.
     */
    protected static List<View> rows(RecyclerView list) {
        laidOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * The laid-out row of the list that shows the text.
     */
    protected static View rowShowing(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError(text + " not among " + texts(list));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The texts of the shown views under view, in layout order, lists' laid-out rows included.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof RecyclerView) {
            for (View row : rows((RecyclerView) view)) {
                texts.addAll(texts(row));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
