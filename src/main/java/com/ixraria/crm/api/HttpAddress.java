/*
 * Holds the network locations the client talks to: REST base addresses, two agreement page links,
 * websocket bases, an image resource base, and a long list of request paths. getUrl picks the REST
 * base at run time by reading a value saved in shared preferences and falling back to the
 * production base when that value is empty. Every other member is a compile-time string constant
 * with no shared state. The request paths begin with a slash and the API bases end without one, so
 * base plus path joined by concatenation gives a single separator. POST_FILE_URL is a full
 * address, so nothing should be put in front of it. Several differently named constants hold
 * identical strings.
 */
package com.ixraria.crm.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Has only static members and no instance state, so it is used through the class name. Constants
 * and getUrl can be read from any thread without setup. getUrl still depends on SPUtils being able
 * to reach its preference store.
 */
public class HttpAddress {
    /**
     * The fallback that getUrl returns when no override is saved. It ends in /api with no trailing
     * slash, so getUrl() + LOGIN gives this base followed by /api/system/auth/login.
     */
    public static final String URLONLINE = "https://crm.app.example/api";
    /**
     * A plain http base with a numeric host and an explicit port, and no /api suffix. A path
     * appended here sits directly under the port root, one segment shallower than with URLONLINE.
     */
    public static final String URL_P = "http://192.168.2.17:8082";
    /**
     * Same shape as URL_P: plain http, numeric host, explicit port and no /api suffix. Only the
     * host differs.
     */
    public static final String URLL = "http://192.168.10.80:8082";
    /**
     * Has the same https scheme and /api suffix as URLONLINE and differs only in host. Every
     * relative path below appends to it the same way.
     */
    public static final String URLTEST = "https://testcrm.app.example/api";
    /**
     * Same shape as URL_P and URLL: plain http, numeric host and port, no /api segment.
     */
    public static final String URL_Z = "http://10.0.0.55:8082";
    /**
     * A complete page address whose route comes after "#/". The fragment is not sent in the HTTP
     * request and is read by the loaded page itself. This value is opened as is and never joined
     * to getUrl().
     */
    public static final String YS = "https://crm.app.example/#/PrivacyAgreement";
    /**
     * Same shape as YS and differs only in the route after the fragment marker. It is also a
     * complete address rather than a relative path.
     */
    public static final String YH = "https://crm.app.example/#/ServiceAgreement";
    /**
     * Uses the secure websocket scheme wss with the same host as URLONLINE. It has no /api suffix,
     * so REST paths are not meant to be appended to it.
     */
    public static final String SOCKET_URL_OFFICIAL = "wss://crm.app.example";
    /**
     * Pairs with URLTEST's host in the same way that SOCKET_URL_OFFICIAL pairs with URLONLINE. It
     * uses wss and has no /api suffix.
     */
    public static final String SOCKET_URL_TEST = "wss://testcrm.app.example";
    /**
     * Unlike the API bases, this one ends with a slash. A relative resource key added by
     * concatenation should therefore not start with a slash, or the result contains "//".
     */
    public static final String IMAGES_ADDRESS = "https://resources.app.example/";
    /**
     * Holds the same string as URLONLINE. Java inlines static final String constants into the
     * classes that read them, so code using URL gets this fixed value and never sees the stored
     * override that getUrl honours. Changing the value also needs the code that reads it to be
     * recompiled.
     */
    public static final String URL = "https://crm.app.example/api";
    /**
     * Same string as SOCKET_URL_OFFICIAL. No method here consults stored settings for the socket
     * base, so it stays fixed whatever getUrl returns.
     */
    public static final String SOCKET_URL = "wss://crm.app.example";

    // 优先使用本地保存的地址，为空时使用正式地址
    public static String getUrl(){
        // Opens the preference store named "SP_URL_SETTINGS" and reads the key with that same
        // name, defaulting to "". A missing entry and an empty saved value therefore behave alike.
        // The store is read on every call, so a newly saved base takes effect on the next call
        // without a restart.
        String url = SPUtils.getInstance("SP_URL_SETTINGS").getString("SP_URL_SETTINGS","");
       // TextUtils.isEmpty is true for null and for length zero. For example, stored "" gives
       // URLONLINE, and a stored URLTEST value is returned unchanged. A value of only spaces is
       // not empty and is returned as is. No slash normalising is done: a saved base ending in "/"
       // joined to a path starting with "/" yields "//".
       return TextUtils.isEmpty(url)? URLONLINE : url;
    }


    // 登录
    public static final String LOGIN = "/system/auth/login";
    // 获取用户信息
    public static final String GET_USER_INFO = "/system/auth/info";
    // 获取版本信息
    public static final String GET_VERSION_INFO = "/app_manage/version/check_edition";
    /**
     * Sits in the same /app_manage/version group as GET_VERSION_INFO and differs only in the last
     * segment. The two paths are not interchangeable.
     */
    public static final String VERSIONS = "/app_manage/version/versions";
    // 获取订单列表
    public static final String GET_ORDER_LIST = "/telemarketing/order/get_by_user";
    // 获取订单列表
    public static final String GET_SALE_ORDER_DATA = "/telemarketing/order/list";
    /**
     * Holds "/telemarketing/user/list", which no other constant here repeats. A lookup keyed by
     * this string cannot collide with another name.
     */
    public static final String CUSTOMER_CONTROL_PERMISSION = "/telemarketing/user/list";


    //获取订单详情
    public static final String GET_SALE_ORDER_DETAIL = "/telemarketing/order/get_my_finance_order_detail";

    //获取订单详情
    public static final String GET_SALE_OPEN_ORDER_DETAIL = "/telemarketing/order/detail";

