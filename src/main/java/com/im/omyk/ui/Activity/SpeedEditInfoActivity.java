/*
 * Lets the user write a short introduction of at least 10 characters and returns it to the calling
 * activity as the "content" extra with RESULT_OK. initView fills an auto-looping banner with
 * sample introductions, picking one set when UserCache.isMan() is true and another otherwise, and
 * pre-fills the editor from str when it is non-empty. A text watcher keeps a count out of 100 in
 * step with the editor. onClick handles back and submit, and the soft keyboard is hidden whenever
 * the screen pauses.
 */
package com.im.omyk.ui.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityEditSpeedContentBinding;
import com.im.omyk.utils.KeyboardUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能介绍：我要勾搭
 */
@Route(path = "/ui/Activity/SpeedEditInfoActivity")
public class SpeedEditInfoActivity extends VMBaseActivity<ActivityEditSpeedContentBinding> implements View.OnClickListener {


    /**
     * Opens this screen for a result: text travels as the "str" extra and requestCode identifies
     * the reply in the caller's onActivityResult.
     */
    public static void startActivity(Activity context,String text, int requestCode) {
        ARouter.getInstance()
                .build("/ui/Activity/SpeedEditInfoActivity")
                .withString("str",text)
                .navigation(context,requestCode);
    }

    /**
     * Initial editor text; when null or empty the editor starts blank and the counter keeps its
     * layout text.
     */
    public String str;
    @Override
    protected void initView() {
        setStatusBarTransparent(true);
        ARouter.getInstance().inject(this);
        // Both sample sets are added to list before the banner adapter is built, so the banner
        // starts with them.
        if(UserCache.isMan()){
            list.add("1、XX年，职业XX，身高XX，温柔dom，渴望情侣小圈，偏管教为主，相互尊重，可以陪你一起改正生活中和学习上的坏习惯。");
            list.add("2、关于我，XX岁，研一，严厉主，控制欲强，喜欢探索尝试新玩法，不喜血型重口。");
            list.add("3、4年圈龄，211硕，北京工作，28岁，178/140，圈子干净，喜欢调情和引导");
            list.add("4、三年圈龄，本科，长相干净斯文，颜值在线，收入稳定会爆金币，看待事物较全面，尊重理解你的所有意愿。");
            list.add("5、新手温柔女主，172/52，爱羞辱，不现实，仅网络，相互了解相互成长");
        }else {
            list.add("1、白羊，永恒的ENFP，信仰所有人的信仰，仰慕强者、天生反骨爱唱反调");
            list.add("2、摩羯，新晋ENTJ，浪漫主义与现实主义并存，是别人眼中的乖乖女，心里却住着黑犄角的小恶魔");
            list.add("3.你希望对方的相处方式是怎样的？");
            list.add("4.你希望对方的相处方式是怎样的？");
            list.add("5、八月狮子，ENTP，嘴硬傲娇不将就，我说我其实是只大号猫咪你信吗？永远骄傲自信活力。");
            list.add("6、165清纯女大puppy，喜欢DDLG，喜欢有思想上的共鸣、相互鼓励一起进步的cp");
            list.add("7、关于我：19岁，i人，是个粘人精，女贝，不胖不瘦，爱哭，喜sp为主，惩戒局or娱乐局都可接受。");
        }

        mBannerAdapter = new BannerAdapter(this,list);
        // Auto-looping with a centred circle indicator starts right after the adapter is set.
        viewBinding.banner.setAdapter(mBannerAdapter).isAutoLoop(true).setIndicator(new CircleIndicator(viewBinding.getRoot().getContext())).setIntercept(false).setIndicatorGravity(IndicatorConfig.Direction.CENTER).start();

        if(!TextUtils.isEmpty(str)){
            viewBinding.etContent.setText(str);
            // The cursor goes after the last character so typing continues the existing text.
            viewBinding.etContent.setSelection(str.length());
            viewBinding.tvTextNum.setText(str.length()+"/100");
        }
    }

    @Override
    protected void initListener() {
        viewBinding.tvBack.setOnClickListener(this);
        viewBinding.tvSubmit.setOnClickListener(this);
        viewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the editor's current length over 100, e.g. 23 characters give "23/100"; it
                // is recomputed after every edit.
                viewBinding.tvTextNum.setText(viewBinding.etContent.getText().length()+"/100");
            }
        });
    }

    @Override
    public void onClick(View view) {
        if(view==viewBinding.tvBack){
            finish();
        }else if(view==viewBinding.tvSubmit){
            // Empty text and text under 10 characters are rejected with a toast and the screen
            // stays open; e.g. 9 characters is refused, 10 passes.
            if(TextUtils.isEmpty(viewBinding.etContent.getText())){
                Toaster.show("请先输入内容");
                return;
            }
            if(viewBinding.etContent.getText().length()<10){
                Toaster.show("至少输入10个字");
                return;
            }
            Intent intent = new Intent();
            // The caller reads the text back from the "content" extra.
            intent.putExtra("content",viewBinding.etContent.getText().toString());
            setResult(RESULT_OK,intent);

            finish();
        }
    }

    private BannerAdapter mBannerAdapter;
    /**
     * Filled once in initView and shared with the banner adapter, which reads its items from it.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Banner adapter whose pages each inflate banner_speed_content and show one sample string in
     * tvTitle.
     */
    public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<String, BannerAdapter.TitleHolder> {
        private Context context;

        public BannerAdapter(Context context, List<String> datas) {
            super(datas);
            this.context = context;
        }

        //创建ViewHolder
        @Override
        public TitleHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new TitleHolder(LayoutInflater.from(context).inflate(R.layout.banner_speed_content, parent, false));
        }

        @Override
        public void onBindView(TitleHolder holder, String data, int position, int size) {
            holder.tvTitle.setText(data);
        }

        class TitleHolder extends RecyclerView.ViewHolder {
            public TextView tvTitle;
            public TitleHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tvTitle);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground, including when it
        // finishes.
        KeyboardUtils.hideKeyboard(viewBinding.etContent);
    }
}
