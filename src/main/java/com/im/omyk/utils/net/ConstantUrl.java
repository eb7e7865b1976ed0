/*
 * Defines the server endpoint addresses as public static strings, plus a few standalone values.
 * When the class is initialized, getBaseUrl resolves a base address once, from the system property
 * omyk.baseUrl if it is set and a fixed default otherwise. Each endpoint field is that base with a
 * path appended. Java runs static initializers in textual order, so BASE_URL is assigned before
 * any endpoint reads it. Endpoints whose path ends in a slash expect the caller to append one more
 * path segment, such as an id; the rest are used unchanged.
 */
package com.im.omyk.utils.net;

/**
 * All members are static and none of the fields are final, so any code can reassign an endpoint at
 * runtime. Several fields hold identical strings: editNickName and modifyNickName, configList and
 * privacyConfigList, and inviteList and inviteRecord. Editing one of a pair leaves its twin
 * unchanged.
 */
public class ConstantUrl {
    /**
     * This field must stay above every field whose initializer reads it. Static initializers run
     * top to bottom, and reading BASE_URL by simple name before its declaration would not compile.
     * Each endpoint copies the value into its own string at class load. Assigning a new BASE_URL
     * later therefore leaves every endpoint pointing at the old base.
     */
    public static String BASE_URL = getBaseUrl();

    /**
     * Comes from getImSign rather than BASE_URL, so overriding omyk.baseUrl does not change it.
     */
    public static String imSign = getImSign();
    /**
     * An absolute address on its own host, not BASE_URL plus a path, so it stays the same whatever
     * base address is configured.
     */
    public static String demoHead = "https://media.app.example/file/1718092508907.png";

    /**
     * Also absolute and independent of BASE_URL, like demoHead above.
     */
    public static String demoHeadGirl = "https://media.app.example/file/1718092508064.png";

    /**
     * 短信验证码
     */
    public static String sms = BASE_URL + "/login/send/sms";

    /**
     * 短信登录
     */
    public static String loginBySms = BASE_URL + "/login/loginBySms";

    /**
     * 密码登录
     */
    public static String loginByPwd = BASE_URL + "/login/loginByPwd";


    //一键登录
    public static String loginByQuickOnePass = BASE_URL + "/login/oneClickLogin";

    //快速注册
    public static String registerBySms = BASE_URL + "/login/registerBySms";




    /**
     * 用户登录后基本信息
     */
    public static String baseInfo = BASE_URL + "/my/baseInfo";

    /**
     * 密码SALT
     */
    public static String salt = BASE_URL + "/login/query/salt";
    
    /**
     * oss常用上传地址
     */
    public static String oss = BASE_URL + "/common/upload/oss";
    /**
     * 获取省地址数据
     */
    public static String queryAllRootArea = BASE_URL + "/data/queryAllRootArea";
    /**
     * 修改昵称接口
     */
    public static String editNickName = BASE_URL + "/my/modify/nickName";

    /**
     * 编辑用户资料
     */
    public static String editBaseInfo = BASE_URL + "/my/modify/baseInfo";

    /**
     * 相册保存
     */
    public static String addImage = BASE_URL + "/my/album/batchAddImage";

    /**
     * 相册列表
     */
    public static String album = BASE_URL + "/my/album";
    /**
     * 删除图片
     */
    public static String deleteImg = BASE_URL + "/my/album/delete/image";

    /**
     * 个性签名更新
     */
    public static String personalSignature = BASE_URL + "/my/modify/personalSignature";

    /**
     * 昵称唯一性校验
     */
    public static String unique = BASE_URL + "/my/check/nickName/unique";
    //昵称修改
    public static String modifyNickName = BASE_URL + "/my/modify/nickName";

    /**
     * 用户主页资料
     */
    public static String homepage = BASE_URL + "/my/homepage";

    /**
     * 标签数据
     */
    public static String queryAllLabelType = BASE_URL + "/data/queryAllLabelType";

    /**
     * 各类型下标签数据
     */
    public static String queryAllLabelByType = BASE_URL + "/data/queryAllLabelByType/";

    /**
     * 位置更新
     */
    public static String updatePlace = BASE_URL + "/my/updatePlace";

    /**
     * 需要更新的标签保存
     */
    public static String userLabels = BASE_URL + "/my/save/userLabels";

    /**
     * 举报
     */
    public static String impeach = BASE_URL + "/appUser/impeach";

