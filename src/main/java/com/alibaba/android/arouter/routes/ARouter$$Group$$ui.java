/*
 * Registers a fixed table of navigation routes by writing one RouteMeta per path into a map that
 * the caller supplies. Every entry is of type activity and belongs to the group "ui". The single
 * method makes twenty-three puts and keeps no state of its own, so the caller owns the map and
 * decides when it is filled. Each entry pairs a path key with an activity class, a lowercase form
 * of the path, the group name, an optional map from parameter names to integer type codes, a
 * priority of -1 and a fixed extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.im.omyk.ui.Activity.AnonymousActivity;
import com.im.omyk.ui.Activity.ApplyDetailsActivity;
import com.im.omyk.ui.Activity.CpDetailsActivity;
import com.im.omyk.ui.Activity.GuideGiftVipActivity;
import com.im.omyk.ui.Activity.GuideNewComerActivity;
import com.im.omyk.ui.Activity.GuideNewSelectActivity;
import com.im.omyk.ui.Activity.SelectGuideActivity;
import com.im.omyk.ui.Activity.SelectTaskUserListActivity;
import com.im.omyk.ui.Activity.SinglePublishTaskActivity;
import com.im.omyk.ui.Activity.SpeedCpApplicationListActivity;
import com.im.omyk.ui.Activity.SpeedCpListActivity;
import com.im.omyk.ui.Activity.SpeedEditInfoActivity;
import com.im.omyk.ui.Activity.SpeedInfoActivity;
import com.im.omyk.ui.Activity.SpeedListActivity;
import com.im.omyk.ui.Activity.SpeedSelfApplicationListActivity;
import com.im.omyk.ui.Activity.SpeedStartActivity;
import com.im.omyk.ui.Activity.SpeedVerifyActivity;
import com.im.omyk.ui.Activity.SubmitTaskActivity;
import com.im.omyk.ui.Activity.TagsActivity;
import com.im.omyk.ui.Activity.TaskDetailsActivity;
import com.im.omyk.ui.Activity.TaskGiftSelectActivity;
import com.im.omyk.ui.Activity.TaskPublishListActivity;
import com.im.omyk.ui.Activity.TaskReceiveRecordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's route-group contract, so the library can treat this table like any
 * other route group.
 */
