/*
 * Bottom popup that gathers four single-choice filters (sex, orientation, bdsm, relationship
 * status) and a city, then passes them to a caller-supplied listener when the send button is
 * tapped. onCreate builds each option list, binds it to its own grid adapter and installs click
 * handlers that keep at most one item chosen per list. Choosing a sex, either directly or through
 * a nested picker for the extra values, rebuilds the orientation list so its options match that
 * sex. The city label is filled by a PostCityEvent delivered over EventBus, which is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.omyk.R;
import com.im.omyk.adapter.HomeFilterGridAdapter;
import com.im.omyk.adapter.HomeFilterGridSexAdapter;
import com.im.omyk.bean.HomeFilterPopBean;
import com.im.omyk.databinding.PopupHomeFilterBinding;
import com.im.omyk.event.PostCityEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *    首页筛选
 */
public class HomeFilterPopup extends BottomPopupView {
    public HomeFilterPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Backing lists for the four grids, each replaced in onCreate. Click handlers change the bean
     * flags in place and then push the same list back to its adapter, and qxList is reassigned
     * whenever the sex selection changes.
     */
    private List<HomeFilterPopBean> sexList = new ArrayList<>();
    private List<HomeFilterPopBean> qxList = new ArrayList<>();
    private List<HomeFilterPopBean> qqList = new ArrayList<>();
    private List<HomeFilterPopBean> gqList = new ArrayList<>();

    private OnSendListener onSendListener;