    //获取订单详情
    public static final String ORDER_DETAIL = "/telemarketing/order/order_detail";
    //获取拼课订单详情
    public static final String ORDER_DETAIL_GROUP = "/telemarketing/group_order/app_detail";
    //获取拼课订单学员
    public static final String GET_SALE_TEAM_CUSTOMER_LIST = "/telemarketing/group_order/get_group_course_order_user";
    //放弃客户
    public static final String GIVE_UP_CUSTOMER = "/telemarketing/user/give_up_user";
    //添加用户图片
    public static final String GET_IMG_ID = "/other/image_enclosure/add_user_image";
    //获取所有学习意向
    public static final String GET_INTENT_DATA = "/telemarketing/intention/get_all_intention";
    //获取所有学历
    public static final String GET_EDUCATION = "/telemarketing/user/get_all_education";
    //获取所有证书
    public static final String GET_CERTIFICATE = "/telemarketing/user/get_all_certificate";
    //获取所有来源
    public static final String GET_SOURCE = "/telemarketing/user_data_source/get_all";

    //获取所有意向科目
    public static final String GET_PROJECT_SUBJECT = "/telemarketing/subject/get_all_intention_subject";
    //根据科目和考期获取学段
    public static final String GET_STAGE = "/telemarketing/section/get_by_subjects_exam_seasons";
    //根据科目和考期获取班级
    public static final String GET_CLASS = "/educational/class/get_by_subjects_exam_seasons";
    //获取所有考期
    public static final String GET_SEASON = "/telemarketing/exam_season/get_all";
    //提交下单
    public static final String ADD_ORDER_SUBMIT = "/telemarketing/order/add";
    //查询客户权限
    public static final String SEARCH_CUSTOMER_PHONE_PERMISSION = "/telemarketing/user/select";
    //录入意向客户权限
    public static final String ENTRY_INTENT_PERMISSON = "/telemarketing/user/intention_user_add";
    //录入意向客户
    public static final String SURE_ENTRY = "/telemarketing/user/intention_user_add";
    //添加试听
    public static final String ADD_AUDITION = "/telemarketing/order/add_audition";
    //试听订单列表
    public static final String ORDER_LIST_AUDITION = "/telemarketing/order/get_audition_order";
    //获取电话记录
    public static final String GET_PHONE_RECORD = "/telemarketing/user/get_user_phone_record";
    //获取人工跟进记录
    public static final String GET_PERSON_RECORD = "/telemarketing/user/get_user_artificial_record";
    //当日待跟进客户
    public static final String GET_TODAY_TRACK = "/telemarketing/user/get_today_track_user";
    //获取当日成交客户
    public static final String GET_DEAL_CUSTOMER = "/telemarketing/user/get_deal_user";
    //获取意向客户
    public static final String GET_INTENT_CUSTOMER = "/telemarketing/user/get_intention_user";
    //搜索客户（手机号码）
    public static final String SEARCH_CUSTOMER_PHONE = "/telemarketing/user/by_phone";
    //修改客户资料
    public static final String CHANGE_CUSTOMER_INFO = "/telemarketing/user/update_user_info";
    //手机通话记录
    public static final String POST_CALL_CENTER = "/telemarketing/user/call_center";
    //获取追踪天数
    public static final String GTE_TRACK_DAY = "/telemarketing/high_seas/track_day_by_user";
    //获取公海池
    public static final String GET_HIGH_SEA = "/telemarketing/high_seas/by_system_user";
    //拿客户
    public static final String PICK_CUSTOMER = "/telemarketing/user/pick";
    //敏感客户
    public static final String NAUGHTY_CUSTOMER = "/telemarketing/user/naughty_user";
    //保存客户姓名和意向
    public static final String SAVE_CUSTOMER_INFO = "/telemarketing/user/update_user_name_intention";
    //获取公海客户
    public static final String GET_NO_TRACK_USER = "/telemarketing/user/no_tracked_user_by_high_Seas";
    //查询是否有生日客户
    public static final String GET_BIRTHDAY_CUSTOMER = "/telemarketing/user/get_today_my_birthday_user";
    //发送生日祝福短信
    public static final String SEND_BIRTHDAY_MSG = "/telemarketing/user/send_sms_to_birthday_user";
    //获取是否有第三日客户
    public static final String GET_THREE_DAY_TRACK = "/telemarketing/user/get_three_day_track_user";
    //修改密码
    public static final String CHANGE_PWD = "/system/auth/edit_password";
    //修改密码权限
    public static final String CHANGE_PWD_PERMISSION = "/system/auth/edit_password";
    //获取第三日客户
    public static final String GET_THREE_DAY_RECOVERY = "/telemarketing/user/get_three_day_recovery_user";
    //放入公海池
    public static final String PUT_BACK_HIGH_SEA = "/telemarketing/user/back_to_high_seas";
    //公海拿客户权限
    public static final String HIGH_SEA_PERMISSION = "/telemarketing/user/pick";
    //获取我的学习报告
    public static final String GET_STUDY_REPORT = "/telemarketing/user/my_user_study_report";
    //修改身份证生日信息
    public static final String CHANGE_BIRTHDAY_INFO = "/telemarketing/user/edit_my_user_id_card_birthday";
    //合同接口
    //续报订单列表
    public static final String RENEW_ORDER_LIST = "/telemarketing/order/renew_order_list";
    //合同客户列表
    public static final String CONTRACT_CUSTOMER = "/customer_service/order/get_customer_contract_list";
    //合同撤回
    public static final String CONTRACT_BACK = "/telemarketing/order_contract/withdraw_contract";
    //获取收款账户
    public static final String PAYMENT_ACCOUNT = "/telemarketing/order/get_payment_account_list";
    //删除角色
    public static final String ROLE_DELETE = "/organization/role/delete";
    //获取部门列表
    public static final String GET_DEPARTMENT = "/organization/department/get_by_school";
    //获取职位列表
    public static final String JOBS = "/organization/jobs/list";
    //获取学校
    public static final String GET_SCHOOL = "/organization/school/access_school";
    //人员列表
    public static final String PERSON_LIST = "/organization/staff/list";
    //意向分类
    public static final String INTENTION_TYPE = "/telemarketing/intention/intention_classify";
    //添加人员
    public static final String ADD_PERSON = "/organization/staff/add";
    //下单权限
    public static final String PERMISSION_ADD = "/telemarketing/order/add";
    /**
     * Holds the same string as PERMISSION_ADD and ADD_ORDER_SUBMIT, so equals() between any two of
     * them is true. Because each is a separate constant, editing one leaves the others unchanged,
     * and any code that compares them would then see them differ.
     */
    public static final String PERMISSION_ADD_ORDER = "/telemarketing/order/add";
    //编辑人员
    public static final String EDIT_PERSON = "/organization/staff/edit";
    //客户列表
    public static final String CUSTOMER_LIST = "/organization/staff/customer";
    //客户转移
    public static final String CUSTOMER_MOVE = "/organization/staff/customer_move";
    //客户分组
    public static final String CUSTOMER_GROUP = "/organization/staff/group_customer";
    //客户分组转移
    public static final String CUSTOMER_GROUP_MOVE = "/organization/staff/customer_move_group";
    //本校顾问
    public static final String SCHOOL_SALE = "/organization/staff/my_school_sale";
    //空号
    public static final String EMPTY_PHONE = "/telemarketing/user/phone_error";
    //关闭课程
    public static final String CLOSE_COURSE = "/inspection/order/close_course";
    //关闭课程(拼课)
    public static final String CLOSE_COURSE_TEAM = "/inspection/group_order/colse";
    //关闭课程权限
    public static final String PERMISSION_CLOSE_COURSE = "/inspection/order/close_course";
    //首次公海权限
    public static final String PERMISSION_FIRST_HIGH_SEAS = "/telemarketing/user/first_high_seas";
    //人员列表权限
    public static final String PERMISSION_PERSON_LIST = "/organization/staff/list";
    //编辑人员权限
    public static final String PERMISSION_PERSON_EDIT = "/organization/staff/edit";
    //质检售后详情
    public static final String DETAIL_SALE_AFTER_INSPECTION = "/inspection/order/inspection_after_sales_detail";
    //质检售后列表
    public static final String LIST_SALE_AFTER_INSPECTION = "/inspection/order/inspection_after_sales";
    //售后确认处理
    public static final String SALE_AFTER_COMFIRM_HANDLE = "/customer_service/after_sale/confirm_handle";
    /**
     * Lives under /telemarketing/order_contract together with CONTRACT_TEMPLATES, CONTRACT_PREVIEW
     * and the other contract paths. It shares their base.
     */
    public static final String TEMPLATE_SHOW = "/telemarketing/order_contract/template_column_show";


