/*
 * Sums a list by casting each element to Integer, so an empty list gives 0 and an element of
 * another type throws ClassCastException.
 */
package com.ralbedor.happypregnant.doctor.example.urionclass;

import java.util.List;

public class ListSummer implements Summable {
    @Override
    public <Int> int sum(List<Int> list) {
        Integer result =0;
        for (int i = 0; i < list.size(); i++) {
        result+=(Integer) list.get(i);
        }
        return result;
    }
}
