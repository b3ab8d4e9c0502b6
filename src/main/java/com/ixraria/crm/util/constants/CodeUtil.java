/*
 * Integer codes shared across the app: toast kinds (0 to 4), codes for choosing an item on a
 * picker screen (CHOOSE_*), refresh signals and image-picking request codes. Callers compare
 * against these numbers directly, so the meaning of a value depends on which group the caller
 * expects. Values repeat across groups, so one switch cannot tell them apart. For example, 1 is
 * both TOAST_SUCCESS and CHOOSE_PAY, and 12 is both CHOOSE_CONTRACT_CHANGE and
 * HIGHSEA_CHOOSE_PROJECT. These are compile-time constants, so callers copy the values in when
 * compiled and must be rebuilt after any change.
 */
package com.ixraria.crm.util.constants;

/**
 * 功能描述：请求响应码
 */
public class CodeUtil {

    /**
     * Toast kinds run 0 to 4, but CUSTOMER_INFO_REQUEST_CODE (21) sits between them and belongs to
     * a different group.
     */
    public static final int TOAST_ERROR = 0;
    public static final int TOAST_SUCCESS = 1;
    public static final int CUSTOMER_INFO_REQUEST_CODE = 21; //进入用户信息
    public static final int TOAST_INFO = 2;
    public static final int TOAST_WRAN = 3;
    public static final int TOAST_NOMAL = 4;
    //跳转中转界面
    public static final int CHOOSE_PAY = 1; //缴费记录
    public static final int CHOOSE_SERVICE = 2;  //服务内容
    public static final int CHOOSE_EDUCATION = 3;  //学历
    public static final int CHOOSE_PROJECT_TOP = 4; //服务职称
    public static final int CHOOSE_PROJECT = 5; //职称
    /**
     * Variant codes append 01 to the base code (CHOOSE_PROJECT 5 becomes 501, CHOOSE_STAGE 10
     * becomes 1001). Sub-codes instead append one digit (5 becomes 51, 7 becomes 71, 9 becomes
     * 91).
     */
    public static final int CHOOSE_PROJECT_OTHER = 501; //中专学历职称级别
    public static final int CHOOSE_PROJECT_TYPE = 51; //职称划分
    public static final int CHOOSE_SUBJECT = 6; //科目
    public static final int CHOOSE_SUBJECT_OTHER = 601; //管理干部学院 科目
    public static final int CHOOSE_SEASON = 7; //学期
    public static final int CHOOSE_SEASON_SELECT = 71;  //学期
    public static final int CHOOSE_SEASON_OTHER = 701; //管理干部学院 学期
    public static final int CHOOSE_CLASS_TYPE = 8; //班型
    public static final int CHOOSE_CLASS_TYPE_OTHER = 801; //班型 其他
    public static final int CHOOSE_CLASS = 9;//班级
    public static final int CHOOSE_CLASS_BACK = 91; //进入班级
    public static final int CHOOSE_CLASS_OTHER = 901; //班级中专学历
    /**
     * This return code for the secondary-school class does not follow the 01 pattern (901 would
     * give 9011). It is 92, next to CHOOSE_CLASS_BACK 91.
     */
    public static final int CHOOSE_CLASS_OTHER_BACK = 92; //进入班级中专学历
    public static final int CHOOSE_STAGE = 10; //课段
    public static final int CHOOSE_STAGE_OTHER = 1001; //课段 其他
    public static final int CHOOSE_CONTRACT = 11; //合同审核
    public static final int CHOOSE_CONTRACT_CHANGE = 12; //合同修改
    public static final int CHOOSE_JF = 13; //记分
    public static final int CHOOSE_HIGH_SEA = 18; //公海
    public static final int CHOOSE_INTENT = 19; //意向
    public static final int CHOOSE_SOURCE = 20; //客户信源管理

    /**
     * Audit-centre codes use the 30s range, and their variants append 01 (32 becomes 3201, 33
     * becomes 3301, 34 becomes 3401).
     */
    public static final int CHOOSE_EDU_TYPE = 32;  //审核中心管理--学历
    public static final int CHOOSE_EDU_SUBJECT = 34;  //审核中心管理--专业
    public static final int CHOOSE_EDU_TYPE_OTHER = 3201;  //审核中心管理--学历 其他
    public static final int CHOOSE_EDU_SUBJECT_OTHER = 3401;  //审核中心管理--专业  其他
    public static final int CHOOSE_EDU_OTHER = 3301;  //审核中心管理--年级 其他
    public static final int CHOOSE_EDU_LEVEL = 33;  //审核中心管理--年级


    public static final int CHOOSE_YEAR = 31;  //高品质用户请求
    public static final int CHOOSE_YEAR_OTHER = 3101;  //高品质用户请求 年份

    /**
     * Public-pool filter codes reuse 11 to 17. 12 and 13 match CHOOSE_CONTRACT_CHANGE and
     * CHOOSE_JF, so check these only where the public-pool screen is the source.
     */
    public static final int HIGHSEA_CHOOSE_EDUCATION = 16;  //公海--学历
    public static final int HIGHSEA_CHOOSE_PROJECT = 12;  //公海--职称
    public static final int HIGHSEA_CHOOSE_SUBJECT = 13;  //公海--科目
    public static final int HIGHSEA_CHOOSE_YEAR = 11;  //公海--课程年份
    public static final int HIGHSEA_CHOOSE_MARRY = 15;  //公海--婚姻
    public static final int HIGHSEA_CHOOSE_SEX = 14;  //公海--性别
    public static final int HIGHSEA_CHOOSE_CERTIFICATE = 17;  //公海--证书


    //跳转学员点名关系
    public static final int CHOOSE_SERVICE_OTHER = 201; //服务内容
    /**
     * Refresh and result signals count down from 999 (999, 998, 997, 996, 995), away from the
     * small picker codes.
     */
    public static final int REFRESH_PERSON_RECORD = 999;  //更新学员点名
    public static final int REFRESH_AUDIT_LIST = 998;  // 更新合同审核列表
    public static final int FINANCE_TEAM_CHECK_SUCEESS = 995; //财务审核通过
    //选择图片
    public static final int CHOOSE_IMG_REQUEST_CODE = 1024;   //合同图片
    /**
     * Image codes pair a four-digit main code with a two-digit or 1027 alternative (1024 with 98,
     * 1025 with 99, 1026 with 1027).
     */
    public static final int CHOOSE_IMG_REQUEST_CODE_OTHER = 98;   //其他
    public static final int CHOOSE_IMG_REQUEST_CODE_EDU = 1025;   //学历图片
    public static final int CHOOSE_IMG_REQUEST_CODE_EDU_OTHER = 99;   //学历其他
    public static final int CHOOSE_IMG_SUBMIT_REMARK = 1026;   //申请调动学员 申请备注
    public static final int CHOOSE_IMG_SUBMIT_REMARK_OTHER = 1027;   //申请调动学员 申请备注 其他
    public static final int IMG_REQUEST_CONTRACT = 1023;     //合同打印权限
    public static final int OPEN_SUCCESS_REQUEST_CODE = 22; // 进入成为异常客户界面
    public static final int ABNORMAL_CUSTOMER_SCHOOL = 997; //异常客户审核(单位上传异常客户合同)
    public static final int ABNORMAL_CUSTOMER_CHECK = 996; // 异常客户审核列表 状态改变刷新页面
    public static final int NAUGHTY_CUSTOMER_SUCCESS = 23; // 恶意拖欠审核
}
