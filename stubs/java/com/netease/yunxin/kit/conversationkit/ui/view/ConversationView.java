// Stand-in for the NetEase conversationkit-ui ConversationView: lists the logged-in account's conversations (preview text from the app's ConversationCustom); a click posts ConversationListClickEvent.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.event.ConversationListClickEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ConversationView extends RecyclerView {
    private final List<ConversationInfo> items = new ArrayList<>();
    private final ConversationCustom custom = new ConversationCustom();
    private final Observer<List<IMMessage>> observer = list -> refresh();

    public ConversationView(Context context) {
        this(context, null);
    }

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<Row>() {
            @NonNull
            @Override
            public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Row(parent.getContext());
            }

            @Override
            public void onBindViewHolder(@NonNull Row holder, int position) {
                holder.bind(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NIMClient.RECEIVED.add(observer);
        NIMClient.SENT.add(observer);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NIMClient.RECEIVED.remove(observer);
        NIMClient.SENT.remove(observer);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            refresh();
        }
    }

    /** Reloads the conversations, newest first, from the IM server. */
    public void refresh() {
        NIMClient.call("/im/conversations", null, (code, data) -> {
            if (code != 200) {
                return;
            }
            items.clear();
            for (JsonElement c : data.getAsJsonArray()) {
                items.add(new ConversationInfo(c.getAsJsonObject()));
            }
            getAdapter().notifyDataSetChanged();
        });
    }

    private class Row extends ViewHolder {
        private final TextView name;
        private final TextView message;
        private final TextView unread;

        Row(Context c) {
            super(new LinearLayout(c));
            LinearLayout root = (LinearLayout) itemView;
            root.setId(R.id.conversation_item);
            root.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setPadding(32, 24, 32, 24);
            LinearLayout texts = new LinearLayout(c);
            texts.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(c);
            name.setId(R.id.conversation_name_tv);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            message = new TextView(c);
            message.setId(R.id.conversation_message_tv);
            message.setSingleLine(true);
            texts.addView(name);
            texts.addView(message);
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            unread = new TextView(c);
            unread.setId(R.id.conversation_unread_tv);
            root.addView(unread);
        }

        void bind(ConversationInfo info) {
            name.setText(info.getUserInfo().getName());
            message.setText(custom.customContentText(getContext(), info));
            unread.setText(info.getUnreadCount() > 0 ? String.valueOf(info.getUnreadCount()) : "");
            itemView.setOnClickListener(v -> EventBus.getDefault().post(new ConversationListClickEvent(info.getUserInfo(), info.getConversationId())));
        }
    }
}