public class ARouter$$Group$$ui implements IRouteGroup {
  /**
   * Only adds to atlas and never clears or reads it, so entries already there for other paths
   * stay. A second call rewrites the same twenty-three keys with new RouteMeta objects, and a null
   * atlas throws on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, "/ui/Activity/ApplyDetailsActivity", while the path stored
    // inside the RouteMeta is the all-lowercase "/ui/activity/applydetailsactivity", so a lookup
    // must use the exact key. A null parameter map marks a route that declares no typed
    // parameters.
    atlas.put("/ui/Activity/ApplyDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyDetailsActivity.class, "/ui/activity/applydetailsactivity", "ui", null, -1, Integer.MIN_VALUE));
    // Double-brace initialisation builds an anonymous HashMap subclass holding this route's
    // parameter names, and each call to loadInto creates a new instance of it.
    atlas.put("/ui/Activity/CpDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CpDetailsActivity.class, "/ui/activity/cpdetailsactivity", "ui", new HashMap<String, Integer>() {{put("isSelfPublish", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/SinglePublishTaskActivity", RouteMeta.build(RouteType.ACTIVITY, SinglePublishTaskActivity.class, "/ui/activity/singlepublishtaskactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/SpeedCpApplicationListActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedCpApplicationListActivity.class, "/ui/activity/speedcpapplicationlistactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/SpeedCpListActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedCpListActivity.class, "/ui/activity/speedcplistactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/SpeedEditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedEditInfoActivity.class, "/ui/activity/speededitinfoactivity", "ui", new HashMap<String, Integer>() {{put("str", 8); }}, -1, Integer.MIN_VALUE));
    // One route can declare several parameters, each with its own integer type code; here two
    // names share a map but carry different codes, 3 and 0.
    atlas.put("/ui/Activity/SpeedInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedInfoActivity.class, "/ui/activity/speedinfoactivity", "ui", new HashMap<String, Integer>() {{put("speedMatchPublishRecordId", 3); put("isPublish", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/SpeedListActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedListActivity.class, "/ui/activity/speedlistactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/SpeedSelfApplicationListActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedSelfApplicationListActivity.class, "/ui/activity/speedselfapplicationlistactivity", "ui", new HashMap<String, Integer>() {{put("num", 3); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/SpeedStartActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedStartActivity.class, "/ui/activity/speedstartactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/SpeedVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedVerifyActivity.class, "/ui/activity/speedverifyactivity", "ui", new HashMap<String, Integer>() {{put("num", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/SubmitTaskActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitTaskActivity.class, "/ui/activity/submittaskactivity", "ui", null, -1, Integer.MIN_VALUE));
    // Codes can repeat within a route: systemList and selfList both use 9, while typeTitle uses 8.
    atlas.put("/ui/Activity/TagsActivity", RouteMeta.build(RouteType.ACTIVITY, TagsActivity.class, "/ui/activity/tagsactivity", "ui", new HashMap<String, Integer>() {{put("systemList", 9); put("selfList", 9); put("typeTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/TaskDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TaskDetailsActivity.class, "/ui/activity/taskdetailsactivity", "ui", null, -1, Integer.MIN_VALUE));
    // The map lists four names; three carry 3 and goodId carries 8, so each name's code must be
    // kept in step with how that route expects the value.
    atlas.put("/ui/Activity/TaskGiftSelectActivity", RouteMeta.build(RouteType.ACTIVITY, TaskGiftSelectActivity.class, "/ui/activity/taskgiftselectactivity", "ui", new HashMap<String, Integer>() {{put("codes", 3); put("selectNum", 3); put("goodId", 8); put("peopleNum", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/TaskPublishListActivity", RouteMeta.build(RouteType.ACTIVITY, TaskPublishListActivity.class, "/ui/activity/taskpublishlistactivity", "ui", new HashMap<String, Integer>() {{put("isEdit", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/Activity/TaskReceiveRecordActivity", RouteMeta.build(RouteType.ACTIVITY, TaskReceiveRecordActivity.class, "/ui/activity/taskreceiverecordactivity", "ui", null, -1, Integer.MIN_VALUE));
    // Codes belong to the route, not the name: "id" is registered with 8 here but with 3 for
    // SpeedSelfApplicationListActivity, so changing one route's code leaves the other unchanged.
    atlas.put("/ui/AnonymousActivity", RouteMeta.build(RouteType.ACTIVITY, AnonymousActivity.class, "/ui/anonymousactivity", "ui", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/GuideGiftVipActivity", RouteMeta.build(RouteType.ACTIVITY, GuideGiftVipActivity.class, "/ui/guidegiftvipactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/GuideNewComerActivity", RouteMeta.build(RouteType.ACTIVITY, GuideNewComerActivity.class, "/ui/guidenewcomeractivity", "ui", new HashMap<String, Integer>() {{put("uid", 8); put("nickName", 8); put("userProfile", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/GuideNewSelectActivity", RouteMeta.build(RouteType.ACTIVITY, GuideNewSelectActivity.class, "/ui/guidenewselectactivity", "ui", new HashMap<String, Integer>() {{put("isNewUser", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/SelectGuideActivity", RouteMeta.build(RouteType.ACTIVITY, SelectGuideActivity.class, "/ui/selectguideactivity", "ui", null, -1, Integer.MIN_VALUE));
    // Keys under "/ui/" without the "Activity" segment still land in the same group and map,
    // because the group comes from the fourth argument rather than from how deep the path goes.
    atlas.put("/ui/SelectTaskUserListActivity", RouteMeta.build(RouteType.ACTIVITY, SelectTaskUserListActivity.class, "/ui/selecttaskuserlistactivity", "ui", new HashMap<String, Integer>() {{put("selectStrList", 9); put("type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
