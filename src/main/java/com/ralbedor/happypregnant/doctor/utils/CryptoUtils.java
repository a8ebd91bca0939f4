package com.ralbedor.happypregnant.doctor.utils;

/**
 * One-way transforms sent to the server: all are the MD5 hex of the text, so a password
 * registered through encrypt logs in through encode.
 */
public class CryptoUtils {
    public static String encode(String text) {
        return MoneyFormatter.md5(text);
    }

    public static String encrypt(String text) {
        return MoneyFormatter.md5(text);
    }

    public static String sign(String text) {
        return MoneyFormatter.md5(text);
    }
}
