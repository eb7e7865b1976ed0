/*
 * Builds the home match screen: three entries that each open a match flow with a mode code, two
 * styled banner texts, and three per-mode price labels. Clicks go through onClick to Goto.goMatch.
 * The price request runs on every onResume, and its callback fills one label per mode with either
 * a free-use count or a whole-number coin price. The lists built in initView are held as fields,
 * and setDataList keeps at most one entry of dataList chosen.
 */
package com.im.omyk.ui.Fragment;

import android.graphics.Color;
import android.text.Layout;
import android.view.View;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.GetCoinPopupBean;
import com.im.omyk.bean.MatchBuyBean;
import com.im.omyk.bean.MatchScreenBean;
import com.im.omyk.bean.QueryFreeTimeAndPriceBean;
import com.im.omyk.databinding.FragmentHomeMatchBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.RxTextTool;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @description: 首页匹配fragment
 */
public class HomeMatchFragment extends CommonLazyFragment<FragmentHomeMatchBinding> implements View.OnClickListener {

    /**
     * Screening options; initView marks only the first entry as chosen.
     */
    List<MatchScreenBean> dataList = new ArrayList<>();
    List<MatchBuyBean> BuyList = new ArrayList<>();
    List<GetCoinPopupBean> getCoinList = new ArrayList<>();

    /**
     * All three entries share this fragment as listener, so onClick tells them apart by view id.
     */
    @Override
    protected void setListener() {

        viewBinding.llSpeed.setOnClickListener(this);
        viewBinding.llVice.setOnClickListener(this);
        viewBinding.llCity.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // The boolean first argument is the chosen flag, which setDataList rewrites later.
        dataList.add(new MatchScreenBean(true, R.mipmap.match_screen1, "均衡匹配"));
        dataList.add(new MatchScreenBean(false, R.mipmap.match_screen2, "人格类型"));
        dataList.add(new MatchScreenBean(false, R.mipmap.match_screen3, "依恋模式"));
        dataList.add(new MatchScreenBean(false, R.mipmap.match_screen4, "爱情态度"));


        BuyList.add(new MatchBuyBean(false, "19张", "*1", "*2", "¥45.00",""));
        BuyList.add(new MatchBuyBean(true, "52张", "*2", "*3", "¥108.00","超值30%"));
        BuyList.add(new MatchBuyBean(false, "158张", "*3", "*4", "¥108.00","超值30%"));


        // The first entry is flagged true, and the fourth argument is true only for the fourth to
        // sixth entries.
        getCoinList.add(new GetCoinPopupBean(true,"6","8",false));
        getCoinList.add(new GetCoinPopupBean(false,"6","8",false));
        getCoinList.add(new GetCoinPopupBean(false,"6","8",false));
        getCoinList.add(new GetCoinPopupBean(false,"6","8",true));
        getCoinList.add(new GetCoinPopupBean(false,"6","8",true));
        getCoinList.add(new GetCoinPopupBean(false,"6","8",true));
        getCoinList.add(new GetCoinPopupBean(false,"6","8",false));
        getCoinList.add(new GetCoinPopupBean(false,"6","8",false));
        getCoinList.add(new GetCoinPopupBean(false,"6","8",false));


    }

    @Override
    public void initData() {

        // The number shown in the text is fixed here, not loaded from the server.
        RxTextTool.getBuilder("").setBold()
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .append("有")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(" 53251 ")
                .setForegroundColor(Color.parseColor("#FF0EBB"))
                .append("人参加过匹配")
                .setForegroundColor(Color.parseColor("#333333"))
                .into(viewBinding.tvPeopleNum);


        RxTextTool.getBuilder("").setBold()
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .append("所有匹配普通用户")
                .setForegroundColor(Color.parseColor("#000000"))
                .append("免费1次/天")
                .setForegroundColor(Color.parseColor("#FF0EBB"))
                .append("，会员、超级会员、优质用户")
                .setForegroundColor(Color.parseColor("#333333"))
                .append("免费2次/天")
                .setForegroundColor(Color.parseColor("#FF0EBB"))
                .into(viewBinding.tvTips);


    }

    /**
     * The prices are fetched again on each resume, so the labels also update after the user comes
     * back from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        queryFreeTimeAndPrice();
    }

    @Override
    public void onClick(View v) {
        // Each entry passes its own mode string to Goto.goMatch: llSpeed sends "1", llCity sends
        // "2" and llVice sends "3".
        switch (v.getId()) {

            case R.id.llSpeed:
                //速配
                Goto.goMatch(getContext(),"1");
                break;


            case R.id.llCity:
                //同城
                Goto.goMatch(getContext(),"2");
                break;


            case R.id.llVice:
                //副速配
                Goto.goMatch(getContext(),"3");
                break;
        }
    }

    /**
     * Single choice: only the item at position is chosen and every other item is cleared. A
     * position outside 0..size-1 leaves every item unchosen.
     */
    private void setDataList(int position) {

        for (int i = 0; i < dataList.size(); i++) {
            if (i == position) {
                dataList.get(i).setChoose(true);
            } else {
                dataList.get(i).setChoose(false);
            }
        }

    }

    //查询速配资费
    private void queryFreeTimeAndPrice() {
        // The request body is the map from getParam serialized to JSON, and the login token goes
        // in the Authorization header.
        Map<String, String> json = getParam();
        OkHttpUtils.postString()
                .url(ConstantUrl.queryFreeTimeAndPrice)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // A network failure only shows a toast and logs the message, so the labels
                        // keep their previous text.
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        dismissLoading();
                        Logger.json(response);
                        try {
                            // A failed parse, missing data or an unparsable price throws inside
                            // this try, and the catch below shows a generic server-error toast.
                            QueryFreeTimeAndPriceBean queryBean = getGson().fromJson(response, QueryFreeTimeAndPriceBean.class);
                            if (queryBean.getCode().equals("200")) {


                                // A free count of "0" means there are no free uses left, so the
                                // price is shown instead. The price is parsed as a double and then
                                // cut to an int, so "12.9" is shown as "12k币/次". Any other count
                                // is shown as it is, for example "免费1/次".
                                if (queryBean.getData().getAccurateMatchFreeTime().equals("0")) {
                                    viewBinding.tvPoint.setText((int) Double.parseDouble(queryBean.getData().getAccurateMatchPrice()) + "k币/次");
                                } else {
                                    viewBinding.tvPoint.setText("免费" + queryBean.getData().getAccurateMatchFreeTime() + "/次");
                                }

                                // tvSpeed uses the same rule with the quick-match fields.
                                if (queryBean.getData().getQuickMatchFreeTime().equals("0")) {
                                    viewBinding.tvSpeed.setText((int) Double.parseDouble(queryBean.getData().getQuickMatchPrice()) + "k币/次");
                                } else {
                                    viewBinding.tvSpeed.setText("免费" + queryBean.getData().getQuickMatchFreeTime() + "/次");
                                }

                                // tvCity uses the same rule with the same-city fields.
                                if (queryBean.getData().getSameCityMatchFreeTime().equals("0")) {
                                    viewBinding.tvCity.setText((int) Double.parseDouble(queryBean.getData().getSameCityMatchPrice()) + "k币/次");
                                } else {
                                    viewBinding.tvCity.setText("免费" + queryBean.getData().getSameCityMatchFreeTime() + "/次");
                                }
                            } else {
                                // A code other than "200" shows the server's own message.
                                Toaster.show(queryBean.getMsg());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });


    }
}
