/*
 * A ListView adapter for chat lines kept in a caller-owned LinkedList: add appends live lines,
 * addAll prepends history, remove drops lines by id. getView builds each line's text from its chat
 * type and shows a resend button only for this user's unsent lines when resendType is on.
 * Resending goes through chatManager, which must be set with setChatManager first, or every resend
 * reports failure.
 */
package com.belvenia.mendian.live.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.belvenia.mendian.R;
import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The chat room lines: "我：" before this user's own, the sender's nickname before received speech,
 * events as their text. With the resend type on, an own line the room did not take shows "重发".
 */
public class PolyvChatMessageListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The caller's list itself, not a copy, so every change made here shows in the caller's list
     * too.
     */
    private final LinkedList<PolyvChatMessage> messages;
    /**
     * Off by default; with it off no resend button is ever shown.
     */
    private boolean resendType;
    private PolyvChatManager chatManager;

    public PolyvChatMessageListAdapter(Context context, LinkedList<PolyvChatMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void setResendType(boolean resendType) {
        this.resendType = resendType;
    }

    public void setChatManager(PolyvChatManager chatManager) {
        this.chatManager = chatManager;
    }

    public void add(PolyvChatMessage message) {
        messages.add(message);
        notifyDataSetChanged();
    }

    /** History pages are older than every line shown, so they go on top. */
    public void addAll(List<PolyvChatMessage> history) {
        // Index 0 keeps the history page in its own order above the existing lines, e.g. [c, d]
        // plus history [a, b] gives [a, b, c, d].
        messages.addAll(0, history);
        notifyDataSetChanged();
    }

    public void remove(String id) {
        for (Iterator<PolyvChatMessage> it = messages.iterator(); it.hasNext(); ) {
            // The loop runs to the end, so every line with this id is removed, not only the first.
            if (it.next().getId().equals(id)) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public PolyvChatMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.polyv_item_chat_message, parent, false);
        TextView tvMessage = view.findViewById(R.id.tv_chat_message);
        TextView tvResend = view.findViewById(R.id.tv_chat_resend);
        final PolyvChatMessage message = messages.get(position);
        // Only the first value is shown; a null or empty values array gives an empty line body.
        CharSequence text = message.getValues() == null || message.getValues().length == 0 ? "" : message.getValues()[0];
        SpannableStringBuilder line = new SpannableStringBuilder();
        // Type 0 is this user's own line and type 1 a received one with a known sender; any other
        // type, or type 1 without a user, gets no prefix.
        if (message.getChatType() == 0) {
            line.append("我：");
        } else if (message.getChatType() == 1 && message.getUser() != null) {
            line.append(message.getUser().getNick()).append("：");
        }
        line.append(text);
        tvMessage.setText(line);
        // Own lines only, and only when the room has not accepted them and the resend mode is on.
        boolean canResend = resendType && message.getChatType() == 0 && !message.isSendSuccess();
        tvResend.setVisibility(canResend ? View.VISIBLE : View.GONE);
        // The listener is set on every bind because rows are recycled, and each new one captures
        // this position's message.
        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a successful send, a full redraw recomputes canResend from isSendSuccess;
                // a missing chatManager or a failed send shows the toast instead.
                if (chatManager != null && chatManager.sendChatMessage(message)) {
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "发送失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }
}