    //修改手机号(拼课)
    public static final String EDIT_PHONE = "/inspection/group_order/phone";
    //添加跟进记录
    public static final String ADD_FOLLOW_RECORD = "/customer_service/after_sale/add_follow_record";
    //修改跟进人
    public static final String EDIT_FOLLOW_USER = "/customer_service/after_sale/edit_follow_user";
    //修改优先级
    public static final String EDIT_PRIORITY = "/customer_service/after_sale/edit_priority";
    //查询全部售后单
    public static final String LIST_AFTER_SALE_ALL = "/customer_service/all_after_sale/list";
    //获取售后单详情
    public static final String SALE_AFTER_DETAIL = "/customer_service/all_after_sale/all_after_sale_detail";
    //获取学校全部售后人员
    public static final String GET_SCHOOL_AFTER_SALE = "/organization/staff/get_school_after_sale";
    //我的售后单列表
    public static final String LIST_AFTER_SALE_MINE = "/customer_service/after_sale/list";
    //修改手机号
    public static final String MODIFY_PHONE = "/inspection/order/modify_phone";
    //获取售后手机信息
    public static final String DETAIL_FOLLOW_PERSON = "/customer_service/all_after_sale/get_mobile_small_detail";
    //获取学生意向科目
    public static final String GET_STUDY_INTENT = "/telemarketing/subject/get_intention_subject_by_userId";
    //添加售后单
    public static final String ADD_SALE_AFTER = "/customer_service/after_sale/add";
    //添加售后单权限
    public static final String PERMISSION_ADD_SALE_AFTER = "/customer_service/after_sale/add";
    //查询售后单权限
    public static final String PERMISSION_LIST_AFTER_SALE = "/customer_service/after_sale/list";
    //售后详情权限
    public static final String PERMISSION_SALE_AFTER_DETAIL = "/customer_service/after_sale/detail";
    //售后编辑权限
    public static final String PERMISSION_SALE_AFTER_EDIT = "/customer_service/after_sale/edit";
    //签到权限
    public static final String PERMISSION_SIGN_IN = "/customer_service/face_scan/sign_in";
    //签到
    public static final String SIGN_IN = "/customer_service/sign_info/sign_in";
    //添加推送注册id
    public static final String ADD_REG_ID = "/system/auth/add_reg";
    //签到列表权限
    public static final String PERMISSION_SIGN_IN_LIST = "/customer_service/face_scan/sign_in_list";
    //获取自己签到信息
    public static final String FACE_SCAN_MY_LIST = "/customer_service/face_scan/my_list";
    //签到信息列表
    public static final String SCN_SIGN_LIST = "/customer_service/sign_info/list";
    //客户合同列表
    public static final String CONTRACTS_CUSTOM = "/telemarketing/order_contract/customer_contract_list";
    //合同列表的权限
    public static final String PERMISSION_CONTRACT_LIST = "/telemarketing/customer_contract/list";
    //合同列表
    public static final String CONTRACT_MINE = "/telemarketing/order/find_contract_android";
    //客户合同列表权限
    public static final String PERMISSION_CONTRACTS_CUSTOM = "/telemarketing/user/customer_contract_list";
    //主管审核合同列表
    public static final String CONTRACTS_AUDIT = "/contract/check/headmaster_check_list";
    //合同编辑接口
    public static final String CONTRACT_EDIT = "/telemarketing/order_contract/update_contract";
    //主管审核合同
    public static final String CONTRACT_AUDIT_HEADMASTER = "/contract/check/headmaster_contract_check";
    //合同编辑按钮权限
    public static final String PERMISSION_CONTRACT_EDIT = "/telemarketing/customer_contract/edit";
    //合同添加权限
    public static final String PERMISSION_CONTRACT_ADD = "/telemarketing/customer_contract/add";
    //获取合同模板
    public static final String CONTRACT_TEMPLATES = "/telemarketing/order_contract/contract_template_list";
    //预览合同
    public static final String CONTRACT_PREVIEW = "/telemarketing/order_contract/preview_contract";
    //合同编辑记录
    public static final String CONTRACT_RECORD = "/telemarketing/order_contract/get_edit_records";
    //获取合同信息
    public static final String CONTRACT_INFO = "/telemarketing/order_contract/get_update_contract_detail";
    //签署合同
    public static final String CONTRACT_SIGN = "/telemarketing/order_contract/sign";
    //查询成功合同列表
    public static final String CONTRACT_SUCCESS = "/telemarketing/order_contract/successful_contract_list";

