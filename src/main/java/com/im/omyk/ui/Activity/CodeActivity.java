/*
 * Builds a letter-indexed list of names for a RecyclerView and lets a side letter bar scroll it.
 * setData turns a fixed list of names into CodeBean groups keyed by PinYinUtil's head-character
 * result, deduplicates and sorts the keys, and hands the groups to CodeChooseAdapter. When a
 * letter is touched on SideBarView, the code finds the first group whose key equals that letter
 * and smooth-scrolls to it. The adapter must hold data before scrolling can do anything.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.adapter.CodeChooseAdapter;
import com.im.omyk.base.BaseActivity;
import com.im.omyk.bean.CodeBean;
import com.im.omyk.utils.pinyin.PinYinUtil;
import com.im.omyk.utils.pinyin.PinyinComparator;
import com.im.omyk.view.SideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class CodeActivity extends BaseActivity {

    @BindView(R.id.txt_dialog)
    ShapeTextView txtDialog;
    @BindView(R.id.sideBarView)
    SideBarView sideBarView;
    @BindView(R.id.rvData)
    RecyclerView rvData;

    private CodeChooseAdapter codeChooseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        // ButterKnife resolves the bound fields from the content view, so this must follow
        // setContentView and precede any use of sideBarView, txtDialog or rvData.
        ButterKnife.bind(this);
        setWhiteStatusBar();
        setTitle("");
        //文本抽屉
        sideBarView.setTextView(txtDialog);
        //触摸字母监听者
        sideBarView.setOnTouchingLetterChangedListener(s -> {
            if (codeChooseAdapter.getData()!=null&&codeChooseAdapter.getData().size()>0){
                // -1 marks "no group found"; touching a letter that has no group leaves the list
                // where it is.
                int i=-1;
                // Linear search over the groups: the group index equals the adapter position, so
                // the first matching key gives the row to scroll to.
                for (int j = 0; j < codeChooseAdapter.getData().size(); j++) {
                    if (String.valueOf(s).equals(codeChooseAdapter.getData().get(j).getKey())){
                        i=j;
                        break;
                    }
                }
                if (i!=-1){
                    rvData.smoothScrollToPosition(i);
                }
            }

        });
        rvData.setLayoutManager(new LinearLayoutManager(this));
        codeChooseAdapter=new CodeChooseAdapter();
        rvData.setAdapter(codeChooseAdapter);
        setData();
    }

    private void setData(){
        List<String> list = new ArrayList<>();
        list.add("美国");
        list.add("韩国");
        list.add("中国");
        list.add("西班牙");
        list.add("印度");
        list.add("加拿大");
        list.add("美国");
        list.add("韩国");
        list.add("中国");
        list.add("西班牙");
        list.add("印度");
        list.add("加拿大");
        list.add("美国");
        list.add("韩国");
        list.add("中国");
        list.add("西班牙");
        list.add("印度");
        list.add("加拿大");
        List<CodeBean> mDataList=new ArrayList<>();
        //字母列表
        List<String> word = new ArrayList<>();
        // Set when any entry equals the special catch-all string; with the fixed entries here no
        // entry matches, so no "#" group is built.
        boolean if_other = false;
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).equals("其他")){
                if_other = true;
                continue;
            }
            // The same PinYinUtil call is repeated when filling groups below, so a name's key here
            // and its group membership there always agree.
            String pinyin = PinYinUtil.getPinYinHeadChar(list.get(i), 2).toString();
            word.add(pinyin);
        }
        //去重
        if(!word.isEmpty()) {
            // The list holds each name three times, so keys repeat; the HashSet keeps one of each
            // but loses order, which the sort below restores.
            HashSet h = new HashSet(word);
            word = new ArrayList<>(h);
        }
        //排序
        Collections.sort(word, new PinyinComparator());
        if(if_other){
            // Appended after sorting so the catch-all group always comes last, whatever the
            // comparator would do with "#".
            word.add(word.size(), "#");
        }
        for(int i=0;i<word.size();i++){
            CodeBean item=new CodeBean();
            List<String> dateList=new ArrayList<>();
            item.setKey(word.get(i));
            if(word.get(i).equals("#")){
                for(String cos:list){
                    if(cos.equals("其他")){
                        dateList.add(cos);
                    }
                }
            } else {
                // Every entry whose key matches is added, with no deduplication, so a name listed
                // three times shows up three times in its group.
                for(String cos:list){
                    String pinyin = "";
                    pinyin = PinYinUtil.getPinYinHeadChar(cos, 2).toString();
                    if (word.get(i).equals(pinyin)){
                        dateList.add(cos);
                    }
                }
            }
            item.setDates(dateList);
            mDataList.add(item);
        }
        codeChooseAdapter.setList(mDataList);
    }


}
