/*
 * Shows the players of a red packet in a RecyclerView, one row per PlayersItem. onCreateViewHolder
 * inflates row_red_packet_drawn, and MyViewHolder looks up its views once. onBindViewHolder then
 * fills those views from the item at the same position in redplayer. The list given to the
 * constructor is read directly at each bind and each count, with no copy taken here.
 */
package com.chat.weixiao.appClasses.adaptors;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.PlayersItem;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;
import com.chat.weixiao.defaultClasses.adaptors.BaseRecyclerViewAdapter;

import java.util.List;

public class AdapterRPDrawn extends BaseRecyclerViewAdapter<AdapterRPDrawn.MyViewHolder> {

    private Context context;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder call it without a check.
     */
    private List<PlayersItem> redplayer;


    @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_red_packet_drawn, parent, false);
        return new MyViewHolder(view);
    }

    @Override public void onBindViewHolder(MyViewHolder holder, int position) {
        PlayersItem player = redplayer.get(position);
        setTextByNullCheck(player.getName(), holder.tvName);
        // The profile image is loaded into ivPlayer from the item's URL through
        // DataBindingAdapter.
        DataBindingAdapter.loadImageFromUrl(holder.ivPlayer, player.getProfileImage());
        // Date and time are joined with one space, e.g. a date and "10:30" give the date followed
        // by " 10:30".
        setTextByNullCheck(player.getGrabDate() + " " + player.getGrabTime(), holder.tvGrabTime);
        setTextByNullCheck(player.getNumberDrawn().trim(), holder.tvNumberDrawn);

        // Shown for the highest player only; hidden again on a recycled row.
        if (player.getHighest() == 1)
            holder.tvBestPlayer.setVisibility(View.VISIBLE);
        else
            holder.tvBestPlayer.setVisibility(View.GONE);

    }

    /**
     * One row per list entry, so an empty list shows no rows.
     */
    @Override public int getItemCount() {
        return redplayer.size();
    }


    public AdapterRPDrawn(Context context, List<PlayersItem> redplayer) {
        this.context = context;
        this.redplayer = redplayer;
    }

    /**
     * Holds the row's view lookups so that binding does not search the view tree again each time a
     * row is reused.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvGrabTime,tvNumberDrawn,tvBestPlayer;
        private ImageView ivPlayer;

        public MyViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tvName);
            tvGrabTime = view.findViewById(R.id.tvGrabTime);
            tvNumberDrawn = view.findViewById(R.id.tvNumberDrawn);
            tvBestPlayer = view.findViewById(R.id.tvBestPlayer);
            ivPlayer = view.findViewById(R.id.ivPlayer);

        }


    }
}
