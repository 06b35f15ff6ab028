/*
 * Checks what GetRequestParams sends: each test opens its own database, builds params, and
 * decrypts the built request string with AesCBC to read it back as JSON. With no member stored,
 * the sent JSON carries the visitor identity, the os and the caller's own pairs. With a stored
 * member, that member's id and token replace whatever the caller put under the same keys.
 */
package com.ralrora.yay.network;

import static org.junit.Assert.assertEquals;

import com.base.library.utils.AesCBC;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.db.YAYDbManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetRequestParamsTest {

    private static JSONObject sent(GetRequestParams params) throws Exception {
        // The decrypted text may carry NUL characters, and removing every \0 lets JSONObject parse
        // what is left.
        return new JSONObject(AesCBC.doDecrypt(params.buildRequestParam()).replace("\0", ""));
    }

    @Test
    public void aVisitorSendsVisitorWithAnEmptyToken() throws Exception {
        // A fresh database name with no member inserted makes this request a visitor's.
        YAYDbManager.init("params_visitor");
        GetRequestParams params = new GetRequestParams("type", "1");
        params.put("page", 2);

        JSONObject sent = sent(params);
        assertEquals("visitor", sent.getString("member_id"));
        assertEquals("", sent.getString("token"));
        assertEquals("android", sent.getString("os"));
        assertEquals("1", sent.getString("type"));
        assertEquals(2, sent.getInt("page"));
    }

    @Test
    public void aStoredMemberSendsItsOwnIdAndTokenOverTheCallers() throws Exception {
        YAYDbManager.init("params_member");
        UserInfoBean member = new UserInfoBean();
        member.setUserId("5c0000000000000000000007");
        member.setToken("token-7");
        UserDaoManager.insertUserInfo(member);
        // The caller deliberately puts its own member_id and token, so the assertions show that
        // the stored member's values win.
        GetRequestParams params = new GetRequestParams("member_id", "someone else");
        params.put("token", "stale");

        JSONObject sent = sent(params);
        assertEquals("5c0000000000000000000007", sent.getString("member_id"));
        assertEquals("token-7", sent.getString("token"));
    }
}
