/*
 * Route path strings, one per screen, for the task, help-request, guide, anonymous chat and
 * friend-request pages. Each value is a slash-separated path. Most sit under "/ui/Activity/",
 * while the select-user, guide, gift-VIP, select-guide and anonymous screens sit directly under
 * "/ui/". A screen and the code that opens it have to use the same string, so a value changed here
 * must match on both sides.
 */
package com.im.omyk.aroute;

/**
 * Every member is a public static final String with a literal value, so Java inlines it into each
 * class that reads it. After a value changes, each class that uses it must be recompiled to see
 * the new string.
 */
public class RoutePath {
    //任务发布列表页面
    public static final String PATH_TASK_PUBLISH="/ui/Activity/TaskPublishListActivity";
    //任务领取记录列表页面
    public static final String PATH_TASK_RECEIVE_LIST="/ui/Activity/TaskReceiveRecordActivity";
    //任务详情页面
    public static final String PATH_TASK_DETAILS="/ui/Activity/TaskDetailsActivity";
    //提交任务页面
    public static final String PATH_SUBMIT_TASK="/ui/Activity/SubmitTaskActivity";
    //单个发布页面
    public static final String PATH_TASK_SINGLE_PUBLISH_TASK="/ui/Activity/SinglePublishTaskActivity";
    //选择赠送的礼物列表页面
    public static final String PATH_TASK_SELECT_GIFT_LIST="/ui/Activity/TaskGiftSelectActivity";
    //选择用户列表页面
    public static final String PATH_TASK_SELECT_USER_LIST="/ui/SelectTaskUserListActivity";
    //所有标签列表页面
    public static final String PATH_SPEED_TAG="/ui/Activity/TagsActivity";
    //新建求助单页面
    public static final String PATH_SPEED_START="/ui/Activity/SpeedStartActivity";
    //核点问题列表页面
    public static final String PATH_SPEED_VERIFY="/ui/Activity/SpeedVerifyActivity";
    //排位列表
    public static final String PATH_SPEED_LIST="/ui/Activity/SpeedListActivity";
    //问题详细提交界面
    public static final String PATH_SPEED_EDIT_INFO = "/ui/Activity/SpeedEditInfoActivity";
    //提速详情页面
    public static final String PATH_SPEED_INFO = "/ui/Activity/SpeedInfoActivity";
    //喷子列表页面
    public static final String PATH_SPEED_CP_LIST = "/ui/Activity/SpeedCpListActivity";
    //喷子申请列表页面
    public static final String PATH_SPEED_CP_APPLY_LIST = "/ui/Activity/SpeedCpApplicationListActivity";
    //喷子编辑详情页面
    public static final String PATH_SPEED_DETAILS = "/ui/Activity/CpDetailsActivity";
    //自己提交的申请列表
    public static final String PATH_SPEED_SELF_APPLY_LIST = "/ui/Activity/SpeedSelfApplicationListActivity";
    //自己申请的详情页面
    public static final String PATH_SPEED_SELF_APPLY_DETAIL = "/ui/Activity/ApplyDetailsActivity";
    //新人引导页码页
    public static final String PATH_GUIDE_NEW_COMER = "/ui/GuideNewComerActivity";
    //新人引导选择页面
    public static final String PATH_GUIDE_NEW_COMER_SELECT = "/ui/GuideNewSelectActivity";
    //开通VIP大礼页面
    public static final String PATH_GUIDE_GIFT_VIP = "/ui/GuideGiftVipActivity";
    //选择新人列表页面
    public static final String PATH_GUIDE_SELECT_GUIDE_LIST = "/ui/SelectGuideActivity";
    //匿名聊列表页面
    public static final String PATH_ANONYMOUS = "/ui/AnonymousActivity";
    //通知/申请好友列表页面
    public static final String PATH_NEW_FRIEND = "/ui/Activity/NewFriendActivity";
}
