/*
 * Collects a new comment or reply in a bottom popup: text, plus at most one attachment, either an
 * emoji from EmojiSelectPopup or a single picked photo. The caller sets reply context via
 * setCommentData. It can do so before or after creation, because both paths apply the reply hint.
 * On commit, non-empty text is optionally prefixed for replies and sent with commentId, emoji,
 * photo path and position to the listener. The attachment preview rlImg is shown when one is
 * chosen and hidden by the close button, which clears both slots.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.databinding.PopupCommentNewBinding;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.KeyboardUtils;
import com.im.omyk.utils.PictureSelectorUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.yunxin.kit.chatkit.ui.model.EmojiBean;

import java.util.ArrayList;
import java.util.List;

public class CommentNewPopup extends BottomPopupView {
    Context context;
    private CommentNewPopup.OnSelectListener onSelectListener;
    private PopupCommentNewBinding viewBinding;
    private String name;
    private String commentId;
    private int position;
    private boolean isChildComment;// 是否新增的二级评论
    /**
     * Set on the first valid commit and never cleared in this class, so repeated taps deliver the
     * comment only once per popup instance.
     */
    private boolean isClick;

    /**
     * Only one of selectEmojiBean or photoPath is meant to be filled at a time. checkImage blocks
     * adding a second until imgClose clears both.
     */
    private EmojiBean selectEmojiBean;
    private String photoPath;

    public CommentNewPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupCommentNewBinding.bind(getPopupImplView());

        // Covers setCommentData called before onCreate. The setter handles the case where the
        // binding already exists.
        if (!TextUtils.isEmpty(name)) {
            viewBinding.etText.setHint("回复" + name);
        }

        viewBinding.btEmoji.setOnClickListener(v -> {
            if (checkImage()){
                showEmojiSelectPopup();
            }
        });

        viewBinding.imgClose.setOnClickListener(v -> {
            selectEmojiBean = null;
            // Reset to an empty string rather than null. checkImage uses TextUtils.isEmpty, which
            // treats both as empty.
            photoPath = "";
            viewBinding.rlImg.setVisibility(View.GONE);
        });

        viewBinding.ivImage.setOnClickListener(v -> {
            List<String> imgList = new ArrayList();
            // The preview opens the emoji URL when one is selected; otherwise it opens the local
            // photo path.
            if (selectEmojiBean != null) {
                imgList.add(selectEmojiBean.getImageUrl());
            } else {
                imgList.add(photoPath);
            }
            Goto.goPhotoView(getContext(), imgList, 0);
        });

        viewBinding.btImg.setOnClickListener(v -> {
            if (checkImage()){
                KeyboardUtils.hideKeyboard(viewBinding.etText);
                PictureSelectorUtils.openSingle(ActivityUtils.getTopActivity(), new ArrayList<>(), new PictureSelectorUtils.OnSelectResultsListener() {
                    @Override
                    public void onSelectResults(ArrayList<LocalMedia> result) {
                        // Only the first picked item is used, which matches the single-selection
                        // picker.
                        photoPath = result.get(0).getPath();
                        viewBinding.rlImg.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(photoPath).into(viewBinding.ivImage);
                    }
                });
            }
        });

        viewBinding.btnCommit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewBinding.etText.getText())) {
                Toaster.show("评论内容不能为空");
                return;
            }
            // Empty text is rejected before this guard, so the toast can repeat. Only a non-empty
            // commit sets isClick.
            if (isClick) return;
            isClick = true;

            if (onSelectListener != null) {
                String comment = viewBinding.etText.getText().toString();
                String content = comment;
                // Replies get a visible prefix only when both isChildComment and name are set. For
                // example, name "Ann" and text "hi" give "回复 Ann:hi", while the hint has no space
                // after the prefix.
                if (isChildComment && !TextUtils.isEmpty(name)) {
                    content = "回复 " + name + ":" + comment;
                }
                onSelectListener.onItemSelected(content, commentId, selectEmojiBean, photoPath, position);
                dismiss();
            } else {
                dismiss();
            }
        });
    }

    public void setOnSelectListener(CommentNewPopup.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Stores the reply target for the commit callback; name also drives the hint once the view is
     * bound.
     */
    public void setCommentData(String name, String commentId, int position, boolean isChildComment) {
        this.name = name;
        this.commentId = commentId;
        this.position = position;
        this.isChildComment = isChildComment;
        if (viewBinding != null && !TextUtils.isEmpty(name)) {
            viewBinding.etText.setHint("回复" + name);
        }
    }

    //选择表情
    private void showEmojiSelectPopup() {
        KeyboardUtils.hideKeyboard(viewBinding.etText);
        EmojiSelectPopup emojiPopup = new EmojiSelectPopup(getContext());
        emojiPopup.setOnSelectListener(emoji -> {
            if (emoji != null) {
                selectEmojiBean = emoji;
                viewBinding.rlImg.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(selectEmojiBean.getImageUrl()).placeholder(R.color._f6f7f0).into(viewBinding.ivImage);
            }
        });

        new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(emojiPopup)
                .show();
    }

    //只能选择一张图片或表情
    private boolean checkImage() {
        // Returns true only when neither an emoji nor a photo is attached. Otherwise it toasts and
        // refuses a second attachment.
        if (selectEmojiBean == null && TextUtils.isEmpty(photoPath)) {
            return true;
        } else {
            Toaster.show("最多选择一张图片/表情哦");
            return false;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment_new;
    }

    public interface OnSelectListener {
//        image url或者本地地址
        void onItemSelected(String content, String commentId, EmojiBean emojiBean, String path, int position);
    }

}
