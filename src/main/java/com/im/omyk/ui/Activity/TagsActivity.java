/*
 * Lets the user choose tags for one category and returns the choice to the caller. The upper flow
 * layout shows the chosen tags, each with a delete button, followed by a "+自定义" entry. The lower
 * flow layout shows every offered tag, and its background marks whether that tag is chosen.
 * selfList is the shared state: its order is kept in step with the child order of inputFlowLayout,
 * so entry i matches child i and the add entry stays last. Tapping a system tag toggles it, the
 * dialog adds custom tags, and submit returns selfList with RESULT_OK.
 */
package com.im.omyk.ui.Activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.databinding.ActivityTagBinding;
import com.im.omyk.view.CommonTipEtDialog;
import com.im.omyk.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/Activity/TagsActivity")
public class TagsActivity extends VMBaseActivity<ActivityTagBinding> {

    /**
     * Upper bound on selfList size enforced by addLabel, counting system and custom tags together.
     */
    public static final int MAX_SIZE = 100;
    @Autowired
    public ArrayList<String> selfList;

    @Autowired
    public ArrayList<String> systemList;
    @Autowired
    public String typeTitle;

    /**
     * Holds one view per selfList entry, in the same order, with createView as the last child.
     */
    private FlowLayout inputFlowLayout;
    /**
     * Holds one view per systemList entry at the same index, which setStatus relies on to find a
     * tag's view.
     */
    private FlowLayout allFlowLayout;
    /**
     * The "+自定义" entry, built once and appended again at the end by setSelfTags.
     */
    private View createView;

    /**
     * Opens the page for a result; the chosen list comes back to activity under requestCode, in
     * the extra "content".
     */
    public static void startActivity(Activity activity, ArrayList<String> selfList, ArrayList<String> systemList, String typeTitle, int requestCode) {
        ARouter.getInstance()
                .build("/ui/Activity/TagsActivity")
                .withStringArrayList("selfList", selfList)
                .withStringArrayList("systemList", systemList)
                .withString("typeTitle", typeTitle)
                .navigation(activity,requestCode);
    }

    @Override
    protected void initView() {
        setStatusBarTransparent(true);
        // Must run before typeTitle, selfList and systemList are read below, or they are still
        // null.
        ARouter.getInstance().inject(this);
        viewBinding.tvTitle.setText(typeTitle);

        inputFlowLayout = new FlowLayout(this);
        allFlowLayout = new FlowLayout(this);

        // createView must exist before setSelfTags appends it, and setSelfTags runs before
        // setSystemTags, whose backgrounds come from isSelfSelect against selfList.
        createView = createAddView();
        setSelfTags();
        setSystemTags();
    }

    @Override
    protected void initListener() {
        viewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        viewBinding.tvSubmit.setOnClickListener(v -> {
            // Submit refuses an empty selection; otherwise the same list instance the tag views
            // edited is returned as "content".
            if(selfList.isEmpty()){
                Toaster.show("最少选择一个"+typeTitle);
                return;
            }
            Intent intent=new Intent();
            intent.putStringArrayListExtra("content", selfList);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    /**
     * Returns a new empty list on every call, so the addAll in setSystemTags leaves systemList
     * unchanged.
     */
    private List<String> getSystemList() {
        List<String> list = new ArrayList<>();
        return list;
    }

    private void setSelfTags() {
        // Both parents are cleared first so a repeated call neither duplicates children nor adds
        // inputFlowLayout to a container that already holds it.
        inputFlowLayout.removeAllViews();
        viewBinding.mSelfTags.removeAllViews();
        for (int i = 0; i < selfList.size(); i++) {
            View view = getSelfView(selfList.get(i));
            inputFlowLayout.addView(view);
        }
        // Appended last because addLabel inserts new tags at childCount - 1, just before this
        // entry.
        inputFlowLayout.addView(createView);
        viewBinding.mSelfTags.addView(inputFlowLayout);

    }

    private void setSystemTags() {
        systemList.addAll(getSystemList());
        allFlowLayout.removeAllViews();
        viewBinding.mAllTags.removeAllViews();
        for (int i = 0; i < systemList.size(); i++) {
            View view = getSystemView(systemList.get(i));
            allFlowLayout.addView(view);
        }
        viewBinding.mAllTags.addView(allFlowLayout);
    }

    private View getSystemView(String content) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_tag_system, null);
        TextView itemTextView = inflate.findViewById(R.id.mItemLabelTv);
        itemTextView.setText(content);
        setSystemTextBack(itemTextView);
        inflate.setOnClickListener(v -> {
            // A tap toggles the tag: a chosen tag is removed from selfList and the upper layout
            // and loses its highlight; otherwise it is highlighted only if addLabel accepted it,
            // which fails at MAX_SIZE.
            if(isSelfSelect(itemTextView.getText().toString())){
                removeSelfTab(itemTextView.getText().toString());
                itemTextView.setBackgroundResource(R.drawable.bg_speed_label_select_none);
                return;
            }
            if(addLabel(itemTextView.getText().toString())){
                itemTextView.setBackgroundResource(R.drawable.bg_speed_label_select);
            };
        });
        return inflate;
    }

    /**
     * Removes the first matching entry and the child at the same index. For example, with selfList
     * [a, b, c], removing "b" finds index 1, drops child 1 and leaves createView last. Returns
     * false and changes nothing when the label is absent.
     */
    private boolean removeSelfTab(String item) {
        int myPosition = -1;
        for (int i = 0; i < selfList.size(); i++) {
            if (selfList.get(i).equals(item)) {
                myPosition = i;
                break;
            }
        }
        if (myPosition < 0) {
            return false;
        }

        selfList.remove(myPosition);
        inputFlowLayout.removeView(inputFlowLayout.getChildAt(myPosition));
        return true;
    }


    /**
     * Duplicates are not checked, so a custom label equal to a chosen tag is added again. With two
     * tags the layout has three children, and the new view goes in at index 2, before the add
     * entry.
     */
    private boolean addLabel(String label){
        if(selfList.size()>=MAX_SIZE){
            Toaster.show("最多选择"+ MAX_SIZE+"个哦");
            return false;
        }
        View view = getSelfView(label);
        selfList.add(label);
        inputFlowLayout.addView(view, inputFlowLayout.getChildCount() - 1);
        return true;
    }

    /**
     * Reuses the self-tag layout with its delete button hidden; only the text reacts to taps,
     * opening the input dialog.
     */
    private View createAddView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_tags, null);
        TextView itemTextView = inflate.findViewById(R.id.mItemLabelTv);
        ImageView deleteButton = inflate.findViewById(R.id.mItemDelect);
        deleteButton.setVisibility(View.GONE);
        itemTextView.setText("+自定义");

