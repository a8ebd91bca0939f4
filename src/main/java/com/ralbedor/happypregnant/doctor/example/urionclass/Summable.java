/*
 * Declares a single generic method that reduces a list to an int total.
 */
package com.ralbedor.happypregnant.doctor.example.urionclass;

import java.util.List;

public interface Summable {
    public abstract <Int>   int  sum(List<Int> list);

}
