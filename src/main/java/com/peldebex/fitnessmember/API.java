/*
 * Central configuration for the server API: it picks one base address from a build-time switch,
 * lists the request path of each endpoint, and builds the headers every request shares. The path
 * constants hold no host, so they are meaningful only when joined to URL_SERVER. The version
 * fields and the update-check address sit beside them. TOKEN reads the stored user id and token
 * each time it is called, so requests reflect the current login state.
 */
package com.peldebex.fitnessmember;

import android.content.Context;

import com.lzy.okgo.model.HttpHeaders;
import com.peldebex.fitnessmember.tool.SPUtils;

public class API {

    /**
     * Private and read only by the URL_SERVER initializer, so it can only be changed here in
     * source before building; true selects URL_ONLINE, false selects URL_DEV.
     */
    private static boolean isOnline = true;                          //线上模式开关
    /**
     * Plain HTTP address with an explicit port, chosen only when isOnline is false.
     */
    private static String URL_DEV = "http://203.0.113.29:8082";  //offline URL
    /**
     * HTTPS address chosen when isOnline is true, which is the current setting, so URL_SERVER
     * starts out equal to this value.
     */
    private static String URL_ONLINE = "https://member-app.example";  //online URL

    /**
     * Evaluated once, when the class is initialized. With isOnline true this yields URL_ONLINE.
     * Because the fields are plain statics, later changes to URL_DEV or URL_ONLINE do not change
     * URL_SERVER, but code may assign URL_SERVER directly.
     */
    public static String URL_SERVER = isOnline ? URL_ONLINE : URL_DEV;
    /**
     * Kept as a string rather than a number, so its digits are passed on exactly as written.
     */
    public static String VID = "2017062113413806178";

    /**
     * Public and non-final, so any code can flip it at runtime; nothing in this class reads it.
     */
    public static boolean StadiumState = true;

    //版本属性
    public static int versionCode = 2;
    /**
     * Maintained by hand beside versionCode; the two literals are separate, so a release must
     * update both.
     */
    public static String versionName = "1.0.2";
    /**
     * A full address rather than a path, so it is not joined to URL_SERVER and does not follow the
     * isOnline switch.
     */
    public static String URL_Version = "https://member-app.example/admin/sys_set/appUpdate/getAppInfo";

    //获取图片验证码
    public static String URL_GRAPH_CAPTCHA = "/sports/s_user_auth/gain_graph_captcha";
    //获取短信验证码
    public static String URL_TEL_MSG = "/sports/s_user_auth/get_tel_msg";
    //查询用户是否存在接口
    public static String URL_USER_DETAILS = "/sports/s_user_auth/gain_user_info";
    //查询场馆是否存在接口
    public static String URL_USER_VENUE = "/sports/s_user_auth/gain_venue_info";
    //获取馆
    public static String URL_USER_VENUE_LIST = "/sports/s_user_auth/gain_brand_venue_list";
    //获取城市
    public static String URL_USER_CITY = "/sports/s_user/gain_city_list";
    //发送登录验证码
    public static String URL_TEL_CAPTCHA = "/sports/s_user_auth/push_tel_captcha";
    //注册用户
    public static String URL_REGISTER_USER = "/sports/s_user_auth/register_user";
    //获取用户token
    public static String URL_GAIN_USER_TOKEN = "/sports/s_user_auth/gain_user_token";
    //修改个人资料
    public static String URL_POST_UPDATE_USER = "/sports/s_user/update_user";
    //修改手机
    public static String URL_POST_UPDATE_USER_PHONT = "/sports/s_user/update_user_tel";
    //购买会员卡
    public static String URL_POST_BUY_CARD = "/sports/s_user/create_card_order";
    //获取可用会员卡列表
    public static String URL_VIP_CORDS = "/sports/s_user/gain_member_cards";
    //收藏/取消收藏
    public static String URL_POST_COLLECT = "/sports/s_user/update_user_collect";
    //获取收藏列表
    public static String URL_POST_COLLECT_LIST = "/sports/s_user/user_collect_list";
    //获取已购买课程列表
    public static String URL_POST_BUY_COURSE_LIST = "/sports/s_user/user_buy_course_list";
    //获取已购买课程详情
    public static String URL_POST_BUY_DETAIL_LIST = "/sports/s_user/user_buy_detail_list";
    //获取已购买团课列表
    public static String URL_POST_BUY_CARD_LIST = "/sports/s_user/user_buy_card_list";
    //获取会员卡余卡次数/天数
    public static String URL_GET_CARD_HISTORY_LIST = "/sports/s_user/get_user_train_history";
    //重置支付密码
    public static String URL_POST_PAY_PASSWORD = "/sports/s_user/update_user_pay_password";
    //获取用户信息（身高体重等）
    public static String URL_GET_USER_TRAIN_INFO = "/sports/s_user/get_user_train_info";
    //工作录取获取计划
    public static String URL_GET_USER_TRAIN_PLAN = "/sports/s_user/get_user_train_plan";
    //获取七牛token
    public static String URL_QINIU_TOKEN = "/sports/s_user_auth/gain_qiniu_token";
    //获取搜索课程
    public static String URL_GET_SEEK_COURSES = "/sports/s_course/gain_keys_courses";
    //获取类型课程
    public static String URL_GET_TYPE_COURSES= "/sports/s_course/gain_type_courses";
    //获取详情
    public static String URL_GET_DETAILS_COURSES= "/sports/s_course/gain_info_course";
    //获取预约课程的列表信息
    public static String URL_GET_SUBSCRIBE_COURSES_LIST = "/sports/s_course/gain_subscribe_course";
    //获取教室列表信息
    public static String URL_GET_SUBSCRIBE_ROOM_LIST = "/sports/s_course/gain_subscribe_room";
    //获取教室介绍
    public static String URL_GET_SUBSCRIBE_ROOM_INTORDUCE = "/sports/s_course/gain_room_introduce";
    //获取教室详情
    public static String URL_GET_SUBSCRIBE_ROOM_DETAILS= "/sports/s_course/gain_room_info";
    //工作录获取更多训练
    public static String URL_GET_SUBSCRIBE_TRAIN = "/sports/s_course/gain_subscribe_train";
    //获取私教概述
    public static String URL_GET_TRAIN_COURSE = "/sports/s_course/gain_train_info_course";
    //获取私教剩余时间
    public static String URL_GET_ALREADY_ORDER = "/sports/s_course/get_train_already_order";
    //获取当前城市下的馆
    public static String URL_GET_USER_CITY_LIST = "/sports/s_user/gain_venues_list";
    //切换馆
    public static String URL_POST_USER_CHANGE_CUT = "/sports/s_user/change_venue";
    //创建教室订单（教室预约）
    public static String URL_POST_ROOM_ORDER = "/sports/s_order/create_rooms_order";
    //私教评价
    public static String URL_POST_COMMENT_COURSE = "/sports/s_user/comment_course";

