/*
 * Checks that storing a signed-in member keeps one row per user id. A second insert with the same
 * id updates that row, and fields the new bean leaves unset, such as the token, stay as they were.
 * It runs under Robolectric so the database calls reach a real Android database.
 */
package com.ralrora.yay.db;

import static org.junit.Assert.assertEquals;

import com.ralrora.yay.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserDaoManagerTest {

    @Test
    public void storesTheMemberAndUpdatesItByUserIdKeepingTheToken() {
        // Opens the database under this name first, because the DAO calls below reach it through
        // YAYDbManager.
        YAYDbManager.init("member_42");
        UserInfoBean signedIn = new UserInfoBean();
        signedIn.setUserId("42");
        signedIn.setToken("t-42");
        signedIn.setUserName("Ann");
        signedIn.setHobby(Arrays.asList("chess", "go"));
        UserDaoManager.insertUserInfo(signedIn);

        UserInfoBean stored = UserDaoManager.getUserInfo();
        assertEquals("42", stored.getUserId());
        assertEquals("Ann", stored.getUserName());
        assertEquals(Arrays.asList("chess", "go"), stored.getHobby());

        // This bean carries no token, so the token assertion afterwards shows the stored row was
        // merged rather than replaced.
        UserInfoBean refreshed = new UserInfoBean();
        refreshed.setUserId("42");
        refreshed.setUserName("Anna");
        UserDaoManager.insertUserInfo(refreshed);

        stored = UserDaoManager.getUserInfo();
        assertEquals("Anna", stored.getUserName());
        assertEquals("t-42", stored.getToken());
        // A count of one proves the second insert updated the existing row instead of adding
        // another.
        assertEquals(1, YAYDbManager.getInstance().getMaster().newSession().getUserInfoBeanDao().count());
    }
}
