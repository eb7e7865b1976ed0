package com.im.omyk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.im.omyk.bean.ApplyListBean;
import com.im.omyk.ui.Activity.AboutActivity;
import com.im.omyk.ui.Activity.AlbumEditActivity;
import com.im.omyk.ui.Activity.BlackListActivity;
import com.im.omyk.ui.Activity.CodeActivity;
import com.im.omyk.ui.Activity.CommonEditActivity;
import com.im.omyk.ui.Activity.CompleteInfoActivity;
import com.im.omyk.ui.Activity.CompleteNickNameActivity;
import com.im.omyk.ui.Activity.CpCenterActivity;
import com.im.omyk.ui.Activity.CpDetailActivity;
import com.im.omyk.ui.Activity.EditInfoActivity;
import com.im.omyk.ui.Activity.FriendActivity;
import com.im.omyk.ui.Activity.GiftCenterActivity;
import com.im.omyk.ui.Activity.ImpeachActivity;
import com.im.omyk.ui.Activity.InviteHistoryActivity;
import com.im.omyk.ui.Activity.LikeListActivity;
import com.im.omyk.ui.Activity.LogOffActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.ui.Activity.MatchActivity;
import com.im.omyk.ui.Activity.MyCpCodeActivity;
import com.im.omyk.ui.Activity.MyMessageActivity;
import com.im.omyk.ui.Activity.MySpaceActivity;
import com.im.omyk.ui.Activity.MyWalletActivity;
import com.im.omyk.ui.Activity.NewFriendActivity;
import com.im.omyk.ui.Activity.NewFriendRequestActivity;
import com.im.omyk.ui.Activity.PayActivity;
import com.im.omyk.ui.Activity.PhotoViewActivity;
import com.im.omyk.ui.Activity.PingActivity;
import com.im.omyk.ui.Activity.PostCreateActivity;
import com.im.omyk.ui.Activity.PostDetailActivity;
import com.im.omyk.ui.Activity.PrivacyActivity;
import com.im.omyk.ui.Activity.RankingListActivity;
import com.im.omyk.ui.Activity.SearchActivity;
import com.im.omyk.ui.Activity.SettingActivity;
import com.im.omyk.ui.Activity.TagEditActivity;
import com.im.omyk.ui.Activity.TaskGetScoreActivity;
import com.im.omyk.ui.Activity.TaskGetScoreShareImageActivity;
import com.im.omyk.ui.Activity.VipServiceActivity;
import com.im.omyk.ui.Activity.VisitorActivity;
import com.im.omyk.ui.Activity.VoiceFinishActivity;
import com.im.omyk.ui.Activity.WebViewCommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens each screen with the extras it reads from getIntent().
 */
public class Goto {

