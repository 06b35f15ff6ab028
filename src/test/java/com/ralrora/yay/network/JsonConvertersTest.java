/*
 * Exercises the response and request converters on their own, with no network. reply wraps a JSON
 * body in an OkHttp ResponseBody and runs JsonResponseBodyConverter with a Gson adapter for the
 * whole envelope type. The tests cover data sent as an AesCBC-encrypted string, data sent as plain
 * JSON, data missing from an error, and data that is null or empty on success. The last test runs
 * JsonRequestBodyConverter and reads the written body back to find the encrypted parameters under
 * the key e.
 */
package com.ralrora.yay.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.base.library.network.HttpResponse;
import com.base.library.network.ResponseChecker;
import com.base.library.utils.AesCBC;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrora.yay.bean.NavigateTagBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonConvertersTest {

    /**
     * One tag object with an empty thumb; the Chinese name checks that non-ASCII text survives
     * encryption and decoding.
     */
    private static final String TAG_JSON = "{\"_id\":\"t1\",\"name\":\"王者荣耀\",\"thumb\":\"\"}";

    private final Gson gson = new Gson();

    /**
     * The TypeToken carries the full generic envelope type, so Gson's adapter knows whether data
     * is an object, a list or Object.
     */
    private <T> HttpResponse<T> reply(TypeToken<HttpResponse<T>> type, String body) throws Exception {
        ResponseBody responseBody = ResponseBody.create(MediaType.parse("application/json"), body);
        return new JsonResponseBodyConverter<>(gson, gson.getAdapter(type)).convert(responseBody);
    }

    @Test
    public void decryptsAnEncryptedObject() throws Exception {
        HttpResponse<NavigateTagBean> reply = reply(new TypeToken<HttpResponse<NavigateTagBean>>() {},
                "{\"status\":0,\"data\":\"" + AesCBC.doEncrypt(TAG_JSON) + "\"}");

        assertEquals("t1", reply.data.getNavigateId());
        assertEquals("王者荣耀", reply.data.getName());
    }

    @Test
    public void decryptsAnEncryptedArray() throws Exception {
        // Two copies of the same object are sent, so get(1) still has id t1, and the size check is
        // what proves both entries were decoded.
        HttpResponse<List<NavigateTagBean>> reply = reply(new TypeToken<HttpResponse<List<NavigateTagBean>>>() {},
                "{\"status\":0,\"data\":\"" + AesCBC.doEncrypt("[" + TAG_JSON + "," + TAG_JSON + "]") + "\"}");

        assertEquals(2, reply.data.size());
        assertEquals("t1", reply.data.get(1).getNavigateId());
    }

    @Test
    public void takesAPlainObjectAsItIs() throws Exception {
        HttpResponse<NavigateTagBean> reply = reply(new TypeToken<HttpResponse<NavigateTagBean>>() {},
                "{\"status\":0,\"data\":" + TAG_JSON + "}");

        assertEquals("t1", reply.data.getNavigateId());
    }

    @Test
    public void leavesMissingDataOfAnErrorOutAndKeepsTheEnvelope() throws Exception {
        // An error envelope with no data key: the converter must keep status, err_code and msg and
        // leave data null instead of failing.
        HttpResponse<List<NavigateTagBean>> reply = reply(new TypeToken<HttpResponse<List<NavigateTagBean>>>() {},
                "{\"status\":3001,\"err_code\":\"TOKEN_ERROR\",\"msg\":\"登录已失效，请重新登录\"}");

        assertEquals(3001, reply.status);
        assertEquals("TOKEN_ERROR", reply.err_code);
        assertEquals("登录已失效，请重新登录", reply.msg);
        assertNull(reply.data);
    }

    @Test
    public void aSuccessWithNullOrEmptyDataStillPassesTheCheck() throws Exception {
        // Both a JSON null and an empty string as data must come through; the loop variable is the
        // assertion message, so a failure names which one broke.
        for (String data : new String[]{"null", "\"\""}) {
            HttpResponse<Object> reply = reply(new TypeToken<HttpResponse<Object>>() {},
                    "{\"status\":0,\"msg\":\"ok\",\"data\":" + data + "}");
            // For a status 0 reply, ResponseChecker.apply must return something non-null even when
            // data carries nothing.
            assertNotNull(data, new ResponseChecker<Object>().apply(reply));
        }
    }

    @Test
    public void sendsTheBodyAsEncryptedTextUnderE() throws Exception {
        String params = "{\"mobilephone\":\"13912345678\",\"os\":\"android\"}";
        // The params string is already JSON, and the converter encrypts it whole instead of
        // serialising it again, as the decrypt-and-compare below shows.
        RequestBody body = new JsonRequestBodyConverter<>(gson, gson.getAdapter(String.class)).convert(params);
        Buffer buffer = new Buffer();
        // writeTo into an okio Buffer yields the exact bytes the request body would send.
        body.writeTo(buffer);

        String encrypted = new JSONObject(buffer.readUtf8()).getString("e");
        assertEquals(params, AesCBC.doDecrypt(encrypted).replace("\0", ""));
        // The outer wrapper is sent with a json subtype even though the payload inside e is
        // ciphertext.
        assertEquals("json", body.contentType().subtype());
    }
}