    /**
     * 搜索详细页面的接口
     */
    public static String search = BASE_URL + "/appUser/search";
    /**
     * 搜索页面的接口
     */
    public static String pageList = BASE_URL + "/appUser/search/pageList";
    public static String nearbyPageList = BASE_URL + "/appUser/search/nearby/pageList";

    /**
     * 主页访问数量
     */
    public static String visitHomePage = BASE_URL + "/appUser/visit/homePage/";

    ///社区创建
    public static String create = BASE_URL + "/app/community/post/create";

    /**
     * 社区分页列表
     */
    public static String postPageList = BASE_URL + "/app/community/post/pageList";

    /**
     * 邀请明细列表
     */
    public static String inviteList = BASE_URL + "/my/invite/list";




    /**
     * 关注
     */
    public static String follow = BASE_URL + "/app/relation/interest/";

    /**
     * 取关
     */
    public static String unFollow = BASE_URL + "/app/relation/cancelInterest/";

    /**
     * 申请好友
     */
    public static String addFriend = BASE_URL + "/app/relation/friend/apply";

    /**
     * 关注我的列表
     */
    public static String fansList = BASE_URL + "/app/relation/fans/list";

    /**
     * 待审核的好友申请列表
     */
    public static String applyList = BASE_URL + "/app/relation/friend/applyList";

    /**
     * 审批好友申请
     */
    public static String applyApprove = BASE_URL + "/app/relation/friend/apply/approve";

    /**
     * 获取IM token
     */
    public static String getToken = BASE_URL + "/liveChat/getToken";
    /**
     * 好友列表
     */
    public static String friendList = BASE_URL + "/app/relation/friend/list";
    /**
     * 删除好友
     */
    public static String friendDelete = BASE_URL + "/app/relation/friend/delete/";

    /**
     * 修改备注
     */
    public static String modifyRemark = BASE_URL + "/app/relation/friend/modifyRemark";
    /**
     * 我关注的列表
     */
    public static String interestList = BASE_URL + "/app/relation/interest/list";

    //匹配好友
    public static String matchFriend = BASE_URL + "/app/relation/match/";
    /**
     * 社区贴子删除
     */
    public static String deletePost = BASE_URL + "/app/community/post/deletePost/";

    /**
     * 社区贴子收藏
     */
    public static String collectOrCancel = BASE_URL + "/app/community/post/collectOrCancel/";

    /**
     * 社区详情
     */
    public static String postDetail = BASE_URL + "/app/community/post/detail/";

    /**
     * 创建评论
     */
    public static String commentCreate = BASE_URL + "/app/community/post/comment/create";

    /**
     * 社区贴子评论pageList
     */
    public static String commentPageList = BASE_URL + "/app/community/post/comment/pageList";

    /**
     * 点赞贴子或取消点赞
     */
    public static String likeOrCancel = BASE_URL + "/app/community/post/likeOrCancel/";

    /**
     * 贴子点赞pageList
     */
    public static String likePageList = BASE_URL + "/app/community/post/like/pageList";

    /**
     * 评论下分页列表
     */
    public static String commentChildPageList = BASE_URL + "/app/community/post/comment/";


    /**
     * 评论删除
     */
    public static String commentDelete = BASE_URL + "/app/community/comment/delete/";

    /**
     * 验证码
     */
    public static String smsOther = BASE_URL + "/my/send/sms";

    /**
     * 忘记密码
     */
    public static String forgetPwdBySmsReq = BASE_URL + "/login/forgetPwdBySmsReq";

    //注销账号
    public static String cancelAccountBySms =BASE_URL + "/my/cancelAccountBySms";

    //评论消息分页列表
    public static String  receiveCommentPageList =BASE_URL + "/app/message/receiveComment/pageList";

    //点赞消息分页列表
    public static String  receiveLikeLageList =BASE_URL + "/app/message/receiveLike/pageList";

    /**
     * 会员配置列表
     */
    public static String configList = BASE_URL + "/member/benefits/config/list";

    //获取当前登录人的匹配号

    public static String getLoginUserMatchNo= BASE_URL + "/couple/getLoginUserMatchNo";

    //获取cp信息
    public static String getLoginCoupleBaseInfo= BASE_URL + "/couple/getLoginCoupleBaseInfo";

    //绑定cp
    public static String bindCp= BASE_URL + "/couple/bind/";

    //绑定cp信息
    public static String getCoupleBaseInfo= BASE_URL + "/couple/getCoupleBaseInfo/";

    //cp详情
    public static String cpDetail= BASE_URL + "/couple/detail/";

    //cp编辑
    public static String cpEdit= BASE_URL + "/couple/edit";

