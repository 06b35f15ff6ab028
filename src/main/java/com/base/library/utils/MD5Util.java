/*
 * Turns text into its MD5 hex fingerprint.
 */
package com.base.library.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * MD5 of the text's UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String hexdigest(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff lifts the signed byte into 0..255 so that %02x prints exactly two
                // digits: byte -1 becomes ff, and 10 becomes 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider is rethrown unchecked, so callers need not handle a checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