    //合同回显
    public static final String CONTRACT_DETAIL_SEE = "/telemarketing/order_contract/contract_echo";
    //合同列表
    public static final String CONTRACT_LIST = "/telemarketing/order_contract/list";
    //合同审核回显
    public static final String CONTRACT_DETAIL = "/contract/check/contract_echo";
    //删除合同
    public static final String CONTRACT_DELETE = "/telemarketing/order_contract/delete";
    //批量审核合同
    public static final String CONTRACT_CHECK_BATCH = "/contract/check/headmaster_contract_check_batch";
    //合同质检列表
    public static final String CONTRACTS_INSPECT = "/contract/check/inspection_check_list";
    //合同质检权限
    public static final String PERMISSION_CONTRACTS_INSPECT = "/inspection/order/contractaudit";
    //合同审核列表权限
    public static final String PERMISSION_CONTRACTS_AUDIT = "/headmaster/contract_check/contract_check_list";
    //合同质检详情权限
    public static final String PERMISSION_CONTRACT_INSPECTION = "/inspection/order/contractaudit_listDetail";
    //合同审核权限(主管)
    public static final String PERMISSION_CONTRACT_AUDIT = "/headmaster/contract_check/check";
    //质检审核合同
    public static final String CONTRACT_INSPECT = "/contract/check/inspection_contract_check";
    //质检审核合同权限
    public static final String PERMISSION_CONTRACT_INSPECT = "/inspection/order/check";
    //客户合同列表权限
    public static final String PERMISSION_CONTRACT_CUSTOMER = "/customer_service/refer_contract/list";
    //图片上传Tokens
    public static final String GET_IMAGE_UPLOAD_TOKEN = "/other/image_enclosure/get_image_upload_token";
    //订单详情权限
    public static final String PERMISSION_ORDER_DETAIL = "/telemarketing/order/detail";
    //获取视频下载记录
    public static final String GET_VIDEO_DOWNLOAD_DATA = "/telemarketing/user/media_download_record_list";
    //查看合同
    public static final String CONTRACT_DETAIL_SELECT = "/telemarketing/order_contract/select_contract";
    //售后审核权限
    public static final String PERMISSION_AUDIT_SALE_AFTER_DETAIL = "/inspection/order/afterAudit";
    //已过账列表
    public static final String POSTING_LIST_POSTED = "/financial/posting/passed_list";
    //添加退款单
    public static final String POSTING_PAY_BACK = "/financial/receipt/add_refund_order";
    //过账详情
    public static final String ORDER_FIND_DETAIL = "/financial/posting/find_deteail";
    //提交票据
    public static final String POST_TICKETS = "/financial/posting/post_tickets";
    //添加过账
    public static final String POSTING_ADD = "/financial/posting/add";
    //过账列表
    public static final String POSTING_DETAIL_LIST = "/financial/posting/post_list";
    /**
     * Differs from ORDER_FIND_DETAIL only by the trailing "s" in its last segment. They are two
     * distinct paths, so swapping the names sends the request to the other endpoint.
     */
    public static final String ORDER_TICKETS = "/financial/posting/find_deteails";
    //审核权限
    public static final String PERMISSION_AUDIT = "/inspection/order/audit";
    //上传回执按钮权限
    public static final String PERMISSION_POSTED_RECEIPT = "/financial/posting/postedReceipt";
    //客服呼叫中心权限
    public static final String PERMISSION_CALL_CENTER_CUS = "/customer_service/call_center/customer_call_center";
    //上传发票图片
    public static final String POST_UPLOAD_RECEPIT = "/financial/posting/update_invoice_imgurl";
    //上传文件地址
    public static final String POST_FILE_URL = "http://api.fileservice.example/file/upload";
    //作废收据
    public static final String RECEIPT_CANCELLATION = "/financial/receipt/cancellation";
    //收据列表权限
    public static final String PERMISSION_RECEIPT_LIST = "/financial/receipt/list";
    //过账列表权限
    public static final String PERMISSION_POSTING_LIST = "/financial/posting/list";
    //过账详情权限
    public static final String PERMISSION_POSTING_DETAIL = "/financial/posting/postedDetail";
    //质检编辑权限
    public static final String PERMISSION_INSPECT_EDIT = "/inspection/order/edit";
    //工作交接权限
    public static final String PERMISSION_WORK_HANDOVER = "/organization/staff/work_handover";
    //获取财务订单详情(拼课)
    public static final String GET_FINANCE_TEAM_ORDER_DETAIL = "/financial/group_order/my_school_group_finance_order_detail";
    //获取财务订单详情
    public static final String GET_FINANCE_ORDER_OPEN_DETIAL = "/financial/order/detail";
    //财务订单详情权限(拼课)
    public static final String FINANACE_TEAM_ORDER_OPEN_PERMISSION = "/financial/group_order/detail";
    //财务审核权限
    public static final String AUDIT_PASS_REFUSE_PERMISSION = "/financial/order/audit";
    //财务订单列表权限
    public static final String FINANCE_AUDIT_PERMISSION = "/financial/order/list";
    //财务订单详情权限
    public static final String FINANCE_DETAIL_PERMISSION = "/financial/order/detail";
    //财务订单列表权限(拼课)
    public static final String FINANCE_TEAM_ORDER_PERMISSION = "/financial/group_order/list";
    //财务审核权限(拼课)
    public static final String FINANCE_TEAM_ORDER_EDTAIL_PERMISSION = "/financial/group_order/audit";
    //财务订单列表
    public static final String GET_FINANCE_CUSTOMER_LIST = "/financial/order/list";
    //财务订单列表(拼课)
    public static final String GET_FINANCE_TEAM_ORDER = "/financial/group_order/list";
    //查询财务课程订单
    public static final String USER_SELECT_GET_FINANCE_ORDER = "/telemarketing/order/user_select_get_finance_order";
    //获取拼课订单学员(财务)
    public static final String GET_FINANCE_TEAM_CUSTOMER_LIST = "/financial/group_order/get_group_course_order_user";
    //获取售后订单详情
    public static final String GET_SERVICE_DETAIL = "/customer_service/order/get_my_school_finance_order_detail";
    //获取售后订单详情
    public static final String GET_SERVICE_OPEN_DETAIL = "/customer_service/order/detail";
    //售后订单详情权限
    public static final String SERVICE_OPEN_DETAIL_PERMISSION = "/customer_service/order/detail";
    //售后订单详情权限(拼课)
    public static final String SERVICE_TEAM_OPEN_DETAIL_PERMISSION = "/customer_service/group_order/detail";
    //售后审核权限(拼课)
    public static final String SERVICE_TEAM_DETAIL_PERMISSION = "/customer_service/group_order/audit";
    //售后订单详情权限
    public static final String SERVICE_DETAIL_PERMISSION = "/customer_service/order/detail";
    //售后审核
    public static final String SERVICE_AUDIT_PASS_REFUSE = "/customer_service/order/audit";
    //服务列表(一对一)(权限)
    public static final String SERVICE_LIST_PERMISSION = "/customer_service/order/audit_list";
    //服务列表(拼课)（权限）
    public static final String SERVICE_TEAM_LIST_PERMISSION = "/customer_service/group_order/list";
    //推送消息列表权限
    public static final String PERMISSION_PUSH_MESSAGE = "/system/push_message/list";
    //售后订单列表
    public static final String GET_SERVICE_LIST = "/customer_service/order/list";
    //售后订单详情(拼课)
    public static final String GET_SERVICE_TEAM_DETAIL = "/customer_service/group_order/my_school_group_finance_order_detail";
    //质检订单列表权限
    public static final String INSPECTION_LIST_PERMISSION = "/inspection/order/list";
    //质检订单详情权限
    public static final String INSPECTION_DEATIL_PERMISSION = "/inspection/order/detail";
    //质检审核权限(拼课)
    public static final String INSPECTION_TEAM_DETAIL_PERMISSION = "/inspection/group_order/audit";
    //质检订单详情权限(拼课)
    public static final String INSPECTION_TEAM_OPEN_DETAIL_PERMISSION = "/inspection/group_order/detail";
    //质检审核
    public static final String INSPECTION_PASS_REFUSE = "/inspection/order/audit";
    //质检订单列表权限(拼课)
    public static final String INSPECTION_TEAM_LIST_PERMISSION = "/inspection/group_order/list";
    //质检订单详情(拼课)
    public static final String GET_INSPECTION_TEAM_DETAIL = "/inspection/group_order/my_school_group_finance_order_detail";
    //质检订单列表
    public static final String GET_INSPECTION_LIST = "/inspection/order/list";
    //质检订单详情
    public static final String GET_INSPECTION_DEATIL = "/inspection/order/get_my_school_finance_order_detail";
    //获取质检详情
    public static final String GET_INSPECTION_OPEN_DEATIL = "/inspection/order/detail";
    //质检呼叫中心权限
    public static final String PERMISSION_CALL_CENTER_INS = "/inspection/call_center/inspection_call_center";
    //推送消息列表
    public static final String PUSH_MESSAGE_LIST = "/system/push_message/list";
    //推送消息读取
    public static final String PUSH_MESSAGE_READ = "/system/push_message/read";
    //最新推送消息
    public static final String PUSH_MESSAGE_LAST = "/system/push_message/latest";
    //全部已读
    public static final String MESSAGE_ALL_READ = "/system/push_message/all_read";
    //获取财务订单详情
    public static final String GET_FINANCE_ORDER_DETIAL = "/financial/order/get_my_school_finance_order_detail";
    //异常订单列表权限
    public static final String ABNORMAL_CUSTOMER_LIST_PERMISSION = "/educational/order/list";
    //异常订单审核权限
    public static final String ABNORMAL_CUSTOMER_AUDITL = "/educational/order/audit";
    //异常订单详情权限
    public static final String ABNORMAL_CUSTOMER_DETAIL_PERMISSION = "/educational/order/detail";
    //异常订单列表权限(拼课)
    public static final String ABNORMAL_TEAM_ORDER_LIST_PERMISSION = "/educational/group_order/list";
    //异常订单审核权限(拼课)
    public static final String ABNORMAL_TEAM_ORDER_DETAIL_PERMISSION = "/educational/group_order/audit";
    //异常订单详情权限(拼课)
    public static final String ABNORMAL_TEAM_ORDER_OPEN_DETAIL_PERMISSION = "/educational/group_order/detail";
    //获取异常订单列表
    public static final String GET_ABNORMAL_CUSTOMER_LIST = "/educational/order/list";
    //获取异常订单详情
    public static final String GET_ABNORMAL_CUSTOMER_DETAIL = "/educational/order/get_my_school_finance_order_detail";
    //获取异常订单详情(拼课)
    public static final String GET_ABNORMAL_TEAM_ORDER_DETAIL = "/educational/group_order/my_school_group_finance_order_detail";
    //获取图片上传token
    public static final String GET_UP_IMG_TOKEN = "/telemarketing/user/get_image_upload_token";
    //获取异常订单列表
    public static final String EXCEPTION_ORDER_LIST = "/telemarketing/order/exception_order_list";
    //查询异常订单详情
    public static final String EXCEPTION_ORDER_DETAIL = "/telemarketing/order/exception_order_detail";
    //处理异常订单
    public static final String EXCEPTION_ORDER_EDIT = "/telemarketing/order/exception_order_edit";
    /**
     * Shares the /telemarketing/order prefix with EXCEPTION_ORDER_LIST, EXCEPTION_ORDER_DETAIL and
     * EXCEPTION_ORDER_EDIT. Its last segment differs from all of them.
     */
    public static final String HANDLE_EXCEPTION = "/telemarketing/order/exception_deal";
    //质检订单消息
    public static final String INSPECTION_ORDER_MSG = "/inspection/order/inspection_order_msg";
    //质检订单变更
    public static final String INSPECTION_ORDER_CHANGE = "/inspection/order/inspection_order_change";
    //续报下单
    public static final String CONTINUE_ADD_ORDER = "/telemarketing/order/add_course_order";
    //续报下单权限
    public static final String CONTINUE_ADD_ORDER_PERMISSION = "/telemarketing/order/addClassOrder";
    //在线直播列表
    public static final String LIVE_LIST = "/telemarketing/live/list";
    //最新公告权限
    public static final String NOTICE_READ_PERMISSION = "/system/notice/latest";
    /**
     * Same string as NOTICE_READ_PERMISSION, so the two names are equal under equals() while they
     * keep this value.
     */
    public static final String NOTICE_PERMISSION = "/system/notice/latest";
    /**
     * Sits under /system/notice, while PUSH_MESSAGE_READ sits under /system/push_message. Both end
     * in /read but target different groups.
     */
    public static final String NOTICE_READ = "/system/notice/read";
    //在线直播列表详情
    public static final String LIVE_DETAILS = "/telemarketing/live/details";
    /**
     * Its last segment is camelCase, unlike LIVE_LIST and LIVE_DETAILS. URI paths compare
     * case-sensitively, so the segment has to be kept exactly as written.
     */
    public static final String LIVE_COUNT = "/telemarketing/live/queryCount";
    //添加视频观看记录
    public static final String ADD_VEDIO_RECORD = "/internal/vedio/add_vedio_record";
    //视频数据
    public static final String GET_VEDIO_DATA = "/internal/vedio/get_vedio_data";
    //我的视频数据
    public static final String GET_MY_DATA = "/internal/vedio_data/get_my_data";
    //视频分类
    public static final String GET_VEDIO_CLASS = "/internal/vedio/get_vedio_class";
    /**
     * Uses the /internal/vedio_classify group, while GET_VEDIO_CLASS uses /internal/vedio. The two
     * similarly named paths do not share a parent.
     */
    public static final String CLASS_CASCADED_QUERIES = "/internal/vedio_classify/class_cascaded_queries";
    /**
     * Shares the /internal/vedio prefix with ADD_VEDIO_RECORD, GET_VEDIO_DATA and GET_VEDIO_CLASS.
     * The segment spelling must match theirs exactly.
     */
    public static final String ADD_WATCH_NUM = "/internal/vedio/add_watch_num";
    /**
     * Begins with /crm. Joined to an API base that ends in /api, it resolves to
     * /api/crm/system_configure/get_wechat_day.
     */
    public static final String GET_WECHAT_DAY = "/crm/system_configure/get_wechat_day";
    /**
     * Despite the name, the path targets /system/auth/logout in the same auth group as LOGIN and
     * GET_USER_INFO.
     */
    public static final String CLEAR_TOKEN = "/system/auth/logout";
    /**
     * Differs from LIST_SALE_AFTER_INSPECTION only by the extra "pass_" in the last segment. Both
     * live under /inspection/order.
     */
    public static final String CHECK_SALE_AFTER = "/inspection/order/inspection_pass_after_sales";
    /**
     * Belongs to the /educational group, like the abnormal-order paths, but under receipt_remark
     * rather than order.
     */
    public static final String GET_ORDER_RECEIPT_REMARK_DETAIL = "/educational/receipt_remark/get_order_receipt_remark_detail";
    //保存扩展信息
    public static final String SAVE_EXPAND_INFO = "/telemarketing/user/add_user_extend_info";