    public void setOnCityListener(OnCityListener onCityListener) {
        this.onCityListener = onCityListener;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    /**
     * One adapter per grid. The three HomeFilterGridAdapter instances are independent, and each is
     * paired with one of the lists above.
     */
    private HomeFilterGridSexAdapter sexAdapter;
    private HomeFilterGridAdapter xqxAdapter;
    private HomeFilterGridAdapter qqtdAdapter;
    private HomeFilterGridAdapter gqztAdapter;

    /**
     * Null until onCreate binds it. The city event handler and both button handlers read it.
     */
    private PopupHomeFilterBinding filterBinding;

    private OnCityListener onCityListener;

    /**
     * Holds the value picked in the nested picker after "更多" is tapped. It is empty whenever a
     * plain sex cell was tapped last, and on send a non-empty value replaces the "更多" label that
     * would otherwise be reported.
     */
    private String choosePopSex = "";

    @Override
    protected void onCreate() {
        super.onCreate();

        // Pairs with the unregister in onDestroy, so city events reach this popup only between the
        // two calls.
        EventBus.getDefault().register(this);

        filterBinding = PopupHomeFilterBinding.bind(getPopupImplView());

        sexAdapter = new HomeFilterGridSexAdapter();
        xqxAdapter = new HomeFilterGridAdapter();
        qqtdAdapter = new HomeFilterGridAdapter();
        gqztAdapter = new HomeFilterGridAdapter();

        sexList = getSexList();
        sexAdapter.setList(sexList);

        // An empty sex means no restriction, so getQxList falls into its last branch and offers
        // all nine orientation items.
        qxList = getQxList("");
        xqxAdapter.setList(qxList);

        qqList = getQqList();
        qqtdAdapter.setList(qqList);

        gqList = getGqList();
        gqztAdapter.setList(gqList);

        /*性别*/
        filterBinding.rvSex.setLayoutManager(new GridLayoutManager(getContext(), 3));
        filterBinding.rvSex.setAdapter(sexAdapter);
        sexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                // The "更多" cell opens a second picker instead of toggling. Its label is compared
                // literally, so if the text in getSexList changed, the cell would act as an
                // ordinary option.
                if (sexList.get(position).getText().equals("更多")) {
                    List<String> modeList = new ArrayList<>();
                    modeList.add("不限");
                    modeList.add("CD");
                    modeList.add("MTF");
                    modeList.add("FTM");
                    modeList.add("酷儿");
                    modeList.add("无性别");
                    modeList.add("存疑");

                    CommonPickerPopup commonPickerPopup = new CommonPickerPopup(getContext(), modeList, 0);
                    // Runs only after the user confirms a value. It marks the "更多" cell chosen (it
                    // is never toggled off here), clears the other cells and rebuilds the
                    // orientation list for the picked text. For example, picking "MTF" takes the
                    // 女/MTF branch and gives eight items starting with 不限.
                    commonPickerPopup.setOnSelectListener(text -> {
                        for (int i = 0; i < sexList.size(); i++) {
                            if (position == i) {
                                sexList.get(i).setChoose(true);
                            } else {
                                sexList.get(i).setChoose(false);
                            }
                        }
                        sexAdapter.setList(sexList);
                        qxList = getQxList(text);
                        xqxAdapter.setList(qxList);

                        choosePopSex = text;
                    });

                    // isDestroyOnDismiss(true) lets XPopup release the picker after it closes. A
                    // fresh picker is built on every tap of "更多".
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(commonPickerPopup)
                            .show();
                } else {

                    String sex = "";

                    // Tapping a plain cell toggles it, and a second tap on a chosen cell unchooses
                    // it and leaves sex empty. For example, tapping "男" twice gives sex "男" with
                    // eight orientation items after the first tap, then sex "" with the full nine
                    // after the second.
                    for (int i = 0; i < sexList.size(); i++) {
                        if (position == i) {
                            sexList.get(i).setChoose(!sexList.get(i).isChoose());
                            sex = sexList.get(i).isChoose() ? sexList.get(i).getText() : "";
                        } else {
                            sexList.get(i).setChoose(false);
                        }
                    }

                    sexAdapter.setList(sexList);

                    // Rebuilding replaces every orientation bean with an unchosen one, so any
                    // orientation picked earlier is dropped whenever the sex changes.
                    qxList = getQxList(sex);
                    xqxAdapter.setList(qxList);

                    // Clearing the picker value keeps an earlier nested choice from overriding the
                    // plain cell just tapped.
                    choosePopSex = "";
                }
                doShowAnimation();
            }
        });

        /*性取向*/
        filterBinding.rvXQX.setLayoutManager(new GridLayoutManager(getContext(), 7));
        filterBinding.rvXQX.setAdapter(xqxAdapter);
        xqxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // This is the same single-choice toggle as the sex grid: the tapped item flips and
                // every other item is cleared, so at most one stays chosen. The bdsm and
                // relationship grids below repeat this pattern.
                for (int i = 0; i < qxList.size(); i++) {
                    if (position == i) {
                        qxList.get(i).setChoose(!qxList.get(i).isChoose());
                    } else {
                        qxList.get(i).setChoose(false);
                    }
                }
                xqxAdapter.setList(qxList);
            }
        });

        /*bdsm*/
        filterBinding.rvQQTD.setLayoutManager(new GridLayoutManager(getContext(), 7));
        filterBinding.rvQQTD.setAdapter(qqtdAdapter);
        qqtdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                for (int i = 0; i < qqList.size(); i++) {
                    if (position == i) {
                        qqList.get(i).setChoose(!qqList.get(i).isChoose());
                    } else {
                        qqList.get(i).setChoose(false);
                    }
                }
                qqtdAdapter.setList(qqList);
            }
        });

        /*感情状态*/
        filterBinding.rvGQZT.setLayoutManager(new GridLayoutManager(getContext(), 4));
        filterBinding.rvGQZT.setAdapter(gqztAdapter);
        gqztAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                for (int i = 0; i < gqList.size(); i++) {
                    if (position == i) {
                        gqList.get(i).setChoose(!gqList.get(i).isChoose());
                    } else {
                        gqList.get(i).setChoose(false);
                    }
                }
                gqztAdapter.setList(gqList);
            }
        });

        // The handler only forwards the tap. The label changes later, when a PostCityEvent arrives
        // through onEvent.
        filterBinding.tvCity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityListener != null) {
                    onCityListener.onCityClick();
                }
            }
        });

        filterBinding.tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each category defaults to "不限" when nothing in it is chosen, so the listener
                // always receives four non-null filter strings.
                String sex = "不限";
                String qx = "不限";
                String qq = "不限";
                String gq = "不限";

                // The first chosen item wins. The click handlers keep at most one item chosen per
                // list, so break only skips the rest of the scan.
                for (int i = 0; i < sexList.size(); i++) {
                    if (sexList.get(i).isChoose()) {
                        sex = sexList.get(i).getText();
                        break;
                    }
                }

                // After a nested-picker choice the "更多" cell is chosen, so the loop above yields
                // "更多". This step replaces it with the value actually picked, such as "FTM".
                if (!TextUtils.isEmpty(choosePopSex)) {
                    sex = choosePopSex;
                }

                for (int i = 0; i < qxList.size(); i++) {
                    if (qxList.get(i).isChoose()) {
                        qx = qxList.get(i).getText();
                        break;
                    }
                }

                for (int i = 0; i < qqList.size(); i++) {
                    if (qqList.get(i).isChoose()) {
                        qq = qqList.get(i).getText();
                        break;
                    }
                }

                for (int i = 0; i < gqList.size(); i++) {
                    if (gqList.get(i).isChoose()) {
                        gq = gqList.get(i).getText();
                        break;
                    }
                }

                // The city sent is whatever text the label currently shows, from the last onEvent
                // or from the layout if no event has arrived.
                String city = filterBinding.tvCity.getText().toString();

                if (onSendListener != null) {
                    onSendListener.onSendClick(sex, qx, qq, gq, city);
                }
                // The popup dismisses after the listener returns, and also when no listener was
                // set.
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering PostCityEvent to this destroyed popup.
        EventBus.getDefault().unregister(this);
    }

    /*拿到城市用于展示*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCityEvent event) {
        // MAIN thread mode lets this update the TextView directly, even when the event was posted
        // from another thread.
        filterBinding.tvCity.setText(event.getCity());
    }

    /**
     * 性别资源
     */
    private List<HomeFilterPopBean> getSexList() {
        // The three cells fill one row of the three-column grid. The click handler finds "更多" by
        // its text, not by its position.
        List<HomeFilterPopBean> list = new ArrayList<>();

        list.add(new HomeFilterPopBean("男", false));
        list.add(new HomeFilterPopBean("女", false));
        list.add(new HomeFilterPopBean("更多", false));

        return list;
    }

    /**
     * 性取向资源
     */
    private List<HomeFilterPopBean> getQxList(String sex) {
        // Every branch starts with "不限" at position 0 and every bean starts unchosen, so a rebuilt
        // list never carries over a selection.
        List<HomeFilterPopBean> list = new ArrayList<>();

        list.add(new HomeFilterPopBean("不限", false));

        // Sexes that share a branch are paired: 男 with FTM, 女 with MTF, and 无性别 with 存疑. Matching
        // is exact, so any other value, including "", "不限" and "CD", reaches the last branch.
        if (sex.equals("男") || sex.equals("FTM")) {
            list.add(new HomeFilterPopBean("异性恋", false));
            list.add(new HomeFilterPopBean("Gay", false));
            list.add(new HomeFilterPopBean("双性恋", false));
            list.add(new HomeFilterPopBean("泛性恋", false));
            list.add(new HomeFilterPopBean("无性恋", false));
            list.add(new HomeFilterPopBean("智性恋", false));
            list.add(new HomeFilterPopBean("性单恋", false));
        } else if (sex.equals("女") || sex.equals("MTF")) {
            list.add(new HomeFilterPopBean("异性恋", false));
            list.add(new HomeFilterPopBean("Les", false));
            list.add(new HomeFilterPopBean("双性恋", false));
            list.add(new HomeFilterPopBean("泛性恋", false));
            list.add(new HomeFilterPopBean("无性恋", false));
            list.add(new HomeFilterPopBean("智性恋", false));
            list.add(new HomeFilterPopBean("性单恋", false));
        } else if (sex.equals("酷儿")) {
            list.add(new HomeFilterPopBean("Les", false));
            list.add(new HomeFilterPopBean("Gay", false));
            list.add(new HomeFilterPopBean("双性恋", false));
            list.add(new HomeFilterPopBean("泛性恋", false));
            list.add(new HomeFilterPopBean("无性恋", false));
            list.add(new HomeFilterPopBean("智性恋", false));
            list.add(new HomeFilterPopBean("性单恋", false));
        } else if (sex.equals("无性别") || sex.equals("存疑")) {
            // This is the shortest list: six items with 不限, which fit one row of the seven-column
            // grid.
            list.add(new HomeFilterPopBean("双性恋", false));
            list.add(new HomeFilterPopBean("泛性恋", false));
            list.add(new HomeFilterPopBean("无性恋", false));
            list.add(new HomeFilterPopBean("智性恋", false));
            list.add(new HomeFilterPopBean("性单恋", false));
        } else {
            // This is the unrestricted fallback: nine items, which wrap onto a second row in the
            // seven-column grid.
            list.add(new HomeFilterPopBean("异性恋", false));
            list.add(new HomeFilterPopBean("Les", false));
            list.add(new HomeFilterPopBean("Gay", false));
            list.add(new HomeFilterPopBean("双性恋", false));
            list.add(new HomeFilterPopBean("泛性恋", false));
            list.add(new HomeFilterPopBean("无性恋", false));
            list.add(new HomeFilterPopBean("智性恋", false));
            list.add(new HomeFilterPopBean("性单恋", false));
        }

        return list;
    }

    /**
     * bdsm 倾向资源
     */
    private List<HomeFilterPopBean> getQqList() {
        // The seven items fill exactly one row of the seven-column bdsm grid.
        List<HomeFilterPopBean> list = new ArrayList<>();

        list.add(new HomeFilterPopBean("不限", false));
        list.add(new HomeFilterPopBean("主流", false));
        list.add(new HomeFilterPopBean("Sado", false));
        list.add(new HomeFilterPopBean("Maso", false));
        list.add(new HomeFilterPopBean("Switch", false));
        list.add(new HomeFilterPopBean("sub", false));
        list.add(new HomeFilterPopBean("Dom", false));

        return list;
    }

    /**
     * 感情状态资源
     */
    private List<HomeFilterPopBean> getGqList() {
        // The four items match the four-column grid used for relationship status.
        List<HomeFilterPopBean> list = new ArrayList<>();

        list.add(new HomeFilterPopBean("不限", false));
        list.add(new HomeFilterPopBean("已婚", false));
        list.add(new HomeFilterPopBean("单身", false));
        list.add(new HomeFilterPopBean("恋爱中", false));

        return list;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout, and onCreate binds to it through getPopupImplView(). The
        // layout must therefore contain the views that PopupHomeFilterBinding expects.
        return R.layout.popup_home_filter;
    }

    /**
     * Called on every tap of the city label. The label itself changes only when a PostCityEvent is
     * later posted.
     */
    public interface OnCityListener {
        void onCityClick();
    }

    /**
     * Receives the chosen sex, orientation, bdsm and relationship labels, each "不限" if unset, plus
     * the city label text. It is called just before the popup dismisses.
     */
    public interface OnSendListener {
        void onSendClick(String sex, String qx, String qq, String gq, String city);
    }
}