    //商品列表

    public static String goodsList= BASE_URL + "/app/goods/list";

    //订单创建

    public static String orderCreate= BASE_URL + "/app/order/create";

    //我的订单

    public static String orderList= BASE_URL + "/app/order/list";

    //祝福创建

    public static String blessCreate= BASE_URL + "/couple/bless/create";

    //获取祝福列表

    public static String blessPageList= BASE_URL + "/couple/bless/pageList";

    //土豪榜
    public static String nabob= BASE_URL + "/rankingList/nabob/";

    //礼物榜
    public static String gift= BASE_URL + "/rankingList/gift/";

    //cp榜
    public static String cp= BASE_URL + "/rankingList/cp/";

    //访客
    public static String visitor= BASE_URL + "/my/visitor";

    //版本号获取
    public static String appVersion= BASE_URL + "/data/appversion/android";

    /**
     * 权益设置列表
     */
    public static String listAll = BASE_URL + "/member/benefits/listAll";

    /**
     * 隐私设置列表
     */
    public static String privacyConfigList = BASE_URL + "/member/benefits/config/list";

    /**
     * 保存或更新会员权益
     */
    public static String benefitsSave = BASE_URL + "/member/benefits/save";


    /**
     * 贴子点顶
     */
    public static String postTop = BASE_URL + "/app/community/post/top";
    
    /**
     * 贴子推荐
     */
    public static String postRecommend = BASE_URL + "/app/community/post/recommend";

    /**
     * 会员权益次数
     */
    public static String functionLimit = BASE_URL + "/my/function/limit/";

    /**
     * 保存个推的Id
     */
    public static String saveClientInfo = BASE_URL + "/app/getui/saveClientInfo";

    /**
     * 推送聊天消息
     */
    public static String pushLiveChatMsg = BASE_URL + "/liveChat/pushLiveChatMsg";

    /**
     * 查未读数
     */
    public static String queryCountNoRead = BASE_URL + "/app/msg/queryCountNoRead";

    /**
     * 批量查未读数
     */
    public static String queryCountNoReadNew = BASE_URL + "/app/msg/batchQueryCountNoRead";

    /**
     * 查显示消息
     */
    public static String msgQueryShow = BASE_URL + "/app/msg/queryShow";

    /**
     * 保存显示消息
     */
    public static String msgSaveShow = BASE_URL + "/app/msg/saveShow";

    /**
     * 评论点赞或取消点赞
     */
    public static String commentLikeOrCancel = BASE_URL +"/app/community/post/comment/likeOrCancel/";

    //查询真人认证的最后一条录制信息数据
    public static String record= BASE_URL+ "/app/high/quality/auth/query/last/record";//查询真人认证的最后一条录制信息数据
    public static String acceptOrRefuseInvite= BASE_URL+ "/app/high/quality/auth/acceptOrRefuse/invite/";//同意或拒绝邀请
    /**
     * Trailing slash again: the path segment for this call is appended by the caller, as with
     * acceptOrRefuseInvite.
     */
    public static String changeUser= BASE_URL+ "/app/high/quality/auth/changeUser/";//换人
    public static String markScore= BASE_URL+ "/app/high/quality/auth/markScore/";//打分
    public static String authReAuth= BASE_URL+ "/app/high/quality/auth/reAuth/";//重新认证
    /**
     * Unlike record a few lines above, which has no trailing slash and is requested unchanged,
     * this endpoint takes an appended segment.
     */
    public static String queryInvite= BASE_URL+ "/app/high/quality/auth/query/invite/";//查询邀请
    /**
     * 查询用户权益
     */
    public static String queryRights= BASE_URL+ "/appUser/batch/query/rights";

    //拉黑或取消拉黑

    public static String  blackOrCancel= BASE_URL+ "/app/relation/blackOrCancel/";

    //屏蔽或取消屏蔽用户会话

    public static String  blackShield= BASE_URL+ "/app/relation/shield/";

    //获取免费时长和价格
    public static String  queryFreeTimeAndPrice= BASE_URL+ "/app/relation/queryFreeTimeAndPrice";

    //获取消息文本配置表

    public static String  msgList= BASE_URL+ "/app/msg/list";

    //获取会员权益批量
    public static String  batchList= BASE_URL+ "/member/benefits/config/batch/list";

    //保存OpenInstall返回信息
    public static String saveOpenInstallCallback = BASE_URL + "/login/saveOpenInstallCallback";

    //保存新人引导信息
    public static String leadNewcomerInfo = BASE_URL + "/my/save/leadNewcomerInfo";

