/*
 * Collects unrelated static helpers that share no state: regex checks for email, mobile numbers
 * and ID card numbers, price formatting from hundredths, and MD5 hex hashing. It also holds soft
 * keyboard and network checks, a decoder for backslash escapes, a time-window test, dp/px
 * conversion, and splitting and building of yyyy-MM-dd dates. Each call compiles its own Pattern
 * or creates its own formatter. It also holds a JSON string constant of categories with nested
 * sub-lists.
 */
package com.ralbedor.happypregnant.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

public class MoneyFormatter {
    public static final String categoriesJson="{\"success\":\"0\",\"message\":\"\",\"data\":{\"dataList\":[{\"id\":0,\"name\":\"全部分类\",\"list\":[]},{\"id\":10,\"name\":\"美食\",\"list\":[{\"id\":10,\"name\":\"全部\"},{\"id\":11,\"name\":\"火锅\"},{\"id\":12,\"name\":\"自助餐\"},{\"id\":13,\"name\":\"小吃快餐\"},{\"id\":14,\"name\":\"甜品饮品\"},{\"id\":15,\"name\":\"生日蛋糕\"},{\"id\":16,\"name\":\"聚餐宴请\"},{\"id\":18,\"name\":\"烧烤烤肉\"},{\"id\":17,\"name\":\"其他\"}]},{\"id\":20,\"name\":\"健康\",\"list\":[{\"id\":20,\"name\":\"全部\"},{\"id\":21,\"name\":\"足疗按摩\"},{\"id\":22,\"name\":\"运动健身\"},{\"id\":24,\"name\":\"洗浴汗蒸\"},{\"id\":23,\"name\":\"其他\"}]},{\"id\":30,\"name\":\"休闲娱乐\",\"list\":[{\"id\":30,\"name\":\"全部\"},{\"id\":31,\"name\":\"电影\"},{\"id\":32,\"name\":\"KTV\"},{\"id\":33,\"name\":\"酒吧咖啡\"},{\"id\":35,\"name\":\"桌游电玩\"},{\"id\":34,\"name\":\"其他\"}]},{\"id\":40,\"name\":\"丽人\",\"list\":[{\"id\":40,\"name\":\"全部\"},{\"id\":41,\"name\":\"舞蹈\"},{\"id\":42,\"name\":\"美发\"},{\"id\":43,\"name\":\"美甲\"},{\"id\":44,\"name\":\"美容美体\"},{\"id\":45,\"name\":\"其他\"}]},{\"id\":50,\"name\":\"生活服务\",\"list\":[{\"id\":50,\"name\":\"全部\"},{\"id\":51,\"name\":\"鲜花\"},{\"id\":52,\"name\":\"汽车服务\"},{\"id\":53,\"name\":\"培训课程\"},{\"id\":54,\"name\":\"母婴亲子\"},{\"id\":55,\"name\":\"摄影写真\"},{\"id\":56,\"name\":\"其他\"}]},{\"id\":60,\"name\":\"酒店\",\"list\":[{\"id\":60,\"name\":\"全部\"},{\"id\":61,\"name\":\"其他\"}]},{\"id\":70,\"name\":\"特产\",\"list\":[{\"id\":70,\"name\":\"全部\"},{\"id\":71,\"name\":\"其他\"}]},{\"id\":80,\"name\":\"其他\",\"list\":[{\"id\":80,\"name\":\"全部\"},{\"id\":81,\"name\":\"其他\"}]}]}}";

    /**
     * 正则：邮箱
     */
    private static final String EMAIL_PATTERN = "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*$";
    /**
     * 正则：手机号码
     */
    private static final String PHONE_PATTERN = "^[1][0-9][0-9]{9}$";

    /**
     * Fifteen digits: a nonzero first digit, seven more digits, a two-digit month from 00 to 12, a
     * two-digit day field and three digits.
     */
    private static final String ID_CARD_15_PATTERN = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";