    private static void go(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void go(Context context, Class<?> cls) {
        go(context, new Intent(context, cls));
    }

    /**
     * type "my" or "other".
     */
    public static void goMySpace(Context context, String type, String id) {
        go(context, new Intent(context, MySpaceActivity.class).putExtra("type", type).putExtra("id", id));
    }

    public static void goPhotoView(Context context, String url) {
        go(context, new Intent(context, PhotoViewActivity.class).putExtra("url", url));
    }

    public static void goPhotoView(Context context, List<String> photoList, int position) {
        go(context, new Intent(context, PhotoViewActivity.class)
                .putExtra("photoList", new ArrayList<>(photoList)).putExtra("position", position));
    }

    public static void goWeb(Context context, String title, String url) {
        go(context, new Intent(context, WebViewCommonActivity.class).putExtra("title", title).putExtra("url", url));
    }

    /**
     * type "vip" or "svip".
     */
    public static void goVipService(Context context, String type) {
        go(context, new Intent(context, VipServiceActivity.class).putExtra("type", type));
    }

    /**
     * type: the first tab, 0 friends, 1 follows, 2 fans.
     */
    public static void goFriend(Context context, int type, String uid, boolean isMine) {
        go(context, new Intent(context, FriendActivity.class).putExtra("type", type).putExtra("uid", uid).putExtra("isMine", isMine));
    }

    /**
     * type -1 any, 1 text, 2 voice.
     */
    public static void goPostCreate(Context context, int type) {
        go(context, new Intent(context, PostCreateActivity.class).putExtra("type", type));
    }

    public static void goPay(Context context, String appGoodsId, String orderTitle, String productType, String quantity,
                             String price, boolean isCoin, String type) {
        go(context, payIntent(context, appGoodsId, orderTitle, productType, quantity, price, isCoin, type));
    }

    /**
     * As goPay, for a purchase sent to the user sendUid.
     */
    public static void goGuidePay(Activity activity, String appGoodsId, String orderTitle, String productType, String quantity,
                                  String price, boolean isCoin, String type, String sendUid) {
        go(activity, payIntent(activity, appGoodsId, orderTitle, productType, quantity, price, isCoin, type).putExtra("sendUid", sendUid));
    }

    private static Intent payIntent(Context context, String appGoodsId, String orderTitle, String productType, String quantity,
                                    String price, boolean isCoin, String type) {
        return new Intent(context, PayActivity.class).putExtra("appGoodsId", appGoodsId).putExtra("orderTitle", orderTitle)
                .putExtra("productType", productType).putExtra("quantity", quantity).putExtra("price", price)
                .putExtra("isCoin", isCoin).putExtra("type", type);
    }

    /**
     * type "1" a post, "2" a user.
     */
    public static void goImpeach(Context context, String type, String id) {
        go(context, new Intent(context, ImpeachActivity.class).putExtra("type", type).putExtra("id", id));
    }

    public static void goPostDetail(Context context, String id) {
        go(context, new Intent(context, PostDetailActivity.class).putExtra("id", id));
    }

    public static void goEditInfo(Context context) {
        go(context, EditInfoActivity.class);
    }

    /**
     * type "nickname" or "sign".
     */
    public static void goCommonEdit(Activity activity, String type, String text) {
        go(activity, new Intent(activity, CommonEditActivity.class).putExtra("type", type).putExtra("text", text));
    }

    public static void goTagEdit(Activity activity, String ids) {
        go(activity, new Intent(activity, TagEditActivity.class).putExtra("ids", ids));
    }

    public static void goAlbumEdit(Context context) {
        go(context, AlbumEditActivity.class);
    }

    /**
     * type "my" for the user's own couple, else the couple of user id.
     */
    public static void goCpCenter(Activity activity, String type, String id) {
        go(activity, new Intent(activity, CpCenterActivity.class).putExtra("type", type).putExtra("id", id));
    }

    public static void goCpDetail(Context context, String id) {
        go(context, new Intent(context, CpDetailActivity.class).putExtra("id", id));
    }

    public static void goCpCode(Activity activity) {
        go(activity, MyCpCodeActivity.class);
    }

    /**
     * type "cp" shows the gifts of couple id.
     */
    public static void goGiftCenter(Context context, String type, String id) {
        go(context, new Intent(context, GiftCenterActivity.class).putExtra("type", type).putExtra("id", id));
    }

    /**
     * type: index of the first tab.
     */
    public static void goRankingList(Activity activity, String type) {
        go(activity, new Intent(activity, RankingListActivity.class).putExtra("type", type));
    }

    /**
     * type "1", "2" or "3".
     */
    public static void goMatch(Context context, String type) {
        go(context, new Intent(context, MatchActivity.class).putExtra("type", type));
    }

    public static void goVisitor(Context context, String type) {
        go(context, new Intent(context, VisitorActivity.class).putExtra("type", type));
    }

    public static void goMyWallet(Context context) {
        go(context, MyWalletActivity.class);
    }

    public static void goTaskGetScore(Context context) {
        go(context, new Intent(context, TaskGetScoreActivity.class));
    }

    /**
     * type 1 or 2: which share image.
     */
    public static void goTaskGetScoreShare(Activity activity, int type) {
        go(activity, new Intent(activity, TaskGetScoreShareImageActivity.class).putExtra("type", type));
    }

    public static void goInviteHistory(Activity activity) {
        go(activity, InviteHistoryActivity.class);
    }

    public static void goPrivacy(Context context) {
        go(context, PrivacyActivity.class);
    }

    public static void goBlackList(Activity activity) {
        go(activity, BlackListActivity.class);
    }

    public static void goSetting(Context context) {
        go(context, SettingActivity.class);
    }

    public static void goAbout(Activity activity) {
        go(activity, AboutActivity.class);
    }

    public static void goLogOff(Activity activity) {
        go(activity, LogOffActivity.class);
    }

    public static void goSearch(Context context) {
        go(context, SearchActivity.class);
    }

    public static void goLikeList(Activity activity) {
        go(activity, LikeListActivity.class);
    }

    public static void goPing(Activity activity) {
        go(activity, PingActivity.class);
    }

    public static void goMyMessage(Activity activity) {
        go(activity, MyMessageActivity.class);
    }

    public static void goNewFriend(Activity activity) {
        go(activity, NewFriendActivity.class);
    }

    public static void goNewFriendRequest(Activity activity, ApplyListBean.DataBean bean) {
        go(activity, new Intent(activity, NewFriendRequestActivity.class).putExtra("bean", bean));
    }

    public static void goVoiceFinish(Activity activity) {
        go(activity, VoiceFinishActivity.class);
    }

    /**
     * token: the new account's, not stored yet.
     */
    public static void goCompleteNickName(Activity activity, String token, String phone) {
        go(activity, new Intent(activity, CompleteNickNameActivity.class).putExtra("token", token).putExtra("phone", phone));
    }

    public static void goCompleteInfo(Activity activity, String token, String phone, String headUrl, String nickName) {
        go(activity, new Intent(activity, CompleteInfoActivity.class).putExtra("token", token).putExtra("phone", phone)
                .putExtra("headUrl", headUrl).putExtra("nickName", nickName));
    }

    public static void goCode(Activity activity) {
        go(activity, CodeActivity.class);
    }

    /**
     * Starts the main screen in a new task, so the login and registration screens close. type
     * "register" after a registration.
     */
    public static void goMain(Activity activity, String type) {
        go(activity, new Intent(activity, MainActivity.class).putExtra("type", type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