    //课程购买接口
    public static String URL_POST_COURSE_BUY = "/sports/s_order/create_course_order";
    //课程订单预约接口
    public static String URL_POST_COURSE_RESERVE = "/sports/s_course/create_course_order";
    //免费体验课课程订单预约接口
    public static String URL_POST_FREE_COURSE_ORDER = "/sports/s_course/create_free_course_order";
    //订单签名获取接口
    public static String URL_POST_ORDER_SGIN = "/sports/s_order/order_sgin";
    //课程购买支付结果
    public static String URL_POST_FITWIT_BALANCE = "/sports/s_order/fitwit_pay";

    //课程列表
    public static String URL_POST_COURSE_BUYCOURSE_LIST = "/admin/cource/buycource/userCourse";
    //工作录取恢复数据计划表
    public static String URL_POST_PLAN_LIST = "/admin/ptrain/Plan/gainTrainPlanList";
    //工作录取计划表子表
    public static String URL_POST_PLAN_SUB_LIST = "/admin/ptrain/Plan/gainTrainPlanSubList";
    //接口修改功能
    public static String URL_POST_PLAN_UPDATA = "/admin/ptrain/Plan/userSubscribe";

    //教练团课列表
    public static String URL_POST_COURSE_GROUP_LIST = "/admin/tcourse/tcourse/user_gainTcourseList";
    //教练团课计划列表
    public static String URL_POST_COURSE_GROUP_PLAN_LIST = "/admin/tcourse/plan/user_gainPlanList";
    //教练团课计划信息
    public static String URL_POST_COURSE_GROUP_PLAN_INTRODUCE = "/admin/tcourse/plan/user_gainPlanIntroduce";
    //教练团课计划预约
    public static String URL_POST_COURSE_GROUP_PLAN_SUBSCRIBE = "/admin/tcourse/plan/userSubscribe";

    //工作获取用户运动
    public static  String URL_POST_TRIAN_DATA = "/admin/user/puser/gainUserTrain_info";
    //签到接口
    public static  String URL_POST_COURSE_PLAN_SIGNIN = "/admin/ptrain/Plan/finish_userSubscribe";
    //取消接口
    public static  String URL_POST_COURSE_PLAN_CANCEL = "/admin/ptrain/Plan/un_userSubscribe";
    //获取运动月份
    public static String URL_GET_USER_TRAIN_MONTHS = "/admin/device/rundevice/get_user_train_months";

    //MentorList
    public static String URL_POST_MYCOURSE_MENTOR_LIST = "/admin/cource/buycource/userMyCourse";
    /**
     * Served under the ptrain Plan path, unlike the mentor list above it, which uses the buycource
     * path.
     */
    public static String URL_POST_MYCOURSE_MENTOR_SUB_LIST = "/admin/ptrain/Plan/gainUserCourseRecord";
    //我的团课
    public static String URL_POST_MYCOURSE_GROUP_LIST = "/admin/tcourse/tcourse/user_myTcourseList";
    /**
     * Record list for the user's group courses; it uses the tcourse record path, while the list
     * above uses tcourse/tcourse.
     */
    public static String URL_POST_MYCOURSE_GROUP_RECORD_LIST = "/admin/tcourse/record/user_myRecordList";



    //所有接口请求公用的 headers
    public static HttpHeaders TOKEN(Context context) {
        // A new header set is built on every call, so a caller can add its own entries without
        // affecting other requests.
        HttpHeaders headers = new HttpHeaders();
        // The stored UID is read each time rather than cached, so a value saved after login
        // applies to the next request.
        headers.put("yamon-com-uid", SPUtils.getInstance(context).getString("UID"));
        // The token comes from the same preference store as the UID and is also read at call time.
        headers.put("yamon-com-token", SPUtils.getInstance(context).getString("TOKEN"));
        // A constant access-type value sent with every request, regardless of the user.
        headers.put("_accessType", "2");
        // Only these three headers are returned; request-specific ones must be added by the
        // caller.
        return headers;
    }
}
