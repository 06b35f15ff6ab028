package com.base.library.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.base.library.network.exception.HttpResponseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseCheckerTest {

    @Test
    public void unwrapsDataOnStatusZeroAndRaisesTheServersErrorOtherwise() {
        HttpResponse<String> ok = new HttpResponse<>();
        ok.data = "member";
        assertEquals("member", new ResponseChecker<String>().apply(ok));

        HttpResponse<String> refused = new HttpResponse<>();
        refused.status = 1;
        refused.err_code = "40001";
        refused.msg = "captcha wrong";
        try {
            new ResponseChecker<String>().apply(refused);
            fail();
        } catch (HttpResponseException e) {
            assertEquals("40001", e.resultCode());
            assertEquals("captcha wrong", e.getMsg());
        }
    }
}
