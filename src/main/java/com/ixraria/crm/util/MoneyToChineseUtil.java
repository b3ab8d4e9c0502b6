package com.ixraria.crm.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes an amount in capital Chinese numerals as on a receipt, e.g. "1002.50" gives
 * "壹仟零贰元伍角" and "300" gives "叁佰元整". The amount must not be negative.
 */
public class MoneyToChineseUtil {
    public static final String[] NUMBERS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    public static final String[] UNITS = {"", "拾", "佰", "仟"};
    public static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    /**
     * The amount with two decimals, e.g. "12.5" or "1.0E7" give "12.50" and "10000000.00".
     */
    public static String moneyFormat(String money) {
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String convert(String money) {
        long cents = new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValue();
        long yuan = cents / 100;
        int jiao = (int) (cents / 10 % 10);
        int fen = (int) (cents % 10);
        StringBuilder builder = new StringBuilder();
        if (yuan > 0) {
            builder.append(integerToChinese(yuan)).append("元");
        }
        if (jiao == 0 && fen == 0) {
            return yuan == 0 ? "零元整" : builder.append("整").toString();
        }
        if (jiao > 0) {
            builder.append(NUMBERS[jiao]).append("角");
        } else if (yuan > 0) {
            builder.append(NUMBERS[0]);
        }
        if (fen > 0) {
            builder.append(NUMBERS[fen]).append("分");
        }
        return builder.toString();
    }

    /**
     * Groups of four digits get 万 and 亿; a gap inside or between groups is read as one 零.
     */
    public static String integerToChinese(long number) {
        String result = "";
        boolean needZero = false;
        for (int section = 0; number > 0; section++) {
            int part = (int) (number % 10000);
            if (needZero) {
                result = NUMBERS[0] + result;
            }
            result = sectionToChinese(part) + (part != 0 ? SECTIONS[section] : "") + result;
            needZero = part > 0 && part < 1000;
            number /= 10000;
        }
        return result;
    }

    public static String sectionToChinese(int part) {
        String result = "";
        boolean zero = true;
        for (int unit = 0; part > 0; unit++) {
            int digit = part % 10;
            if (digit == 0) {
                if (!zero) {
                    zero = true;
                    result = NUMBERS[0] + result;
                }
            } else {
                zero = false;
                result = NUMBERS[digit] + UNITS[unit] + result;
            }
            part /= 10;
        }
        return result;
    }
}
