/*
 * Feeds a RecyclerView chat screen from an in-memory list of BeanChat messages and picks a row
 * layout from each message's numeric media type. onCreateViewHolder builds one of five holder
 * classes for that type, and onBindViewHolder casts the holder back by its type and calls its
 * bindData. Four holders share setBasicDetails, which mirrors the user's own messages, picks
 * bubble backgrounds, looks the sender up in the members map and decides whether the minute header
 * shows by comparing with the previous list entry. The grab holder repeats only the time and
 * header part itself.
 */
package com.chat.weixiao.appClasses.adaptors;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.activities.ActivityRedPacketDrawn;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.appClasses.enums.MessageType;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;
import com.chat.weixiao.defaultClasses.adaptors.BaseRecyclerViewAdapter;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.UtilDate;
import com.chat.weixiao.defaultClasses.utils.UtilitiesV2;
import com.hugomatilla.audioplayerview.AudioPlayerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

public class AdapterChat extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder> {
    /**
     * Index in this list equals adapter position; the header logic reads position - 1, so the list
     * order must be the display order.
     */
    ArrayList<BeanChat> list = new ArrayList<>();
    int lastIndex;
    Context context;
    /**
     * Id of the logged-in user, read once at construction; isSelf compares each sender id against
     * it.
     */
    String uid;
    /**
     * Maps a sender id to its player; it is read at bind time for names and avatars.
     */
    HashMap<String, BeanPlayer> members = new HashMap<>();
    /**
     * Receives taps on an image row's picture and on a posted packet, together with the tapped
     * message.
     */
    private GRAdapter.OnItemClickListener<BeanChat> onItemClickListener;

    /**
     * Needs a stored user detail, since the user id is read from PrefSetup right away.
     */
    public AdapterChat(Context context, GRAdapter.OnItemClickListener<BeanChat> onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        uid = PrefSetup.getInstance().getUserDetail().getId();
    }

    /**
     * Replaces the map without notifying, so rows already bound keep their old names until they
     * are bound again.
     */
    public void setMembers(HashMap<String, BeanPlayer> members) {
        this.members = members;
    }

    /**
     * Appends and notifies a single insertion at the new last index, e.g. a list of 3 messages
     * gets the new one at position 3.
     */
    public void insert(BeanChat chat) {
        if (list == null) list = new ArrayList<>();
        this.list.add(chat);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Each message is inserted and notified on its own, so a batch of n produces n insertion
     * notifications.
     */
    public void insert(ArrayList<BeanChat> beanChats) {
        for (BeanChat c : beanChats) {
            insert(c);
        }
    }

    /**
     * Row for plain text messages; onCreateViewHolder also uses it for any media type it does not
     * recognise.
     */
    public class HolderTextMessage extends RecyclerView.ViewHolder {
        @BindView(R.id.civProfile)
        ImageView civProfile;
        @BindView(R.id.llChat)
        LinearLayout llChat;
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.tvHeaderTime)
        TextView tvHeaderTime;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;

        HolderTextMessage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(BeanChat chat) {
            setBasicDetails(chat, llParent, false, tvMessage, tvName, tvTime, civProfile, tvHeaderTime, getAdapterPosition());
            tvMessage.setText(chat.getBody());
        }

    }