    //加入新人引导
    public static String joinLeaderNewcomer = BASE_URL + "/my/joinLeaderNewcomer";

    //引导页用户分页列表
    public static String guidePageList = BASE_URL + "/appUser/search/guide/pageList";

    //选择引导人
    public static String chooseLear = BASE_URL + "/my/needBuyGif/chooseLear";


    //绑定新人引导人
    public static String bindLeaderNewcomer = BASE_URL + "/my/bind/leaderNewcomer/";
    //匿名社区锁定信息
    public static String queryLockAnonymousCommunity = BASE_URL + "/my/queryLockAnonymousCommunity";

    //自定义表情列表
    public static String emoticonsPageList = BASE_URL + "/custom/emoticons/pageList";
    //自定义表情批量新增
    public static String emoticonsAddPost = BASE_URL + "/custom/emoticons/batchAdd";

    //表情删除
    public static String emoticonsDeletePost = BASE_URL + "/custom/emoticons/delete/";

    /**
     * 我的任务摘要
     */
    public static String mySummary = BASE_URL + "/app/user/mission/my/summary";

    /**
     * 发布任务
     */
    public static String publishTask = BASE_URL + "/app/user/mission/publish";

    /**
     * 编辑任务
     */
    public static String editTask = BASE_URL + "/app/user/mission/edit";

    /**
     * 删除任务
     */
    public static String deleteTask = BASE_URL + "/app/user/mission/my/delete/";

    /**
     * 发布任务列表
     */
    public static String missionMyList = BASE_URL + "/app/user/mission/my/list";

    /**
     * 接受任务列表
     */
    public static String receiveList = BASE_URL + "/app/user/mission/my/receive/list";
    /**
     * 接受任务
     */
    public static String receiveMission = BASE_URL + "/app/user/mission/hurray/receive/";

    /**
     * 任务模板列表
     */
    public static String templateList = BASE_URL + "/app/mission/template/list";

    /**
     * 删除我接受任务
     */
    public static String deleteMyReceiveTask = BASE_URL + "/app/user/receive/mission/my/delete/";

    /**
     * 我接受任务列表
     */
    public static String myReceiveTaskList = BASE_URL + "/app/user/receive/mission/my/list";
    /**
     * 我接受任务摘要
     */
    public static String myReceiveTaskSummary = BASE_URL + "/app/user/receive/mission/my/summary";

    /**
     * 任务提交
     */
    public static String myReceiveTaskSubmit = BASE_URL + "/app/user/receive/mission/submit";

    /**
     * 发布速配
     */
    public static String createSpeed = BASE_URL + "/app/speedMatch/publish/create";


    /**
     * 我的发布
     */

    public static String mySpeedList = BASE_URL + "/app/speedMatch/publish/my/list";
    /**
     * 获取速配附近人数列表
     */

    public static String speedNearbyList = BASE_URL + "/app/speedMatch/publish/nearby/list";
    /**
     * 获取速配推荐列表
     */

    public static String speedRecommendList = BASE_URL + "/app/speedMatch/publish/recommend/list";

    /**
     * 删除我的速配
     */

    public static String speedDelete = BASE_URL + "/app/speedMatch/apply/my/delete/";

    /**
     * 申请速配
     */

    public static String speedApply = BASE_URL + "/app/speedMatch/apply/apply";

    /**
     * 获取最后一条发布申请记录
     */

    public static String lastApply = BASE_URL + "/app/speedMatch/apply/my/last/apply";

    /**
     * 我的申请列表
     */

    public static String myApplyList = BASE_URL + "/app/speedMatch/apply/my/list";

    /**
     * 他的申请列表
     */

    public static String taApplyList = BASE_URL + "/app/speedMatch/apply/ta/list";

    /**
     * 判断是否可以接单
     */

    public static String checkSpeed = BASE_URL + "/app/speedMatch/apply/check";
    //邀请明细
    public static String inviteRecord = BASE_URL + "/my/invite/list";




    /**
     * Called only from the BASE_URL initializer, so it runs once per class load. The property must
     * be set before this class is first touched, for example with -Domyk.baseUrl on the JVM
     * command line. Setting it afterwards has no effect because nothing recomputes the endpoints.
     */
    private static String getBaseUrl() {
        return System.getProperty("omyk.baseUrl", "https://api.app.example");
    }

    /**
     * Returns a constant, so imSign is the same on every run regardless of system properties or
     * the configured base address.
     */
    private static String getImSign() {
        return "yx_p_";
    }
}
