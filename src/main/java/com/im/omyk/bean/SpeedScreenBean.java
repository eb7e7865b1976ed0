/*
 * Holds a set of search filters and turns them into a request parameter map through toMap, which
 * adds only the filters that are set. Getters hide nulls by returning empty strings or a fresh
 * empty list, while equals and hashCode work on the raw fields.
 */
package com.im.omyk.bean;

import android.text.TextUtils;

import com.amap.api.maps2d.model.LatLng;
import com.im.omyk.utils.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SpeedScreenBean implements Serializable {

    private List<String> expectedCpTypeList;//预期CP类型 1伴K② 2男友 3女友 4男闺蜜 5女闺蜜 6友情 7男容声② 8女容声② 9游戏好基
    public List<String> expectedWayOfGetAlongList;//期望相处方式 1线上② 2同城② 3异地
    private String sex;
    private String selectDistance;  //1500km
    private String selectTim;   // 7天内

    public Map<String, Object> toMap(int orderBy, LatLng mCenterLatLng) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(getSelectTim())) {
            // Strips 天 and 内, so "7天内" becomes 7 and the begin time is seven days before now; any
            // other leftover text makes parseInt throw NumberFormatException.
            params.put("createBeginTime", DateUtil.getTimeXDaysAgo(Integer.parseInt(getSelectTim().replace("天", "").replace("内", ""))));
            params.put("createEndTime", DateUtil.getCurrentTimeString());
        }
        if (expectedCpTypeList != null && !expectedCpTypeList.isEmpty())
            params.put("expectedCpTypeList", expectedCpTypeList);
        if (expectedWayOfGetAlongList != null && !expectedWayOfGetAlongList.isEmpty())
            params.put("expectedWayOfGetAlongList", expectedWayOfGetAlongList);
        // orderBy is added unconditionally, so with no filters set and a null centre the map holds
        // only this key.
        params.put("orderBy", orderBy);
        // The option 更多 means no sex filter, so it is left out like an empty value; otherwise the
        // single choice is wrapped in a one-item list.
        if (!TextUtils.isEmpty(sex) && !sex.equals("更多")) {
            List<String> sexList = new ArrayList<>();
            sexList.add(sex);
            params.put("sexList", sexList);
        }
        if (mCenterLatLng != null) {
            params.put("lat", String.valueOf(mCenterLatLng.latitude));
            params.put("lng", String.valueOf(mCenterLatLng.longitude));
        }
        if (!TextUtils.isEmpty(selectDistance)) {
            // Replaces km with 000, so "1500km" becomes "1500000"; text without km passes through
            // unchanged.
            params.put("distanceMax", selectDistance.replace("km", "000"));
            params.put("distanceMin", "0");
        }
        return params;
    }

    public List<String> getExpectedCpTypeList() {
        // The fallback list is new on every call and never stored, so adding to it does not change
        // this bean; call the setter to keep changes.
        return expectedCpTypeList == null ? new ArrayList<>() : expectedCpTypeList;
    }

    public void setExpectedCpTypeList(List<String> expectedCpTypeList) {
        this.expectedCpTypeList = expectedCpTypeList;
    }

    public List<String> getExpectedWayOfGetAlongList() {
        return expectedWayOfGetAlongList == null ? new ArrayList<>() : expectedWayOfGetAlongList;
    }

    public void setExpectedWayOfGetAlongList(List<String> expectedWayOfGetAlongList) {
        this.expectedWayOfGetAlongList = expectedWayOfGetAlongList;
    }

    public String getSex() {
        return TextUtils.isEmpty(sex) ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSelectDistance() {
        return TextUtils.isEmpty(selectDistance) ? "" : selectDistance;
    }

    public void setSelectDistance(String selectDistance) {
        this.selectDistance = selectDistance;
    }

    public String getSelectTim() {
        return TextUtils.isEmpty(selectTim) ? "" : selectTim;
    }

    public void setSelectTim(String selectTim) {
        this.selectTim = selectTim;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpeedScreenBean bean = (SpeedScreenBean) o;
        // Compares raw fields, so a null list and an empty list are unequal even though toMap
        // treats both as no filter.
        return Objects.equals(expectedCpTypeList, bean.expectedCpTypeList) &&
                Objects.equals(expectedWayOfGetAlongList, bean.expectedWayOfGetAlongList) &&
                Objects.equals(sex, bean.sex) &&
                Objects.equals(selectDistance, bean.selectDistance) &&
                Objects.equals(selectTim, bean.selectTim);
    }

    @Override
    public int hashCode() {
        return Objects.hash(expectedCpTypeList, expectedWayOfGetAlongList, sex, selectDistance, selectTim);
    }
}