    /**
     * The path under /organization/area among the /organization paths shown here.
     */
    public static final String AREA_GET_LEVELS = "/organization/area/get_levels";

    /**
     * Opens the /activity_manage/e_coupon group that QUERY_USER_COUPON, GET_USER_COUPON_LIST and
     * TELEMARKETING_ISSUE_COUPON also use.
     */
    public static final String GET_OWN_SCHOOL_COUPON = "/activity_manage/e_coupon/get_own_school_coupon";

    /**
     * Reads a single user's education info. GET_EDUCATION is a different path, get_all_education,
     * for the full option list.
     */
    public static final String GET_EDUCATION_INFO = "/telemarketing/user/get_user_education_info";

    /**
     * The write counterpart of GET_EDUCATION_INFO: same /telemarketing/user prefix and segment
     * tail, with add_ in place of get_.
     */
    public static final String ADD_USER_EDUCATION = "/telemarketing/user/add_user_education_info";

    /**
     * The read counterpart of SAVE_EXPAND_INFO. Both end in user_extend_info and differ only in
     * the get_ and add_ prefixes.
     */
    public static final String GET_EXPAND_INFO = "/telemarketing/user/get_user_extend_info";

    /**
     * Shares the /telemarketing/section group with GET_STAGE, but with a different last segment.
     */
    public static final String GET_EDU_SUBJECT = "/telemarketing/section/divisions_educationlevel";

