/*
 * checkBundle returns without doing anything for any bundle, and restoreState has an empty body,
 * so calling either changes no state.
 */
package com.ralbedor.happypregnant.doctor.common;

import android.content.Context;
import android.os.Bundle;

public class BundleHelper {
    public static void checkBundle(Bundle savedInstanceState, Context context) {
    	if (savedInstanceState == null) {
    		return;
    	}
    }
    
    public static void restoreState(Bundle extras, Context context){
    }
}
