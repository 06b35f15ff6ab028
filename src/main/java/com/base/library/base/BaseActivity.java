/*
 * Base for screens that registers each created activity in a shared static list, inflates the
 * layout id a subclass supplies, and then calls the subclass's initView hook. onCreate runs these
 * steps in order: registration, the layout check, setContentView and initView. context is assigned
 * only after initView returns. The navigation helpers build an Intent that carries an optional
 * Bundle under INTENT_DATA, and use a scene transition when VersionUtils reports Lollipop or
 * later. exit() finishes every activity still in the list and then ends the process.
 */
package com.base.library.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.base.library.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类Activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shared by every subclass. An activity is listed from onCreate until its own onDestroy, so
     * exit() finishes every one not yet destroyed.
     */
    private static List<Activity> activities = new ArrayList<>();
    /**
     * Extra key under which skipActivity and skipActivityForResult store the Bundle; a started
     * screen reads the Bundle back with getBundleExtra on this key.
     */
    public static final String INTENT_DATA = "intent_data";
    /**
     * Set at the end of onCreate, so it is still null while initView runs; the skip methods fall
     * back to this instance when it is null.
     */
    protected Activity context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added first, so the activity is already in the shared list while its layout and view
        // setup run.
        addActivity(this);
        // A subclass returning 0 stops creation here with IllegalArgumentException before any
        // layout is set.
        if (getLayoutId() == 0) { //加载布局
            throw new IllegalArgumentException("the is error ContentView");
        }
        setContentView(getLayoutId());
        initView();
        context = this;
    }

    //界面跳转不带参数
    public void skipActivity(Class clas) {
        skipActivity(clas, null);
    }

    //界面跳转,带参数
    public void skipActivity(Class clas, Bundle bundle) {
        if (context == null)
            context = BaseActivity.this;
        Intent intent = new Intent();
        // A null bundle is still put as an extra, so the target sees the key mapped to null.
        intent.putExtra(INTENT_DATA, bundle);
        intent.setClass(context, clas);
        // ActivityOptions scene transitions exist only from API 21, so older devices take the
        // plain start call.
        if (VersionUtils.hasLollipop()) {
            ActivityOptions options =
                    ActivityOptions.makeSceneTransitionAnimation(context);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    //界面跳转不带参数，有返回值
    protected void skipActivityForResult(Class clas, int requestCode) {
        skipActivityForResult(clas, null,requestCode);
    }

    //界面跳转,带参数，有返回值
    protected void skipActivityForResult(Class clas, Bundle bundle,int requestCode) {
        if (context == null)
            context = BaseActivity.this;
        Intent intent = new Intent();
        intent.putExtra(INTENT_DATA, bundle);
        intent.setClass(context, clas);
        if (VersionUtils.hasLollipop()) {
            ActivityOptions options =
                    ActivityOptions.makeSceneTransitionAnimation(context);
            startActivityForResult(intent,requestCode, options.toBundle());
        } else {
            startActivityForResult(intent,requestCode);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so exit() no longer finishes an activity that is already
        // going away.
        removeActivity(this);
        super.onDestroy();
    }

    //获取界面布局id
    protected abstract int getLayoutId();

    //界面初始化
    protected abstract void initView();

    //添加activity
    private void addActivity(Activity activity) {
        // The contains check keeps at most one entry per instance.
        if (null != activity && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    //删除activity
    private void removeActivity(Activity activity) {
        if (null != activity && activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    //关闭集合中的所有activity并退出进程
    public static void exit() {
        if (activities != null && activities.size() > 0) {
            for (Activity activity : activities) {
                activity.finish();
            }
        }
        // Runs right after finish() has only been requested on each activity, so their onDestroy
        // callbacks may not run before the process ends.
        System.exit(0);
    }

}