    /**
     * The read side of the exam info pair that SAVE_EXAM_RESULT writes. Both end in
     * user_exam_info.
     */
    public static final String GET_EXAM_RESULT = "/telemarketing/user/get_user_exam_info";

    /**
     * Same string as GET_PROJECT_SUBJECT, so both names reach the same path.
     */
    public static final String GET_ALL_INTENT_SUBJECT = "/telemarketing/subject/get_all_intention_subject";

    /**
     * Write counterpart of GET_EXAM_RESULT, using add_ where the read uses get_.
     */
    public static final String SAVE_EXAM_RESULT = "/telemarketing/user/add_user_exam_info";

    /**
     * Part of the /activity_manage/e_coupon group begun at GET_OWN_SCHOOL_COUPON.
     */
    public static final String QUERY_USER_COUPON = "/activity_manage/e_coupon/query_user_coupon";

    /**
     * Also under /activity_manage/e_coupon. Its last segment differs from QUERY_USER_COUPON's even
     * though both concern user coupons.
     */
    public static final String GET_USER_COUPON_LIST = "/activity_manage/e_coupon/get_user_coupon_list";

    /**
     * The issuing path of the e_coupon group, next to its query and list paths.
     */
    public static final String TELEMARKETING_ISSUE_COUPON = "/activity_manage/e_coupon/telemarketing_issue_coupon";

