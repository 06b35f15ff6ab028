package com.base.library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode for the request/response envelope. The UTF-8 text is padded with NUL bytes to
 * the block size and shown as Base64; doDecrypt leaves that padding in place, so readers strip
 * the NULs themselves.
 */
public class AesCBC {

    private static final String TRANSFORMATION = "AES/CBC/NoPadding";
    private static final int BLOCK_SIZE = 16;
    private static final byte[] KEY = "yay.aes.cbc.key0".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "yay.aes.cbc.iv00".getBytes(StandardCharsets.UTF_8);

    public static String doEncrypt(String text) throws GeneralSecurityException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        byte[] padded = Arrays.copyOf(data, (data.length + BLOCK_SIZE - 1) / BLOCK_SIZE * BLOCK_SIZE);
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(padded), Base64.NO_WRAP);
    }

    public static String doDecrypt(String text) throws GeneralSecurityException {
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(data), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
