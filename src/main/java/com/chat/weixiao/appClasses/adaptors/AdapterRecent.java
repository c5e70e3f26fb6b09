/*
 * Keeps the recent conversations for a RecyclerView and shows each one's name, thumbnail, last
 * message body, relative time and unread count. insertItemInList appends rows one at a time and
 * notifies each insert at its position. clearList removes them all at once. Tapping a row opens
 * the group or personal chat screen, chosen by the chat's type string, with a bean built from the
 * row's fields. The unread count is queried again on every bind, so it is only as current as the
 * last rebind of that row.
 */
package com.chat.weixiao.appClasses.adaptors;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.activities.ActivityGroupChat;
import com.chat.weixiao.appClasses.activities.ActivityPersonalChatFinal;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanCustomer;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;
import com.chat.weixiao.defaultClasses.adaptors.BaseRecyclerViewAdapter;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;

import java.util.ArrayList;

import org.jivesoftware.smack.packet.Message;

public class AdapterRecent extends BaseRecyclerViewAdapter<AdapterRecent.MyViewHolder> {


    private Context context;
    /**
     * Starts empty. The null checks below recreate it if it is ever null.
     */
    private ArrayList<BeanChat> list = new ArrayList<>();


    public void insertItemInList(BeanChat bean) {
        if (list == null)
            list = new ArrayList<>();
        list.add(bean);
        // The new item sits at index size-1. For example, a third item is announced at position 2.
        notifyItemInserted(list.size()-1);
    }

    /**
     * Each bean goes through insertItemInList, so one insert notification is sent per item. An
     * empty input sends none.
     */
    public void insertItemsInList(ArrayList<BeanChat> chats) {
        for (BeanChat bean : chats)
            insertItemInList(bean);
    }

    /**
     * Returns the live list, not a copy, so changing it directly bypasses the adapter's
     * notifications.
     */
    public ArrayList<BeanChat> getList() {
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    /**
     * A null list is left alone and no change is announced.
     */
    public void clearList() {
        if(list == null)
            return;
        list.clear();
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_recent_chat, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BeanChat beanChat = list.get(position);
        setTextByNullCheck(beanChat.getName(), holder.tvName);
        DataBindingAdapter.loadImageFromUrl(holder.ivProfile, beanChat.getThumb_image());
        setTextByNullCheck(beanChat.getBody(), holder.tvMessage);
        DataBindingAdapter.setRelativeTimeFromMilli(holder.tvTime, beanChat.getTimeSent());
        // The listener captures this row's beanChat. It is set again on every bind, so a recycled
        // row opens its new conversation.
        holder.itemView.setOnClickListener(view -> {
            // The type string is compared with Smack's Message.Type names. A type that matches
            // neither groupchat nor chat does nothing on tap.
            if (beanChat.getType().equals(Message.Type.groupchat.name())) {
                Intent intent = new Intent(context, ActivityGroupChat.class);
                BeanGroup bean = new BeanGroup();
                bean.setId(beanChat.getGid());
                bean.setGroupName(beanChat.getName());

                intent.putExtra("PUT_EXTRA_GROUP", bean);
                context.startActivity(intent);
            } else if (beanChat.getType().equals(Message.Type.chat.name())) {
                Intent intent = new Intent(context, ActivityPersonalChatFinal.class);
                BeanCustomer bean = new BeanCustomer();
                // Picks the other party. If the current user sent this message, the chat opens
                // with toJid; otherwise it opens with the sender fromJid.
                bean.setId(beanChat.getFromJid().equals(PrefSetup.getInstance().getUserDetail().getId()) ? beanChat.getToJid() : beanChat.getFromJid());
                bean.setName(beanChat.getName());
                bean.setImage(beanChat.getThumb_image());

                intent.putExtra("PUT_EXTRA_CUSTOMER", bean);
                context.startActivity(intent);
            }
        });


        int count;
        // Group chats count unread messages by group id, and all other types count them by the
        // sender's jid.
        if (beanChat.getType().equals(Message.Type.groupchat.name()))
            count = BeanChat.getUnreadMessageForGroup(beanChat.getGid()).size();
        else
            count = BeanChat.getUnreadMessageForPersonal(beanChat.getFromJid()).size();

        // The badge is hidden at zero so that a recycled row does not keep an earlier count.
        if (count == 0){
            holder.tvCount.setVisibility(View.GONE);
        } else {
            holder.tvCount.setVisibility(View.VISIBLE);
            // Prepending "" turns the count into a String. Passing the int itself to setText would
            // treat it as a resource id.
            holder.tvCount.setText("" + count);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public AdapterRecent(Context context) {
        this.context = context;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivProfile;
        private TextView tvName, tvTime, tvMessage, tvCount;

        MyViewHolder(View view) {
            super(view);
            ivProfile = view.findViewById(R.id.ivProfile);
            tvName = view.findViewById(R.id.tvName);
            tvTime = view.findViewById(R.id.tvTime);
            tvMessage = view.findViewById(R.id.tvMessage);
            tvCount = view.findViewById(R.id.tvCount);
        }


    }
}
