package com.ralrora.yay.server;

import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SMS captchas the backend stand-in issued ("captchas" table): one code per mobile number,
 * good for one use. No SMS leaves the machine; a test reads the code with issued().
 */
public final class Captchas {

    private static final Random RANDOM = new Random();

    private final Table mTable;

    public Captchas(ServerState state) {
        mTable = state.table("captchas");
    }

    /**
     * A new six-digit code for the number, replacing the one issued before.
     */
    public String issue(String mobile) throws JSONException {
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        JSONObject row = mTable.first("mobilephone", mobile);
        if (row == null) {
            row = mTable.insert(new JSONObject().put("mobilephone", mobile));
        }
        row.put("captcha", code);
        return code;
    }

    /**
     * The code last issued to the number and not yet used, or null.
     */
    public String issued(String mobile) {
        JSONObject row = mTable.first("mobilephone", mobile);
        return row == null ? null : row.optString("captcha", null);
    }

    /**
     * Whether the code is the one issued to the number; a code that matches is used up.
     */
    public boolean use(String mobile, String code) {
        JSONObject row = mTable.first("mobilephone", mobile);
        if (row == null || !code.equals(row.optString("captcha", null))) {
            return false;
        }
        row.remove("captcha");
        return true;
    }
}
