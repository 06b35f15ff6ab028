/*
 * Reads and writes the app's login, session and startup flags in one private SharedPreferences
 * file, through a lazily created singleton. Each put opens an editor, writes one key and applies
 * it. Each get reads its key with a fixed default.
 */
package com.ralrora.yay.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrora.yay.YAYApplication;

public class ShareDataUtils {


    private String preferences_name = "yay";
    private SharedPreferences sharedPreferences;
    /**
     * volatile for the double-checked creation in getInstance.
     */
    private static volatile ShareDataUtils INSTANCE;

    private ShareDataUtils(Context context){
        sharedPreferences = context.getSharedPreferences(preferences_name,Context.MODE_PRIVATE);
    }

    public static ShareDataUtils getInstance(){
        if (INSTANCE == null){
            synchronized (ShareDataUtils.class){
                if (INSTANCE == null){
                    // Built from YAYApplication.getInstance(), so callers need not pass a context.
                    INSTANCE = new ShareDataUtils(YAYApplication.getInstance());
                }
            }

        }
        return INSTANCE;
    }

    public void putStringValue(String key,String value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        //提交修改
        editor.apply();
    }
    public void putBooleanValue(String key,boolean value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        //提交修改
        editor.apply();
    }
    /**
     * 存储是否已经登录
     */
    public void putIslogin(boolean islogin){
        putBooleanValue("is_login",islogin);
    }

    public boolean getIslogin(){
        // Defaults to false, so nothing stored means logged out.
        return sharedPreferences.getBoolean("is_login",false);
    }

    /**
     * 用户对应数据库名称
     */
    public void putDataBaseName(String databaseName){
        putStringValue("database_name",databaseName);
    }

    public String getDataBaseName(){
       // Returns an empty string when no name has been stored.
       return sharedPreferences.getString("database_name","");
    }

    /**
     * 用户token
     */
    public void putToken(String token){
        putStringValue("token",token);
    }

    public String getToken(){
        // Returns an empty string when no token is stored, so a stored empty token cannot be told
        // apart from none.
        return sharedPreferences.getString("token","");
    }


    /**
     * 是否完善用户资料
     */
    public void putIsFinishPersonInfo(boolean isfinish){
        putBooleanValue("isFinishPersonInfo",isfinish);
    }
    public boolean getIsFinishPersonInfo(){
        // Defaults to false until the profile is marked complete.
        return sharedPreferences.getBoolean("isFinishPersonInfo",false);
    }

    /**
     * 是否第一次启动App
     */
    public void putIsFirstLauncher(boolean isFirst){
        putBooleanValue("is_first_launcher",isFirst);
    }

    public boolean getIsFirstLauncher(){
        // Defaults to true, so a fresh install counts as a first launch until false is stored.
        return  sharedPreferences.getBoolean("is_first_launcher",true);
    }

    //是否开始开单答单
    public void putIsRandomOrderBegin(boolean isBegin){
        putBooleanValue("is_random_order_begin",isBegin);
    }

    public boolean getIsRandomOrderBegin(){
        // Defaults to false when the flag was never written.
        return sharedPreferences.getBoolean("is_random_order_begin",false);
    }

}