        itemTextView.setOnClickListener(v -> {
            new CommonTipEtDialog.Builder(this)
                    .setTitle("自定义标签")
                    .setHint("最多输入10个字哦")
                    .setOKListener(vv -> {
                        // The entered label is read from the tag of the view handed to the OK
                        // listener; only a non-empty String is added. A custom label equal to a
                        // system tag leaves that tag's background unchanged.
                        if(vv!=null&&vv.getTag()!=null&&vv.getTag()instanceof String){
                            String label= (String) vv.getTag();
                            if(!TextUtils.isEmpty(label)){
                                addLabel(label);
                            }
                        }
                    }).create().show();
        });
        return inflate;
    }



    private View getSelfView(String content) {
        // 自己频道中 是包含关闭按钮的
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_tags, null);
        TextView itemTextView = inflate.findViewById(R.id.mItemLabelTv);
        ImageView deleteButton = inflate.findViewById(R.id.mItemDelect);
        itemTextView.setText(content);

        deleteButton.setVisibility(View.VISIBLE);

        deleteButton.setOnClickListener(v -> {
            // Removes the list entry at this view's index, then the view itself.
            int index = inputFlowLayout.indexOfChild(inflate);
            // The view may already be detached, for example by removeSelfTab after a tap on the
            // matching system tag, so a late click does nothing.
            if (index < 0) {
                return;
            }
            selfList.remove(index);
            inputFlowLayout.removeView(inflate);

            // After the removal, the matching system tag, if there is one, loses its highlight.
            setStatus(itemTextView.getText().toString());
        });
        return inflate;
    }

    /**
     * Looks up the first system index with this text and clears that child's highlight; it never
     * sets one. Labels not in systemList, such as custom ones, are ignored.
     */
    private void setStatus(String item) {
        int myPosition = -1;
        for (int i = 0; i < systemList.size(); i++) {
            if (systemList.get(i).equals(item)) {
                myPosition = i;
                break;
            }
        }
        if (myPosition < 0) {
            return;
        }
        View view = allFlowLayout.getChildAt(myPosition);
        ((TextView) view.findViewById(R.id.mItemLabelTv)).setBackgroundResource(R.drawable.bg_speed_label_select_none);
    }


    /**
     * 设置 系统标签的边框状态
     */
    private boolean setSystemTextBack(TextView itemTextView) {

        // Decided once when the view is built; later changes go through the click handler and
        // setStatus.
        if(isSelfSelect(itemTextView.getText().toString())){
            itemTextView.setBackgroundResource(R.drawable.bg_speed_label_select);
            return true;
        } else {
            itemTextView.setBackgroundResource(R.drawable.bg_speed_label_select_none);
            return false;
        }
    }

    /**
     * Exact, case-sensitive match by a linear scan over selfList.
     */
    private boolean isSelfSelect(String content){
        for (String s : selfList) {
            if (content.equals(s)) {
                return true;
            }
        }
        return false;
    }
}
