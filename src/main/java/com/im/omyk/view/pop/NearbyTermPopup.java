/*
 * Bottom sheet of filters for the nearby search: a multi-select grid of sex options, a
 * single-select grid of online-time windows, minimum and maximum age sliders, and a switch. Both
 * option lists are filled in onCreate and shared with their adapters, and the click handlers
 * toggle the choose flags on those same beans. Either send button reads the current state into a
 * NearbyTermSendBean, passes it to the optional listener and closes the sheet. A VIP badge, shown
 * only to non-VIP users, replaces this sheet with the VIP center popup.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.omyk.R;
import com.im.omyk.adapter.NearbyTermSexAdapter;
import com.im.omyk.adapter.NearbyTermTimeAdapter;
import com.im.omyk.bean.NearbyTermSendBean;
import com.im.omyk.bean.NearbyTermSexBean;
import com.im.omyk.databinding.PopupNearbyTermBinding;
import com.im.omyk.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.List;

public class NearbyTermPopup extends BottomPopupView {
    private PopupNearbyTermBinding viewBinding;
    Context context;
    private OnSelectListener onSelectListener;
    private NearbyTermSexAdapter nearbyTermSexAdapter;
    /**
     * Both lists start empty and are filled in onCreate. The beans' choose flags hold the
     * selection state that the send buttons read.
     */
    List<NearbyTermSexBean> sexList = new ArrayList<>();
    List<NearbyTermSexBean> timeList = new ArrayList<>();
    private NearbyTermTimeAdapter nearbyTermTimeAdapter;

    public NearbyTermPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupNearbyTermBinding.bind(getPopupImplView());
        sexList.add(new NearbyTermSexBean("男", false));
        sexList.add(new NearbyTermSexBean("女", false));
        sexList.add(new NearbyTermSexBean("CD", false));
        sexList.add(new NearbyTermSexBean("MtF", false));
        sexList.add(new NearbyTermSexBean("FtM", false));
        sexList.add(new NearbyTermSexBean("酷儿", false));
        sexList.add(new NearbyTermSexBean("无性别", false));
        sexList.add(new NearbyTermSexBean("存疑", false));

        // Eight sex options in four columns make two rows, and every option starts unchosen.
        viewBinding.rvSex.setLayoutManager(new GridLayoutManager(context, 4));
        nearbyTermSexAdapter = new NearbyTermSexAdapter(sexList);
        viewBinding.rvSex.setAdapter(nearbyTermSexAdapter);
        nearbyTermSexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap flips only the tapped option, so any number of sexes can be chosen at
                // once. Calling setList with the same list refreshes the grid.
                sexList.get(position).setChoose(!sexList.get(position).isChoose());
                nearbyTermSexAdapter.setList(sexList);
            }
        });

        timeList.add(new NearbyTermSexBean("15分钟", false));
        timeList.add(new NearbyTermSexBean("一小时", false));
        timeList.add(new NearbyTermSexBean("一天", false));
        timeList.add(new NearbyTermSexBean("3天", false));
        viewBinding.rvTime.setLayoutManager(new GridLayoutManager(context, 4));
        nearbyTermTimeAdapter = new NearbyTermTimeAdapter(timeList);
        viewBinding.rvTime.setAdapter(nearbyTermTimeAdapter);
        nearbyTermTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // This grid is single-choice: the tapped index is set and every other entry is
                // cleared, so at most one time window is chosen. Tapping the chosen entry again
                // keeps it chosen.
                for (int i = 0; i < timeList.size(); i++) {
                    if (position == i) {
                        timeList.get(i).setChoose(true);
                    } else {
                        timeList.get(i).setChoose(false);
                    }
                }
                nearbyTermTimeAdapter.setList(timeList);
            }
        });


        // The VIP flag is read once, when the sheet is created, so a change to it while the sheet
        // is open does not update the badge.
        if(AppUtils.getVipFlag()){
            viewBinding.ivVip.setVisibility(GONE);
        }else{
            viewBinding.ivVip.setVisibility(VISIBLE);
        }
        // The listener returns true for every touch event, so the badge consumes the whole
        // gesture. The VIP center popup opens on ACTION_UP, and this sheet then closes.
        viewBinding.ivVip.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new GetVipCenterPopup(getContext()))
                        .show();
                dismiss();
            }
            return true;
        });
        viewBinding.tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NearbyTermSendBean bean = new NearbyTermSendBean();
                // The ages are the sliders' progress values turned into strings, for example "18"
                // and "30".
                bean.setAgeMax(viewBinding.sbMax.getProgress()+"");
                bean.setAgeMin(viewBinding.sbMin.getProgress()+"");
                bean.setJustSearchNoCouple(viewBinding.switchButton.isChecked());
                String timeRes = "";
                // onlineType is the 1-based index of the chosen time window; choosing the third
                // entry gives "3". With none chosen it stays the empty string.
                for (int i = 0; i < timeList.size(); i++) {
                    if (timeList.get(i).isChoose()) {
                        timeRes = (i+1)+"";
                        break;
                    }
                }
                bean.setOnlineType(timeRes);
                List<String> list = new ArrayList<>();
                // The sex list keeps the order of the grid, not the order of the taps. An empty
                // list means no sex was chosen.
                for (int i = 0; i < sexList.size(); i++) {
                    if (sexList.get(i).isChoose()) {
                        list.add(sexList.get(i).getSex());
                    }
                }
                bean.setSexList(list);

                if(onSelectListener !=null){
                    onSelectListener.onItemSelected(bean);
                }
                dismiss();
            }
        });
        // This second send button builds the bean the same way, so both buttons give the listener
        // identical filters for the same state.
        viewBinding.tvSend1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NearbyTermSendBean bean = new NearbyTermSendBean();
                bean.setAgeMax(viewBinding.sbMax.getProgress()+"");
                bean.setAgeMin(viewBinding.sbMin.getProgress()+"");
                bean.setJustSearchNoCouple(viewBinding.switchButton.isChecked());
                String timeRes = "";
                for (int i = 0; i < timeList.size(); i++) {
                    if (timeList.get(i).isChoose()) {
                        timeRes = (i+1)+"";
                        break;
                    }
                }
                bean.setOnlineType(timeRes);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < sexList.size(); i++) {
                    if (sexList.get(i).isChoose()) {
                        list.add(sexList.get(i).getSex());
                    }
                }

                bean.setSexList(list);

                if(onSelectListener !=null){
                    onSelectListener.onItemSelected(bean);
                }
                dismiss();
            }
        });


        viewBinding.sbMin.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // When the minimum slider is released, the maximum slider's lower bound becomes
                // that value and the maximum is reset to it. For example, releasing the minimum at
                // 25 sets the maximum to 25 even if it was 40, so the maximum cannot then be
                // dragged below the minimum.
                viewBinding.sbMax.setMin(seekBar.getProgress());
                viewBinding.sbMax.setProgress(seekBar.getProgress());
            }
        });

    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onItemSelected(NearbyTermSendBean bean);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_nearby_term;
    }
}
