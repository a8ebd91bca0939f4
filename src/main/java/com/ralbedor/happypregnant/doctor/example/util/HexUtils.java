/*
 * Static helpers for converting between text, bytes and hexadecimal strings, plus punctuation
 * stripping. The methods do not call one another and differ in digit case and spacing. Only
 * stringToHex touches shared state, storing its argument in the static lastInput.
 */
package com.ralbedor.happypregnant.doctor.example.util;

import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class HexUtils {

    private static String HEX_CHARS = "0123456789ABCDEF";
    static String lastInput;

    /**
     * Encodes the default-charset bytes as uppercase digit pairs, each followed by a space, so "A"
     * gives "41 ".
     */
    public static String stringToHex(String s) {
        lastInput = s;
        byte[] bs = s.getBytes();
        StringBuilder sb = new StringBuilder(bs.length * 2);
        for (int i = 0; i < bs.length; i++) {
            int bit;
            // Masking before the shift drops sign extension, so byte 0xE4 (-28) yields 14 rather
            // than a negative index.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(HEX_CHARS.charAt(bit));
            bit = (bs[i] & 0x0f) >> 0;
            sb.append(HEX_CHARS.charAt(bit) + " ");

        }
        return sb.toString();
    }

    /**
     * Expects unspaced digit pairs, so "4a" gives byte 0x4A. stringToHex output has spaces and
     * cannot be passed back directly, and an odd length throws at the last charAt.
     */
    public static String hexToString(String hex) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2)
            baos.write((HEX_CHARS.indexOf(Character.toUpperCase(hex.charAt(i))) << 4 | HEX_CHARS.indexOf(Character.toUpperCase(hex.charAt(i + 1)))));
        return new String(baos.toByteArray());

    }

    public static String stripPunctuation(String orig) throws PatternSyntaxException {

        // Covers ASCII symbols and their full-width forms; whitespace is kept except at the ends,
        // which trim removes.
        Pattern pat = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");

        Matcher mat = pat.matcher(orig);
        String result = mat.replaceAll("");
        return result.trim();
    }






    /**
     * Lowercase, zero-padded and unseparated, so {0x0A, -1} gives "0aff"; null or empty input
     * returns null, not "".
     */
    public static String bytesToHex(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);

            if (hv.length() < 2) {

                stringBuilder.append(0);
                System.out.println(stringBuilder);
            }
            stringBuilder.append(hv);
        }

        return stringBuilder.toString();
    }

    /**
     * offset is a count taken from index 0, and input shorter than it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] bytesToInts(byte[] input, int offset) {
        int[] output = new int[offset];

        for (int i = 0; i < offset; i++) {
            output[i] = input[i] & 0xFF;
        }

        return output;
    }


    /**
     * Puts a space after each odd-index character, so "0aff" gives "0a ff ", and an odd-length
     * input ends without a space.
     */
    public static String insertSpaces(String returnStr) {
        int i1 = 0;
        String returnStr1 = "";
        while (i1 < returnStr.length()) {
            if (i1 % 2 == 0) {
                String sub = returnStr.charAt(i1) + "";
                returnStr1 += sub;
                System.out.println(sub);
            } else
                returnStr1 += returnStr.charAt(i1) + " ";
            i1++;
        }
        return returnStr1;
    }


    /**
     * Converts only the first length bytes, as lowercase pairs each followed by a space: {1, -86}
     * gives "01 aa ".
     */
    public static String bytesToHexString(byte[] buffer, int length) {

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            String temp = Integer.toHexString(buffer[i] & 0xff);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            sb.append(temp);
            sb.append(" ");
        }
        return sb.toString();

    }



    /**
     * Works on UTF-16 chars, not bytes, so a char above 0xFF gives more than two digits, for
     * example '€' becomes "20ac ".
     */
    public static String stringToHexSpaced(String str) {
        String str2 = "";
        for (int i = 0; i < str.length(); i++) {
            String tmp = Integer.toHexString(str.charAt(i));
            if (tmp.length() == 1) {
                tmp = "0" + tmp;
            }
            str2 += tmp + " ";
        }
        return str2;
    }
}
