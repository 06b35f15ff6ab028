/*
 * Checks the member's red-packet page that ContendRedPacketActivity loads in its WebView. The test
 * seeds one packet given to the signed-in member and one open envelope of another member. The
 * shadow WebView only records the loaded URL, so get fetches that page over HttpURLConnection. The
 * test then finds the grab link in the HTML, follows it twice, and checks the member's balance and
 * the envelope's object_id on the server.
 */
package com.ralrora.yay.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.server.Gifts;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.mainpage.activity.ContendRedPacketActivity;
import com.ralrora.yay.ui.mainpage.fragment.RecommendFragment;

import org.json.JSONObject;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The member's own red-packet page, opened from the recommend page's header.
 */
public class RedPacketTest extends AppTestCase {

    /**
     * Ids of two members in the server data: the first gives the packet, the second owns the open
     * envelope.
     */
    private static final String DEER = "5a0000000000000000000101";
    private static final String JIE = "5a0000000000000000000102";

    @Test
    public void theMembersPageListsItsRedPacketsAndGrabsAnOpenOne() throws Exception {
        UserInfoBean user = signIn("13800000003");
        // A 3.00 packet from the first member to the signed-in one, which the page lists with the
        // giver's name and the amount.
        new Gifts(server().state()).giveRedPacket(DEER, "3.00", user.getUserId());
        // The envelope starts with no object_id; grabbing it sets object_id to the grabber's id.
        JSONObject open = server().state().table("envelopes").insert(new JSONObject()
                .put("member_id", JIE).put("order_id", "5c0000000000000000000001").put("fee", "6.00"));
        MainActivity main = launch(MainActivity.class, null);

        fragment(main, RecommendFragment.class).getView().findViewById(R.id.layout_recommend_header_red).performClick();
        ContendRedPacketActivity redPacket = follow(ContendRedPacketActivity.class);
        String url = shadowOf((WebView) redPacket.findViewById(R.id.wv_contend_red_packet)).getLastLoadedUrl();
        // The WebView loads the signed-in member's own envelope URL.
        assertEquals(user.getEnvelopeUrl(), url);
        String page = get(url);
        assertTrue(page.contains("橙子的红包"));
        assertTrue(page.contains("小鹿 3.00元"));

        // Captures the href of the link whose text names the second member's packet; it is
        // relative to the page.
        Matcher grab = Pattern.compile("href=\"([^\"]+)\">阿杰的红包").matcher(page);
        assertTrue(grab.find());
        // Resolves the relative link against the page URL; after the 6.00 grab the balance reads
        // 16.00.
        assertTrue(get(new URL(new URL(url), grab.group(1)).toString()).contains("抢到6.00元"));
        assertEquals("16.00", server().state().table("members").find(user.getUserId()).getString("balance"));
        assertEquals(user.getUserId(), open.getString("object_id"));
        // A second request to the same link reports the packet as taken, so each envelope is
        // grabbed only once.
        assertTrue("grabbed once", get(new URL(new URL(url), grab.group(1)).toString()).contains("红包已经被抢走了"));
    }

    /**
     * Reads the whole body in 4 KB chunks and decodes it as UTF-8; getInputStream throws on an
     * error status, which fails the test.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
