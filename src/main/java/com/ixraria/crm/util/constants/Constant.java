/*
 * Operation flags, shared settings and the fixed option lists that back bottom-sheet pickers. Each
 * getter builds a new ArrayList on every call, so a caller may sort or edit its copy without
 * affecting other callers. Every entry is built from a numeric id and a display label. The id is
 * the value kept or sent, and its meaning holds only within the list it came from.
 */
package com.ixraria.crm.util.constants;

import com.ixraria.crm.bean.BottomDialogDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 常量类
 */
public class Constant {
    /**
     * 操作标识
     */
    public static final String BUGLY_CRM = "YOUR_BUGLY_CRM_APP_ID"; //Bugly 统计 crm
    /**
     * Short string flags that mark which kind of operation or image set a screen is handling.
     */
    public static final String CONTRACT = "contract";
    public static final String SUBMIT = "submit";
    public static final String EDU = "edu";
    public static final String PAY = "pay";
    public static final String SP_URL_SETTINGS = "SP_URL_SETTINGS";
    /**
     * This field is not final, so any code can reassign it and every later reader sees the new
     * page size. It is a separate field from Constants.PAGE_SIZE, and changing one does not change
     * the other.
     */
    public static int PAGE_SIZE = 10;
    /**
     * Marker that stands in for a line break inside stored text. Keep it in step with
     * SPLIT_ENTER_REPLACE.
     */
    public static final String ENTER_REPLACE = "{<!--;}"; // 换行标识符
    /**
     * Regex form of ENTER_REPLACE for String.split, with both braces escaped because { starts a
     * regex quantifier. For example, "a{<!--;}b".split(SPLIT_ENTER_REPLACE) gives ["a", "b"].
     */
    public static final String SPLIT_ENTER_REPLACE = "\\{<!--;\\}";
    public static final String COMMA = ","; //英文逗号

    /**
     * Service-type choices with ids 1 to 7 in display order.
     */
    public List<BottomDialogDataBean> getServiceType() {
        List<BottomDialogDataBean> serviceType = new ArrayList<>();
        serviceType.add(new BottomDialogDataBean(1, "代报名"));
        serviceType.add(new BottomDialogDataBean(2, "代收报名费"));
        serviceType.add(new BottomDialogDataBean(3, "人才中介"));
        serviceType.add(new BottomDialogDataBean(4, "注册咨询"));
        serviceType.add(new BottomDialogDataBean(5, "证书咨询"));
        serviceType.add(new BottomDialogDataBean(6, "建委十六大员代报名培训"));
        serviceType.add(new BottomDialogDataBean(7, "湖南中级工程师"));
        return serviceType;
    }

    /**
     * Payment methods with ids 1 to 6. The local variable name is reused from getServiceType, but
     * the contents differ.
     */
    public List<BottomDialogDataBean> getPayType() {
        List<BottomDialogDataBean> serviceType = new ArrayList<>();
        serviceType.add(new BottomDialogDataBean(1, "转账"));
        serviceType.add(new BottomDialogDataBean(2, "刷卡"));
        serviceType.add(new BottomDialogDataBean(3, "微信"));
        serviceType.add(new BottomDialogDataBean(4, "支付宝"));
        serviceType.add(new BottomDialogDataBean(5, "现金"));
        serviceType.add(new BottomDialogDataBean(6, "二维码"));
        return serviceType;
    }


    /**
     * Education levels with ids 1 to 4.
     */
    public List<BottomDialogDataBean> getEducations() {
        List<BottomDialogDataBean> educations = new ArrayList<>();
        educations.add(new BottomDialogDataBean(1, "中专"));
        educations.add(new BottomDialogDataBean(2, "高起专"));
        educations.add(new BottomDialogDataBean(3, "专升本"));
        educations.add(new BottomDialogDataBean(4, "高起本"));
        return educations;
    }

    /**
     * Handling states with ids 1 to 3, ordered from not started to done.
     */
    public List<BottomDialogDataBean> getHandleState() {
        List<BottomDialogDataBean> educations = new ArrayList<>();
        educations.add(new BottomDialogDataBean(1, "未处理"));
        educations.add(new BottomDialogDataBean(2, "处理中"));
        educations.add(new BottomDialogDataBean(3, "已处理"));
        return educations;
    }

