/*
 * Produces the same parameter map as SpeedScreenBean.toMap, with the same parsing, but keeps its
 * filters in public fields that start as empty lists and empty strings. Getters return the fields
 * themselves, so changes to a returned list show up in the next toMap call. There are no setters
 * and no equals or hashCode.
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

public class SpeedScreenBeans implements Serializable {
    /**
     * These start non-null, but because they are public they can still be set to null, which the
     * null checks in toMap allow for.
     */
    public List<String> expectedCpTypeList = new ArrayList<>();
    public List<String> expectedWayOfGetAlongList = new ArrayList<>();
    public String sex = "";
    public String selectDistance = "";
    public String selectTime = "";

    public Map<String, Object> toMap(int orderBy, LatLng mCenterLatLng) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(selectTime)) {
            // "30天内" becomes 30 after stripping 天 and 内; text that leaves anything else throws
            // NumberFormatException.
            params.put("createBeginTime", DateUtil.getTimeXDaysAgo(Integer.parseInt(selectTime.replace("天", "").replace("内", ""))));
            params.put("createEndTime", DateUtil.getCurrentTimeString());
        }
        if (expectedCpTypeList != null && !expectedCpTypeList.isEmpty())
            params.put("expectedCpTypeList", expectedCpTypeList);
        if (expectedWayOfGetAlongList != null && !expectedWayOfGetAlongList.isEmpty())
            params.put("expectedWayOfGetAlongList", expectedWayOfGetAlongList);
        params.put("orderBy", orderBy);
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
            // "500km" becomes "500000" here, and distanceMin is always sent as "0" alongside it.
            params.put("distanceMax", selectDistance.replace("km", "000"));
            params.put("distanceMin", "0");
        }
        return params;
    }

    public List<String> getExpectedCpTypeList() {
        return expectedCpTypeList;
    }


    public List<String> getExpectedWayOfGetAlongList() {
        return expectedWayOfGetAlongList;
    }


    public String getSex() {
        return sex;
    }

    public String getSelectDistance() {
        return selectDistance;
    }


    public String getSelectTime() {
        return selectTime;
    }

}