    /**
     * Sits under /app_manage like the version paths, but in the advertising group.
     */
    public static final String GET_ADVERTISING = "/app_manage/advertising/get_effective_advertising";

    /**
     * The first of the reset pair under /system/auth. RESET_PWD shares its stem without the _code
     * suffix.
     */
    public static final String GET_CODE = "/system/auth/forget_password_code";

    /**
     * Differs from CHANGE_PWD, which uses edit_password. The forget and edit paths are distinct.
     */
    public static final String RESET_PWD = "/system/auth/forget_password";

    /**
     * Sits under /system/permission rather than /system/auth.
     */
    public static final String GET_MY = "/system/permission/get_my";

    /**
     * Lives in the /system/auth group with LOGIN, GET_USER_INFO and CLEAR_TOKEN.
     */
    public static final String GET_HOME_MENU = "/system/auth/menu";

    /**
     * Its last segment mixes case. Because path comparison is case-sensitive, the letters must
     * stay as written.
     */
    public static final String CHECK_IDCARD = "/telemarketing/user/check_idCard_isLegal";

    /**
     * Starts with /crm, not /telemarketing. It is a different path from
     * PERMISSION_FIRST_HIGH_SEAS, which uses /telemarketing/user/first_high_seas.
     */
    public static final String FIRST_HIGH_SEAS_ACCESS = "/crm/first_high_seas/access_first_high_seas";

    /**
     * Under /telemarketing/user, next to GET_NO_TRACK_USER but with a different last segment.
     */
    public static final String FIRST_HIGH_SEAS_NO_TRACKED_GET = "/telemarketing/user/get_first_high_seas_no_tracked_user";

    /**
     * Differs from PICK_CUSTOMER and HIGH_SEA_PERMISSION, which both hold
     * /telemarketing/user/pick.
     */
    public static final String FIRST_HIGH_SEAS_PICK = "/telemarketing/user/pick_first_high_seas";

    /**
     * Sits under /telemarketing/order with a camelCase segment, whereas GET_STUDY_REPORT sits
     * under /telemarketing/user.
     */
    public static final String STUDY_REPORT_PERMISSION = "/telemarketing/order/studyReport";

