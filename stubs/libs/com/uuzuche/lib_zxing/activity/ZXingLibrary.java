// Stand-in for zxing-library's ZXingLibrary (not served by Maven Central).
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    /** The library keeps the screen size here for its camera preview, which the stand-in has not. */
    public static void initDisplayOpinion(Context context) {
    }
}