    /**
     * Row for image messages; the bubble background goes on llChatBackground and taps on
     * llChatImage go to the listener.
     */
    public class HolderImageMessage extends RecyclerView.ViewHolder {
        @BindView(R.id.civProfile)
        ImageView civProfile;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.llChat)
        LinearLayout llChat;
        @BindView(R.id.llChatBackground)
        View llChatBackground;
        @BindView(R.id.llChatImage)
        View llChatImage;
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.tvHeaderTime)
        TextView tvHeaderTime;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;


        HolderImageMessage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(BeanChat chat) {
            setBasicDetails(chat, llParent, false, llChatBackground, tvName, tvTime, civProfile, tvHeaderTime, getAdapterPosition());
            DataBindingAdapter.loadImageFromUrl(ivImage, chat.getMedia_url());
            // The listener is set again on every bind, so a recycled holder reports the message it
            // currently shows.
            llChatImage.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(llChatImage, chat);
                }
            });
        }

    }

    /**
     * Row for voice messages, showing the formatted duration and handing the media URL to an
     * AudioPlayerView.
     */
    public class HolderVoiceMessage extends RecyclerView.ViewHolder {
        @BindView(R.id.player)
        AudioPlayerView player;
        @BindView(R.id.civProfile)
        ImageView civProfile;
        @BindView(R.id.llChat)
        LinearLayout llChat;
        @BindView(R.id.llChatBackground)
        View llChatBackground;
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.tvDuration)
        TextView tvDuration;
        @BindView(R.id.tvHeaderTime)
        TextView tvHeaderTime;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;

        HolderVoiceMessage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(BeanChat chat) {
            setBasicDetails(chat, llParent, false, llChatBackground, tvName, tvTime, civProfile, tvHeaderTime, getAdapterPosition());
            try {
                // A missing or non-numeric duration throws here and leaves the duration blank.
                int seconds = Integer.parseInt(chat.media_duration);
                // Minutes and zero-padded seconds, e.g. "95" gives 1:35 and "65" gives 1:05.
                String tvDurationString = String.format("%d:%02d", seconds / 60, (seconds % 60));
                tvDuration.setText(tvDurationString);
            } catch (NumberFormatException f) {
                f.printStackTrace();
                tvDuration.setText("");
            }

            // Only a non-null URL is passed to the player.
            if (chat.getMedia_url() != null) {
                player.withUrl(chat.getMedia_url());

            }
            // All three callbacks are empty, so player events do not change the row.
            player.setOnAudioPlayerViewListener(new AudioPlayerView.OnAudioPlayerViewListener() {
                @Override
                public void onAudioReady() {
                }

                @Override
                public void onAudioPreparing() {
                }

                @Override
                public void onAudioFinished() {
                }
            });

        }

    }

    /**
     * Row for a claimed red packet; it has no name or avatar and skips setBasicDetails, so no side
     * mirroring or bubble background is applied.
     */
    public class HolderGrab extends RecyclerView.ViewHolder {
        @BindView(R.id.llClaimedChat)
        LinearLayout llClaimedChat;
        @BindView(R.id.tvHeaderTime)
        TextView tvHeaderTime;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvTime)
        TextView tvTime;

        HolderGrab(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(BeanChat chat) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(chat.getTimeSent());
            String timeString = UtilDate.getInstance().getRelativeTime(cal);
            tvTime.setText(timeString);
            String uid = chat.getFromJid();
            String sender = "";
            if (members.containsKey(chat.getFromJid()))
                sender = members.get(chat.getFromJid()).getName();
            tvMessage.setText(chat.getBody());
            boolean isSameMinute = false;
            // Only the previous entry is compared; the first row always gets its header.
            if (getAdapterPosition() > 0) {
                boolean sameDay = UtilDate.isSameDay(chat.getTimeSent(), list.get(getAdapterPosition() - 1).getTimeSent());
                boolean sameHour = UtilDate.isSameHourSameDay(chat.getTimeSent(), list.get(getAdapterPosition() - 1).getTimeSent());
                boolean sameMinute = UtilDate.isSameMinute(chat.getTimeSent(), list.get(getAdapterPosition() - 1).getTimeSent());
                isSameMinute = sameMinute;
            }
            setTimeHeaderByMinute(tvHeaderTime, cal, getAdapterPosition(), isSameMinute);
            // A tap opens ActivityRedPacketDrawn with the message's game id and group id under the
            // extras "game" and "group".
            llClaimedChat.setOnClickListener(view -> {
                Intent intent = new Intent(context, ActivityRedPacketDrawn.class);
                intent.putExtra("game", chat.game_id);
                intent.putExtra("group", chat.gid);
                context.startActivity(intent);
            });

        }

    }

    /**
     * Row for a posted red packet, drawn with the packet backgrounds and opened through the item
     * click listener.
     */
    public class HolderPostRedPacket extends RecyclerView.ViewHolder {
        @BindView(R.id.civProfile)
        ImageView civProfile;
        @BindView(R.id.llChat)
        LinearLayout llChat;
        @BindView(R.id.llPacket)
        View llPacket;
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.tvHeaderTime)
        TextView tvHeaderTime;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPoolPrize)
        TextView tvPoolPrize;
        @BindView(R.id.tvTime)
        TextView tvTime;


        HolderPostRedPacket(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(BeanChat chat) {

            // isPacket is true here, so the redpacket_outgoing or redpacket_incoming drawable is
            // used instead of a balloon.
            setBasicDetails(chat, llParent, true, llPacket, tvName, tvTime, civProfile, tvHeaderTime, getAdapterPosition());
            // The text is the currency symbol for the China locale's currency code, a space, the
            // pool prize, a hyphen and the matching number; e.g. prize 100 and number 7 give
            // "<symbol> 100-7".
            String pool_prize = UtilitiesV2.getCurrencySymbol(Currency.getInstance(Locale.CHINA).getCurrencyCode()) + " " + chat.getPool_prise() + "-" + chat.matching_no;
            tvPoolPrize.setText(pool_prize);
            llPacket.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(llPacket, chat);
                }
            });

        }

    }

    /**
     * Adopts the caller's list object itself, so later insert and clearList calls change that same
     * list; the whole view is then refreshed.
     */
    public void setList(ArrayList<BeanChat> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, creating an empty one first when it is null.
     */
    public ArrayList<BeanChat> getList() {
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    // The view type is the message's media type; messages without one are treated as type 0.
    @Override
    public int getItemViewType(int position) {
        // A non-numeric media_type throws NumberFormatException here.
        return list.get(position).media_type == null ? 0 : Integer.parseInt(list.get(position).media_type);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types are matched against the MessageType values; any other value falls to the text
        // layout.
        RecyclerView.ViewHolder viewHolder;
        // Inflating with attachToRoot false gives the row layout params from the parent while
        // leaving attachment to RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == MessageType.MESSAGE_TYPE_GRAB_RED_PACKET.getType()) {
            viewHolder = new HolderGrab(inflater.inflate(R.layout.row_chat_claimed, parent, false));
        } else if (viewType == MessageType.MESSAGE_TYPE_POST_RED_PACKET.getType()) {
            viewHolder = new HolderPostRedPacket(inflater.inflate(R.layout.row_chat_post_red_packet, parent, false));
        } else if (viewType == MessageType.MESSAGE_TYPE_AUDIO.getType()) {
            viewHolder = new HolderVoiceMessage(inflater.inflate(R.layout.row_chat_voice_message, parent, false));
        } else if (viewType == MessageType.MESSAGE_TYPE_TEXT.getType()) {
            viewHolder = new HolderTextMessage(inflater.inflate(R.layout.row_chat_text_message, parent, false));
        } else if (viewType == MessageType.MESSAGE_TYPE_IMAGE.getType()) {
            viewHolder = new HolderImageMessage(inflater.inflate(R.layout.row_chat_image_message, parent, false));
        } else {
            viewHolder = new HolderTextMessage(inflater.inflate(R.layout.row_chat_text_message, parent, false));
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeanChat beanChat = list.get(position);
        // Dispatch uses the holder's type rather than the position, so a holder is always cast to
        // the class created for that type; unknown types got a text holder and are bound as text.
        int type = holder.getItemViewType();
        if (type == MessageType.MESSAGE_TYPE_GRAB_RED_PACKET.getType()) {
            HolderGrab myHolder = (HolderGrab) holder;
            myHolder.bindData(beanChat);
        } else if (type == MessageType.MESSAGE_TYPE_POST_RED_PACKET.getType()) {
            HolderPostRedPacket myHolder = (HolderPostRedPacket) holder;
            myHolder.bindData(beanChat);
        } else if (type == MessageType.MESSAGE_TYPE_AUDIO.getType()) {
            HolderVoiceMessage myHolder = (HolderVoiceMessage) holder;
            myHolder.bindData(beanChat);
        } else if (holder instanceof HolderTextMessage) {
            HolderTextMessage myHolder = (HolderTextMessage) holder;
            myHolder.bindData(beanChat);
        } else if (type == MessageType.MESSAGE_TYPE_IMAGE.getType()) {
            HolderImageMessage myHolder = (HolderImageMessage) holder;
            myHolder.bindData(beanChat);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Empties the list in place, so a list handed over through setList is also emptied for its
     * caller.
     */
    public void clearList() {
        if (list == null) return;
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * A null sender never counts as the current user.
     */
    public boolean isSelf(String from) {
        return from != null && from.equals(uid);
    }

    /**
     * Shared by the text, image, voice and posted-packet rows: mainView is the view that receives
     * the bubble or packet background, and position is used to find the previous message for the
     * header.
     */
    public void setBasicDetails(BeanChat beanChat, LinearLayout llParent, boolean isPacket, View mainView, TextView tvName, TextView tvTime, ImageView civProfile, TextView tvHeaderTime, int position) {
        // Both branches show avatar and name; they differ only in background drawable and layout
        // direction.
        if (isSelf(beanChat.getFromJid())) {
            civProfile.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            if (isPacket)
                mainView.setBackgroundResource(R.drawable.redpacket_outgoing);
            else
                mainView.setBackgroundResource(R.drawable.balloon_outgoing_normal);

            // Own messages are mirrored to the right side
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                llParent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }


        } else {
            civProfile.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            if (isPacket)
                mainView.setBackgroundResource(R.drawable.redpacket_incoming);
            else
                mainView.setBackgroundResource(R.drawable.balloon_incoming_normal);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                llParent.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        // Senders missing from members get no name and the default avatar.
        if (members.containsKey(beanChat.getFromJid())) {
            BeanPlayer beanPlayer = members.get(beanChat.getFromJid());
            tvName.setText(beanPlayer.getName());
            DataBindingAdapter.loadImageFromUrl(civProfile, beanPlayer.getProfileImage());
        } else {
            tvName.setText("");
            DataBindingAdapter.loadImageFromUrl(civProfile, null);
        }
        // The relative time for the row is always set, whether or not the header above it is
        // shown.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(beanChat.getTimeSent());
        String timeString = UtilDate.getInstance().getRelativeTime(cal);
        tvTime.setText(timeString);
        boolean sameDay = false;
        boolean sameHour = false;
        boolean sameMinute = false;
        // Position 0 has no predecessor, so all flags stay false and the header shows.
        if (position > 0) {
            sameDay = UtilDate.isSameDay(beanChat.getTimeSent(), list.get(position - 1).getTimeSent());
            sameHour = UtilDate.isSameHourSameDay(beanChat.getTimeSent(), list.get(position - 1).getTimeSent());
            sameMinute = UtilDate.isSameMinute(beanChat.getTimeSent(), list.get(position - 1).getTimeSent());
        }
        setTimeHeaderByMinute(tvHeaderTime, cal, position, sameMinute);
    }

    /**
     * Hides the header on a row after the first when the message is from today in the same hour as
     * the previous one, or when isYesterday is set; && binds tighter than ||. E.g. today with
     * isSameHour true hides it, while an older day with both flags false shows it.
     */
    public void setTimeHeaderByDateAndHour(TextView tvTime, Calendar cal, int position, boolean isYesterday, boolean isSameHour) {
        boolean isToday = UtilDate.isSameDay(cal.getTimeInMillis(), System.currentTimeMillis());
        String timeString = UtilDate.getInstance().formatToYesterdayOrToday(cal, isToday);
        if (position > 0) {
            if (isToday && isSameHour || isYesterday) {
                tvTime.setVisibility(View.GONE);
            } else
                tvTime.setVisibility(View.VISIBLE);
        } else
            tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(timeString);
    }

    /**
     * isSameMinute carries the same-minute result from callers: the header
     * shows only when the minute changes from the previous row, and always on the first row.
     */
    public void setTimeHeaderByMinute(TextView tvTime, Calendar cal, int position, boolean isSameMinute) {
        // The header text is always set, even when the view is hidden, so it is already current if
        // a later bind makes it visible.
        String timeString = UtilDate.getInstance().formatTimeForChat(cal);
        if (position > 0) {
            if (isSameMinute) {
                tvTime.setVisibility(View.GONE);
            } else
                tvTime.setVisibility(View.VISIBLE);
        } else
            tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(timeString);
    }
}
