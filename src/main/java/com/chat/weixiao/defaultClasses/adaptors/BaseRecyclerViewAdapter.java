package com.chat.weixiao.defaultClasses.adaptors;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * A null value shows as empty text rather than "null".
     */
    public void setTextByNullCheck(String text, TextView textView) {
        textView.setText(text == null ? "" : text);
    }
}
