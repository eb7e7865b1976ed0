/*
 * Bottom sheet that lets the user pick one discussion question from a fixed list and send it, with
 * a category prefix, as a text message to a one-to-one chat session. The constructor registers
 * with EventBus and onDestroy unregisters. In between, question clicks arrive as
 * QuestionClickEvent on the main thread and mark the matching entry in the flat list. That list is
 * then regrouped into pages of four and pushed to a horizontally paging adapter. The send button
 * reads the flat list, not the pages, to find the choice.
 */
package com.netease.yunxin.kit.chatkit.ui.custom.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.adapter.ChatGradeQuestionAdapter;
import com.netease.yunxin.kit.chatkit.ui.databinding.PopupChatGradeBinding;
import com.netease.yunxin.kit.chatkit.ui.event.QuestionClickEvent;
import com.netease.yunxin.kit.chatkit.ui.model.ChatGradeDataBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class ChatGradePopup extends BottomPopupView {

    Context context;

    private PopupChatGradeBinding binding;
    /**
     * Chooses the title in onCreate: the exact value high_quality_dom gives the Dom title, and any
     * other value gives the Sado title.
     */
    private String type;
    private ChatGradeQuestionAdapter questionAdapter;
    /**
     * Session id that the chosen question is sent to as a P2P text message.
     */
    private String mSessionId;

    public ChatGradePopup(Context context, String type, String mSessionId) {
        super(context);
        this.context = context;
        this.type = type;
        this.mSessionId = mSessionId;
        // Paired with the unregister in onDestroy; until then, QuestionClickEvent posts reach
        // onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat_grade;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupChatGradeBinding.bind(getPopupImplView());
        if (type.equals("high_quality_dom")) {
            binding.tvTitle.setText("Dom评分");
        } else {
            binding.tvTitle.setText("Sado评分");
        }
        questionAdapter = new ChatGradeQuestionAdapter();
        // A horizontal list plus PagerSnapHelper makes each page of four questions snap into place
        // like a pager.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvData.setLayoutManager(mLinearLayoutManager);
        binding.rvData.setAdapter(questionAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvData);
        // Order matters here: the send handler derives each message prefix from the entry's
        // position, in groups of four.
        dates.add(new ChatGradeDataBean("圈子关系是感情还是游戏", false));
        dates.add(new ChatGradeDataBean("圈子里的1v1和1v“N“？", false));
        dates.add(new ChatGradeDataBean("伪Dom（伪Sado）？", false));
        dates.add(new ChatGradeDataBean("已婚Dom找Sub这件事", false));
        dates.add(new ChatGradeDataBean("合格的上位者要具备哪些因素", false));
        dates.add(new ChatGradeDataBean("认识多久之后见面合适", false));
        dates.add(new ChatGradeDataBean("Sub/M占有欲太强该怎么对待", false));
        dates.add(new ChatGradeDataBean("下位者们玩圈子的初衷是什么", false));
        dates.add(new ChatGradeDataBean("能接受柏拉图式关系", false));
        dates.add(new ChatGradeDataBean("能接受M的反主行为", false));
        dates.add(new ChatGradeDataBean("能接受第一次见面不实践", false));
        dates.add(new ChatGradeDataBean("能接受M和其他人暧昧", false));
        dates.add(new ChatGradeDataBean("M太过自卑，且负能量爆棚", false));
        dates.add(new ChatGradeDataBean("M想往情侣甚至结婚方向发展", false));
        dates.add(new ChatGradeDataBean("M爆照后完全不在你的审美点上", false));
        dates.add(new ChatGradeDataBean("下位者服从性差", false));
        dates.add(new ChatGradeDataBean("假设现在我是您的M，就双方官宣问题引起的争吵时您对我说了很过分的话", false));
        dates.add(new ChatGradeDataBean("现在开始，我是您的小M，我将用亲密关系称呼您，请您让我感受一天关系体验", false));
        dates.add(new ChatGradeDataBean("", false));
        dates.add(new ChatGradeDataBean("", false));
        dates.add(new ChatGradeDataBean("现在我是您的M，在一场游戏结束后出现沮丧、哭泣、恼怒等多种负面情绪", false));
        dates.add(new ChatGradeDataBean("性格内向且防备心很强的M在网络与您接触了解半年后，抗拒与您的奔现", false));
        dates.add(new ChatGradeDataBean("", false));
        dates.add(new ChatGradeDataBean("", false));
        // 24 entries in batches of 4 give 6 pages; the pages hold the same bean objects as dates,
        // not copies of them.
        resultDates = splitList(dates, 4);
        questionAdapter.setList(resultDates);

        binding.ivColose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String prefixStr = "模拟场景：";
                boolean isChoose = false;
                // Only the first chosen entry is sent, because the loop breaks after sending. Its
                // prefix comes from its group of four positions: 0–3, 4–7, 8–11 and 12–15 each get
                // their own prefix, and 16 onward keep the scenario prefix. For example, index 9
                // falls in 8–11 and is sent with the third prefix followed by its text.
                for (int i = 0; i < dates.size(); i++) {
                    if (dates.get(i).isChoose()) {
                        isChoose = true;
                        switch (i) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                prefixStr = "如何看待：";
                                break;
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                prefixStr = "你认为：";
                                break;
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                prefixStr = "你是否：";
                                break;
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                prefixStr = "你会怎么做？：";
                                break;
                            default:
                                prefixStr = "模拟场景：";
                                break;
                        }
                        IMMessage textMessage = MessageBuilder.createTextMessage(mSessionId, SessionTypeEnum.P2P, prefixStr + dates.get(i).getText());
                        ChatRepo.sendMessage(textMessage, false, null);
                        break;
                    }
                }
                // The popup is dismissed only after a message was sent; with nothing chosen, it
                // shows a toast and stays open.
                if (isChoose) {
                    dismiss();
                } else {
                    Toaster.show("您还没有选择问题");
                }


            }
        });
    }

    /**
     * Flat source of truth for the questions and their chosen flags; resultDates is only its paged
     * view, rebuilt after each change.
     */
    private List<ChatGradeDataBean> dates = new ArrayList<>();
    private List<List<ChatGradeDataBean>> resultDates;
    private int index = 0;

    /**
     * Copies consecutive runs of batchSize items into new lists, and the last run is shorter when
     * the size isn't a multiple: 10 items in batches of 4 give sizes 4, 4 and 2. An empty list
     * gives an empty result, and batchSize must be positive for i to advance.
     */
    private static <T> List<List<T>> splitList(List<T> list, int batchSize) {
        List<List<T>> result = new ArrayList<>();
        //用来循环的索引
        int i = 0;
        while (i < list.size()) {
            int endIndex = i + batchSize;
            endIndex = endIndex > list.size() ? list.size() : endIndex;
            //数据截取
            List<T> batchList = new ArrayList<>(list.subList(i, endIndex));
            result.add(batchList);
            i = endIndex;
        }

        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuestionClickEvent onEvent) {
        // Marks every entry whose text equals the clicked text and clears all others, so only one
        // distinct text is chosen at a time. It then rebuilds the pages so the adapter shows the
        // new flags.
        for (int i = 0; i < dates.size(); i++) {
            if (onEvent.getText().equals(dates.get(i).getText())) {
                dates.get(i).setChoose(true);
            } else {
                dates.get(i).setChoose(false);
            }
        }
        resultDates = splitList(dates, 4);
        questionAdapter.setList(resultDates);

    }

}