    /**
     * Begins the /organization/role group shared by ROLE_DELETE and the role constants below.
     */
    public static final String ROLES = "/organization/role/get_by_school";

    /**
     * Same string as PERMISSION_ROLE_ADD.
     */
    public static final String ROLE_ADD = "/organization/role/add";

    /**
     * Same string as PERMISSION_ROLE_EDIT.
     */
    public static final String ROLE_EDIT = "/organization/role/edit";

    /**
     * Same string as PERMISSION_ROLE_LIST.
     */
    public static final String ROLE_LIST = "/organization/role/list";

    /**
     * Role detail path in the /organization/role group. No other constant repeats it.
     */
    public static final String ROLE_DETAIL = "/organization/role/detail";

    /**
     * The select_person path in the /organization/role group.
     */
    public static final String ROLE_PERSON = "/organization/role/select_person";

    /**
     * Differs from PERMISSION_ROLE_LIST despite the near-identical name: its last segment is
     * rolelist, not list.
     */
    public static final String PERMISSION_ROLELIST = "/organization/role/rolelist";

    /**
     * Same string as ROLE_ADD.
     */
    public static final String PERMISSION_ROLE_ADD = "/organization/role/add";

    /**
     * Same string as ROLE_DELETE.
     */
    public static final String PERMISSION_ROLE_DELETE = "/organization/role/delete";

    /**
     * Same string as ROLE_EDIT.
     */
    public static final String PERMISSION_ROLE_EDIT = "/organization/role/edit";

    /**
     * Same string as ROLE_LIST, and not the same as PERMISSION_ROLELIST.
     */
    public static final String PERMISSION_ROLE_LIST = "/organization/role/list";

    /**
     * Sits under /headmaster, like the contract check permission paths.
     */
    public static final String RECORD_LIST = "/headmaster/record_list/list";

    /**
     * Sits under /system/feedback_advice and uses the add action.
     */
    public static final String POST_FEEDBACK_ADVICE = "/system/feedback_advice/add";

    /**
     * Shares /system/notice with NOTICE_READ, NOTICE_APP_LIST and the notice permission paths.
     */
    public static final String POST_RELEASE_NOTICE = "/system/notice/add";

    /**
     * Lists notices under /system/notice. The app_list segment differs from the latest segment
     * used by NOTICE_PERMISSION.
     */
    public static final String NOTICE_APP_LIST = "/system/notice/app_list";

    /**
     * Uses the /internal_training prefix. GET_MY_DATA uses /internal/vedio_data, so the two are
     * separate groups.
     */
    public static final String MY_DATA_LIST = "/internal_training/my_data/list";

    /**
     * The write counterpart of GET_PHONE_RECORD: same stem with add_ in place of get_.
     */
    public static final String ADD_USER_PHONE_RECORD = "/telemarketing/user/add_user_phone_record";

    /**
     * Differs from GET_HISTORY_ORDER_LIST, whose last segment is get_user_course_order.
     */
    public static final String GET_USER_HISTORY_ORDER = "/telemarketing/order/get_user_history_order";

    /**
     * The write counterpart of GET_PERSON_RECORD, both ending in user_artificial_record.
     */
    public static final String ADD_TRACK_INFO = "/telemarketing/user/add_user_artificial_record";

    /**
     * Same string as ADD_PERSON.
     */
    public static final String PERMISSION_PERSON_ADD = "/organization/staff/add";

    /**
     * Sits under /customer_service/face_scan with the sign-in permission paths and
     * FACE_SCAN_MY_LIST.
     */
    public static final String PERMISSION_FACE_SCAN_LIST = "/customer_service/face_scan/list";

    /**
     * One of three list paths under /internal_training, together with VEDIO_CLASS_LIST and
     * DATA_MANAGE_LIST.
     */
    public static final String CLASSIFY_MANAGE_LIST = "/internal_training/classify_manage/list";

    /**
     * Uses /internal_training/vedio_class, not the /internal/vedio group used by GET_VEDIO_CLASS.
     */
    public static final String VEDIO_CLASS_LIST = "/internal_training/vedio_class/list";

    /**
     * The data_manage list in the /internal_training group.
     */
    public static final String DATA_MANAGE_LIST = "/internal_training/data_manage/list";

    /**
     * Starts with /upload, a top-level segment none of the other paths here use.
     */
    public static final String UPLOAD_CC_BUCKET_DETAILS = "/upload/cc_bucket/details";

    /**
     * Despite the name, the path ends in get_user_course_order. GET_USER_HISTORY_ORDER holds the
     * get_user_history_order path.
     */
    public static final String GET_HISTORY_ORDER_LIST = "/telemarketing/order/get_user_course_order";

    /**
     * Begins the /crm_room/room group. Its last segment is camelCase and must be kept exactly as
     * written.
     */
    public static final String SEND_FLOWERS = "/crm_room/room/sendFlowers";

    /**
     * A camelCase segment in the /crm_room/room group, like SEND_FLOWERS.
     */
    public static final String ADD_LIVE_USER_INFO = "/crm_room/room/addLiveUserInfo";

    /**
     * Uses snake_case within the /crm_room/room group, unlike SEND_FLOWERS.
     */
    public static final String ROOM_FLOWER_NUMBER = "/crm_room/room/room_flower_number";

    /**
     * The list path in the /crm_room/room group.
     */
    public static final String ROOM_LIST = "/crm_room/room/list";

    /**
     * The last path of the /crm_room/room group.
     */
    public static final String ROOM_FEED_BACK = "/crm_room/room/feed_back";

}
