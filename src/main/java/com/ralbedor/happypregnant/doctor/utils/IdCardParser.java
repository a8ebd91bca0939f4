package com.ralbedor.happypregnant.doctor.utils;

import java.util.Calendar;

/**
 * Birth date and age read from a resident ID number (18 digits, or 15 with a two-digit 19xx year).
 * Any other text gives zeros.
 */
public class IdCardParser {
    private int year;
    private int month;
    private int day;

    public IdCardParser(String idCard) {
        try {
            if (idCard.length() == 18) {
                year = Integer.parseInt(idCard.substring(6, 10));
                month = Integer.parseInt(idCard.substring(10, 12));
                day = Integer.parseInt(idCard.substring(12, 14));
            } else if (idCard.length() == 15) {
                year = 1900 + Integer.parseInt(idCard.substring(6, 8));
                month = Integer.parseInt(idCard.substring(8, 10));
                day = Integer.parseInt(idCard.substring(10, 12));
            }
        } catch (NumberFormatException e) {
            year = month = day = 0;
        }
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Full years from the birth date to today, 0 without a birth date.
     */
    public int getAge() {
        if (year == 0) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }
}
