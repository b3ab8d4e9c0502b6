package com.ixraria.crm.util;

import android.text.InputFilter;
import android.text.Spanned;

//数字区间
public class InputFilterMinMax implements InputFilter {

    public double min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate is the existing text with the new input put in place of the replaced
            // range, e.g. dest "1" plus "5" gives 15. Anything that isn't an integer is rejected.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            // Returning null keeps the input. Returning "" below drops it.
            if (isInRange(min, max, input))
                return null;
        } catch (Exception nfe) {}
        return "";
    }

    private boolean isInRange(double a, double b, int c) {
        // The bounds may be given in either order; both ends are inclusive.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }


}
