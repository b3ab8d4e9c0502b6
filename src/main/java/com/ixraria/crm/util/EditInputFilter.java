/*
 * Restricts an amount field to digits and a single dot, with at most two decimal places and a
 * value no greater than MAX_VALUE. Each rejection returns an empty string. For a plain insertion,
 * where dstart equals dend, the last return gives back the typed text unchanged.
 */
package com.ixraria.crm.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {
    /**
     * 最大数值
     */
    public static final double MAX_VALUE = 999999.99;
    /**
     * 小数点后的数字的位数
     */
    public static final int POINTER_LENGTH = 2;

    public static final String POINTER = ".";

    public Pattern p;

    public EditInputFilter() {
        p = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Deleting the digit before a dot at index 1 puts 0 in its place, so deleting 5 from
            // 5.2 gives 0.2 rather than .2.
            if (dstart == 0 && destText.indexOf(POINTER) == 1)
                return "0";
            return "";
        }
        Matcher matcher = p.matcher(source);
        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText)) { //只能输入一个小数点
                    return "";
                }
                //小数点后最多保留两位小数点
                int i = destText.indexOf(POINTER);
                // More than two characters from the dot's index to the end means two decimals
                // already exist. For 12.34, 5 - 2 = 3, so a digit typed after the dot is refused;
                // 12.3 gives 2 and still accepts one.
                if ((destText.trim().length() - i) > 2) {
                    if (dstart > i) {
                        return "";
                    }
                }
            }
        } else {
            //没有输入小数点的情况下，只能输入数字和小数点
            if (!matcher.matches()) {
                return "";
            } else {
                // A dot typed first becomes 0., and a 0 typed at position 1 after a value not
                // above zero, such as 0, is refused, so 00 cannot start the text.
                if (POINTER.equals(sourceText) && dstart == 0) {  //第一个字符不能为小数点
                    return "0.";
                } else if (dstart == 1 && Double.valueOf(destText) <= 0 && "0".equals(sourceText)) {
                    return "";
                }
            }
        }

        //验证输入金额的大小
        double sumText = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dstart, destText.length()));
        // The text as it would read after the insertion is parsed. With 999999 present, typing 9
        // gives 9999999, which is above MAX_VALUE and is refused.
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return dest.subSequence(dstart, dend) + sourceText;
    }
}