    /**
     * 正则：身份证
     */
    private static final String ID_CARD_18_PATTERN = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X|x)$";

    /**
     * 判断email格式是否正确
     * 
     * @param value 要校验的email
     * @return 校验通过返回true，否则返回false
     */
    public static boolean isEmail(String value) {
        // matches() requires the whole string to match, and a null value throws.
        return Pattern.compile(EMAIL_PATTERN).matcher(value).matches();
    }

    /**
     * 判断字符串长度是否大于指定的长度
     * 
     * @param value 要校验的字符串
     * @param maxLength 规定长度
     * @return 大于规定长度返回true，否则返回false
     */
    public static boolean lengthGreaterThan(final String value, int maxLength) {
        // value must not be null; a length equal to maxLength returns false.
        return value.length() > maxLength;
    }

    /**
     * 判断手机号码是否正确
     * 
     * @param value 要校验的手机号
     * @return 校验通过返回true，否则返回false
     */
    public static boolean isPhone(String value) {
        return Pattern.compile(PHONE_PATTERN).matcher(value).matches();
    }

    /**
     * 格式化商品的价格
     * 
     * @param price
     * @return
     */
    public static String format(long price) {
        // BigDecimal.valueOf(price, 2) reads the long as hundredths, so 12345 gives "123.45", 5
        // gives "0.05" and -250 gives "-2.50".
        return new DecimalFormat("#0.00").format(BigDecimal.valueOf(price, 2));
    }

    /**
     * 判断身份证是否正确
     * 
     * @param value 要校验的身份证号
     * @return 校验通过返回true，否则返回false
     */
    public static boolean isIdCard(String value) {
        // Null or empty returns false, and only lengths 15 and 18 are checked against a pattern.
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        if (value.length() == 15) {
            // 15位身份证号
            return Pattern.compile(ID_CARD_15_PATTERN).matcher(value).matches();
        } else if (value.length() == 18) {
            // 18位身份证号
            return Pattern.compile(ID_CARD_18_PATTERN).matcher(value).matches();
        } else {
            return false;
        }
    }

    /**
     * 是否为 null 或 长度为 0
     * 
     * @param value
     * @return
     */
    public static boolean isEmpty(@Nullable CharSequence value) {
        return null == value || value.length() == 0;
    }

    /**
     * md5 加密
     * 
     * @param inputString
     * @return
     */
    public static String md5(String inputString) {
        String md5 = null;
        try {
            // If MD5 is unavailable, the catch leaves md5 holding this copy of the input.
            md5 = new String(inputString);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on it. The 16-byte digest becomes 32 lowercase hex characters.
            md5 = bytesToHex(md.digest(inputString.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return md5;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节换成16进制连成md5字符串
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(byteToHex(bytes[i]));
        }
        return md5str.toString();
    }

    private static String byteToHex(byte num) {
        String hexStr = "";
        int value = num;
        // 转为无符号值
        if (value < 0) {
            // Java bytes are signed, so -1 becomes 255 and maps to "ff". 0x0A gives d1 0 and d2
            // 10, which is "0a".
            value += 256;
        }
        int d1 = value / 16;
        int d2 = value % 16;
        hexStr = HEX_DIGITS[d1] + HEX_DIGITS[d2];
        return hexStr;
    }

    /**
     * Must stay in order from 0 to f, because it is indexed by nibble values 0 to 15.
     */
    private static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d",
            "e", "f" };

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断网络是否连接
     */
    public static Boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivity = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives false; otherwise isAvailable decides.
        NetworkInfo mNetworkInfo = connectivity.getActiveNetworkInfo();
        if (mNetworkInfo == null) {
            return false;
        }
        return mNetworkInfo.isAvailable();
    }

    public static String unescapeUnicode(String theString) {
        if (theString == null) {
            return "";
        }
        // make the StringBuffer, replacing the
        // length of the original.
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);

        // Walk along the string, processing escape sequences
        for (int x = 0; x < len;) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    // read the xxxx
                    int value = 0;

                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Each hex digit shifts four bits in: the digits 0, 0, 4, 1 give 4
                                // and then 0x41, which is 65 or 'A'.
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                // A lowercase letter adds 10 plus its offset from 'a', so 'c' adds
                                // 12.
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }

    /**
     * 判断当前时间是否大于lStartKey小于lEndKey
     *
     * @return 在时间范围内，返回true；否则返回false
     */
    public static boolean inTimeRange(String lStartKey, String lEndKey) {
        // Both bounds are decimal strings of milliseconds since the epoch. The comparison is
        // strict, so being exactly on either bound gives false, and a non-numeric string throws
        // NumberFormatException.
        Long now = new Date().getTime();
        if (now > Long.parseLong(lStartKey) && now < Long.parseLong(lEndKey)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive values: 10dp at density 2.75
        // is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp
     *
     * @param pxValue px值
     * @return dp值
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds the same way in the other direction: 100px at density 3 is 33.33, plus 0.5
        // truncates to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取时间中的年
     * @param date 时间
     */
    public static int getYear(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar instance = GregorianCalendar.getInstance();
        try {
            // A parse failure is printed and the calendar keeps the current date, so a bad string
            // returns the current year.
            instance.setTime(sdf.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance.get(Calendar.YEAR);
    }

    /**
     * 获取时间中的月
     * @param date 时间
     */
    public static int getMonth(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar instance = GregorianCalendar.getInstance();
        try {
            instance.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH is zero-based, so a March date returns 2; formatDate takes its month the
        // same way.
        return instance.get(Calendar.MONTH);
    }

    /**
     * 获取时间中的日
     * @param date 时间
     */
    public static int getDay(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar instance = GregorianCalendar.getInstance();
        try {
            instance.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return instance.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 组建时间
     * @param year 年
     * @param month 月
     * @param day 日
     */
    public static String formatDate(int year, int month, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Starting from the current instant keeps today's time of day, which the yyyy-MM-dd format
        // then drops. The default lenient Calendar rolls a day of 32 into the next month.
        Calendar rightNow = Calendar.getInstance();
        rightNow.set(Calendar.YEAR, year);
        rightNow.set(Calendar.MONTH, month);
        rightNow.set(Calendar.DAY_OF_MONTH, day);
        return sdf.format(rightNow.getTime());
    }
}