    /**
     * Question categories with ids 1 to 6, where 6 is the catch-all.
     */
    public List<BottomDialogDataBean> getQuestionType() {
        List<BottomDialogDataBean> educations = new ArrayList<>();
        educations.add(new BottomDialogDataBean(1, "课程顾问"));
        educations.add(new BottomDialogDataBean(2, "客服人员"));
        educations.add(new BottomDialogDataBean(3, "视频讲义"));
        educations.add(new BottomDialogDataBean(4, "技术支持"));
        educations.add(new BottomDialogDataBean(5, "退费"));
        educations.add(new BottomDialogDataBean(6, "其他"));
        return educations;
    }

    /**
     * Priority levels where 0 means nothing chosen and 1 to 3 run from high to low, so a smaller
     * non-zero id means higher priority.
     */
    public List<BottomDialogDataBean> getLevel() {
        List<BottomDialogDataBean> educations = new ArrayList<>();
        educations.add(new BottomDialogDataBean(0, "未选定"));
        educations.add(new BottomDialogDataBean(1, "高"));
        educations.add(new BottomDialogDataBean(2, "中"));
        educations.add(new BottomDialogDataBean(3, "低"));
        return educations;
    }

    /**
     * Each id is the school length in years times ten, which keeps 2.5 years as the whole number
     * 25. An id of 50 therefore means "5".
     */
    public List<BottomDialogDataBean> getSchoolYear() {
        List<BottomDialogDataBean> year = new ArrayList<>();
        year.add(new BottomDialogDataBean(10, "1"));
        year.add(new BottomDialogDataBean(20, "2"));
        year.add(new BottomDialogDataBean(25, "2.5"));
        year.add(new BottomDialogDataBean(50, "5"));
        return year;
    }

    /**
     * Ids skip 1 and 4, so the list position does not equal the id. Look entries up by id, not by
     * index.
     */
    public  List<BottomDialogDataBean> getInspectionState() {
        List<BottomDialogDataBean> works = new ArrayList<>();
        works.add(new BottomDialogDataBean(2, "审核已完成"));
        works.add(new BottomDialogDataBean(3, "审核拒绝"));
        works.add(new BottomDialogDataBean(5, "待稽查审核"));
        works.add(new BottomDialogDataBean(6, "订单已作废"));
        works.add(new BottomDialogDataBean(7, "其他"));
        return works;
    }

    /**
     * Contract states start at 0. Here "审核拒绝" is id 1 and "待审核" is id 2, the reverse of
     * getContractStateManageList. An id from this list cannot be read against that one.
     */
    public  List<BottomDialogDataBean> getContractStateManage() {
        List<BottomDialogDataBean> works = new ArrayList<>();
        works.add(new BottomDialogDataBean(0, "未提交"));
        works.add(new BottomDialogDataBean(1, "审核拒绝"));
        works.add(new BottomDialogDataBean(2, "待审核"));
        works.add(new BottomDialogDataBean(3, "待客户签字"));
        works.add(new BottomDialogDataBean(4, "签约完毕"));
        works.add(new BottomDialogDataBean(5, "已作废"));
        works.add(new BottomDialogDataBean(6, "未知"));
        return works;
    }

    /**
     * Contract states numbered 1 to 5 with "待审核" first. The ids differ from getContractStateManage
     * for the same labels.
     */
    public  List<BottomDialogDataBean> getContractStateManageList() {
        List<BottomDialogDataBean> works = new ArrayList<>();
        works.add(new BottomDialogDataBean(1, "待审核"));
        works.add(new BottomDialogDataBean(2, "审核拒绝"));
        works.add(new BottomDialogDataBean(3, "待客户签字"));
        works.add(new BottomDialogDataBean(4, "签约完毕"));
        works.add(new BottomDialogDataBean(5, "未知"));
        return works;
    }

    /**
     * Holds the same ids and labels as getContractStateManageList but is built separately, so
     * editing one list does not change the other.
     */
    public  List<BottomDialogDataBean> getContractCheckState() {
        List<BottomDialogDataBean> works = new ArrayList<>();
        works.add(new BottomDialogDataBean(1, "待审核"));
        works.add(new BottomDialogDataBean(2, "审核拒绝"));
        works.add(new BottomDialogDataBean(3, "待客户签字"));
        works.add(new BottomDialogDataBean(4, "签约完毕"));
        works.add(new BottomDialogDataBean(5, "未知"));
        return works;
    }

}
