package com.ixraria.crm.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.AddOrderClassOfServiceBean;
import com.ixraria.crm.bean.BottomDialogDataBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Text helpers for the choose dialogs and the order screens. Ids and names of several chosen items
 * are joined with a comma, e.g. ids 3 and 7 give "3,7"; nothing chosen gives "".
 */
public class StringUtil {

    /**
     * Names of the items, comma-joined.
     */
    public static String getChooseListString(List<BottomDialogDataBean> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (BottomDialogDataBean bean : list) {
                names.add(bean.getName());
            }
        }
        return appendString(names, ",");
    }

    /**
     * Ids of the items, comma-joined.
     */
    public static String getIdString(List<BottomDialogDataBean> list) {
        List<String> ids = new ArrayList<>();
        if (list != null) {
            for (BottomDialogDataBean bean : list) {
                ids.add(String.valueOf(bean.getId()));
            }
        }
        return appendString(ids, ",");
    }

    /**
     * Joins the strings with the separator, e.g. ("a", "b") and "," give "a,b".
     */
    public static String appendString(List<String> list, String separator) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (String s : list) {
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(s);
            }
        }
        return builder.toString();
    }

    /**
     * The items of list whose id is among the comma-joined ids, in list order.
     */
    public static List<BottomDialogDataBean> getChooseList(String ids, List<BottomDialogDataBean> list) {
        List<BottomDialogDataBean> chosen = new ArrayList<>();
        if (ids == null || list == null) {
            return chosen;
        }
        List<String> idList = Arrays.asList(ids.split(","));
        for (BottomDialogDataBean bean : list) {
            if (idList.contains(String.valueOf(bean.getId()))) {
                chosen.add(bean);
            }
        }
        return chosen;
    }

    /**
     * Names of the items whose id is among the comma-joined ids, comma-joined.
     */
    public static String getChooseString(String ids, List<BottomDialogDataBean> list) {
        return getChooseListString(getChooseList(ids, list));
    }

    /**
     * Ids of the items named in the comma-joined names, comma-joined; "" when none matches.
     */
    public static String getChooseId(String names, List<BottomDialogDataBean> list) {
        List<String> ids = new ArrayList<>();
        if (names != null && list != null) {
            for (String name : names.split(",")) {
                for (BottomDialogDataBean bean : list) {
                    if (name.equals(bean.getName())) {
                        ids.add(String.valueOf(bean.getId()));
                        break;
                    }
                }
            }
        }
        return appendString(ids, ",");
    }

    /**
     * Ids of the ticked payment methods: the method id is the box's position in the group plus
     * one.
     */
    public static String initPayIds(ViewGroup group) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton && ((CompoundButton) child).isChecked()) {
                ids.add(String.valueOf(i + 1));
            }
        }
        return appendString(ids, ",");
    }

    /**
     * Ids of the checked services: the button at position i stands for services.get(i).
     */
    public static String initServiceIds(ViewGroup group, List<AddOrderClassOfServiceBean> services) {
        List<String> ids = new ArrayList<>();
        if (services == null) {
            return "";
        }
        for (int i = 0; i < group.getChildCount() && i < services.size(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton && ((CompoundButton) child).isChecked()) {
                ids.add(String.valueOf(services.get(i).id));
            }
        }
        return appendString(ids, ",");
    }

    /**
     * An amount rounded to two decimals without trailing zeros, e.g. 3500.0 gives "3500" and
     * 12.345 gives "12.35".
     */
    public static String doubleFormat(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05"; hours go past 24.
     */
    public static String changeSecond(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Service class of a finance order: 1 training, 2 education, 3 other service, 4 prepayment.
     */
    public static String getFinanceOrderType(int orderType) {
        switch (orderType) {
            case 1:
                return "培训";
            case 2:
                return "学历";
            case 3:
                return "其他服务";
            case 4:
                return "预付款";
            default:
                return "";
        }
    }

    /**
     * Kind of a course order, by the codes the add-order menu uses (2 add course, 3 class
     * upgrade, 4 tail payment, ...); an unknown code gives "".
     */
    public static String getCourseOrderType(int orderType) {
        switch (orderType) {
            case 1:
                return "开课";
            case 2:
                return "添加课程";
            case 3:
                return "班次升级";
            case 4:
                return "补交尾款";
            case 5:
                return "补交尾款并开课";
            case 6:
                return "学历";
            case 7:
                return "学历升级";
            case 9:
                return "不开课";
            case 10:
                return "其他服务";
            case 13:
                return "添加其他项目";
            case 14:
                return "补交预付款";
            default:
                return "";
        }
    }

    /**
     * Audit state of an order: odd states wait for the finance (1), customer service (3) or
     * inspection (5) audit, the even state after each is that audit's rejection, 7 is done.
     */
    public static String getCustomerOrderType(int state) {
        switch (state) {
            case 1:
                return "待财务审核";
            case 2:
                return "财务审核不通过";
            case 3:
                return "待客服审核";
            case 4:
                return "客服审核不通过";
            case 5:
                return "待稽查审核";
            case 6:
                return "稽查审核不通过";
            case 7:
                return "审核完成";
            default:
                return "";
        }
    }

    /**
     * Check state: -1 not submitted, 0 waiting, 1 passed, 2 rejected.
     */
    public static String getCheckStateString(int state) {
        switch (state) {
            case 0:
                return "待审核";
            case 1:
                return "审核通过";
            case 2:
                return "审核不通过";
            default:
                return "未提交审核";
        }
    }

    /**
     * Check state colour: waiting orange, passed green, rejected red, not submitted gray.
     */
    public static int getCheckStateColor(Context context, int state) {
        switch (state) {
            case 0:
                return ContextCompat.getColor(context, R.color.cff9702);
            case 1:
                return ContextCompat.getColor(context, R.color.color009);
            case 2:
                return ContextCompat.getColor(context, R.color.colorered);
            default:
                return ContextCompat.getColor(context, R.color.color999);
        }
    }

    /**
     * Handling state colour: 1 not handled red, 2 in hand orange, 3 handled green.
     */
    public static int getHandleStateColor(Context context, int state) {
        switch (state) {
            case 1:
                return ContextCompat.getColor(context, R.color.colorered);
            case 2:
                return ContextCompat.getColor(context, R.color.cff9702);
            case 3:
                return ContextCompat.getColor(context, R.color.color009);
            default:
                return ContextCompat.getColor(context, R.color.color999);
        }
    }

    /**
     * Contract state colour by Constant.getContractStateManage: 1 rejected red, 2 waiting and 3
     * waiting for the customer orange, 4 signed green, others gray.
     */
    public static int getColorByContractManager(Context context, int state) {
        switch (state) {
            case 1:
                return ContextCompat.getColor(context, R.color.colorered);
            case 2:
            case 3:
                return ContextCompat.getColor(context, R.color.cff9702);
            case 4:
                return ContextCompat.getColor(context, R.color.color009);
            default:
                return ContextCompat.getColor(context, R.color.color999);
        }
    }

    /**
     * Contract state colour by Constant.getContractCheckState: 1 waiting and 3 waiting for the
     * customer orange, 2 rejected red, 4 signed green, others gray.
     */
    public static int getColorByContractAudit(Context context, int state) {
        switch (state) {
            case 1:
            case 3:
                return ContextCompat.getColor(context, R.color.cff9702);
            case 2:
                return ContextCompat.getColor(context, R.color.colorered);
            case 4:
                return ContextCompat.getColor(context, R.color.color009);
            default:
                return ContextCompat.getColor(context, R.color.color999);
        }
    }
}
