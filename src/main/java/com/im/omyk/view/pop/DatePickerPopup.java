/*
 * A bottom popup with three wheels over the year, month and day label lists the caller passes in.
 * Each wheel's listener records the label at the chosen index. The confirm button joins the three
 * labels into one "yyyy年M月d日" string. It rejects dates that don't exist and dates not before the
 * current moment, and otherwise hands the string to the listener and dismisses. Labels must
 * therefore carry the same suffixes as the pattern, for example "1990年", "3月", "3日".
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DatePickerPopup extends BottomPopupView {
    private List<String> year;
    private List<String> month;
    private List<String> day;

    private OnSelectListener onSelectListener;

    /**
     * These fields change only inside the wheel listeners. A wheel the user never moves
     * contributes its field's initial label, so these defaults must also fit the "yyyy年M月d日"
     * pattern.
     */
    private String chooseYear = "1990年";
    private String chooseMonth = "3月";
    private String chooseDay = "3日";

    public DatePickerPopup(@NonNull Context context, List<String> year, List<String> month, List<String> day) {
        super(context);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        WheelView HOPVYear = findViewById(R.id.year);
        WheelView HOPVMonth = findViewById(R.id.month);
        WheelView HOPVDay = findViewById(R.id.day);
        TextView tvSure = findViewById(R.id.tvSure);
        TextView tvCancel = findViewById(R.id.tvCancel);

        HOPVYear.setCyclic(false);
        HOPVYear.setDividerColor(Color.WHITE);
        HOPVYear.setLineSpacingMultiplier(2.0f);
        // The index refers to positions in the year list: 20 is its 21st entry. Month and day
        // below start at index 2, their third entries.
        HOPVYear.setCurrentItem(20);
        HOPVYear.setTextColorCenter(Color.parseColor("#333333"));
        HOPVYear.setTextColorOut(Color.parseColor("#696969"));
        HOPVYear.setAdapter(new ArrayWheelAdapter(year));
        HOPVYear.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // The guard keeps a null or empty list from throwing on get(index). The index
                // comes from the wheel, so it stays within the adapter built from this same list.
                if (year != null && year.size() > 0) {
                    chooseYear = year.get(index);
                }
            }

        });

        HOPVMonth.setCyclic(false);
        HOPVMonth.setDividerColor(Color.WHITE);
        HOPVMonth.setLineSpacingMultiplier(2.0f);
        HOPVMonth.setCurrentItem(2);
        HOPVMonth.setTextColorCenter(Color.parseColor("#333333"));
        HOPVMonth.setTextColorOut(Color.parseColor("#696969"));
        HOPVMonth.setAdapter(new ArrayWheelAdapter(month));
        HOPVMonth.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                if (month != null && month.size() > 0) {
                    chooseMonth = month.get(index);
                }
            }

        });

        HOPVDay.setCyclic(false);
        HOPVDay.setDividerColor(Color.WHITE);
        HOPVDay.setLineSpacingMultiplier(2.0f);
        HOPVDay.setCurrentItem(2);
        HOPVDay.setTextColorCenter(Color.parseColor("#333333"));
        HOPVDay.setTextColorOut(Color.parseColor("#696969"));
        HOPVDay.setAdapter(new ArrayWheelAdapter(day));
        HOPVDay.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                if (day != null && day.size() > 0) {
                    chooseDay = day.get(index);
                }
            }

        });

        tvSure.setOnClickListener(view -> {
            // The joined labels, e.g. "1990年" + "3月" + "3日", form the one string that is both
            // checked and handed to the listener. A day the month lacks, such as 2月31日, gets its
            // own message.
            SimpleDateFormat strict = new SimpleDateFormat("yyyy年M月d日");
            strict.setLenient(false);
            try {
                strict.parse(chooseYear + chooseMonth + chooseDay);
            } catch (ParseException e) {
                Toaster.show("所选日期不存在,请您重新选择");
                return;
            }
            // The parsed date is midnight at the start of the chosen day, so today passes because
            // midnight is already behind the current time. Tomorrow's midnight is not before now,
            // so it gets the later-time message.
            if (isDateBeforeNow(chooseYear + chooseMonth + chooseDay)) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected(chooseYear + chooseMonth + chooseDay);
                }
                dismiss();
            } else {
                Toaster.show("所选时间大于当前时间,请您重新选择");
            }
        });
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Returns true only when the string parses under the same strict pattern and the resulting
     * instant is earlier than the current time. Unparseable input returns false rather than
     * throwing.
     */
    private static boolean isDateBeforeNow(String dateStr) {
        // 定义日期格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年M月d日");
        formatter.setLenient(false);
        try {
            // 将字符串解析为日期
            Date date = formatter.parse(dateStr);
            // 获取当前日期
            Date now = new Date();
            // 判断是否在当前日期之前
            return date.before(now);
        } catch (ParseException e) {
            // From the confirm button this branch is not reached, because the same string already
            // passed an identical strict parse just before.
            e.printStackTrace();
            // 解析失败返回false
            return false;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_date_picker;
    }

    public interface OnSelectListener {
        void onItemSelected(String item);
    }
}
