package com.chat.weixiao.defaultClasses.adaptors;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One adapter for every data-bound row layout: each row gets its item (variable id 1) and the
 * click listener (variable id 11).
 */
public class GRAdapter<T> extends RecyclerView.Adapter<GRAdapter.BindingHolder> {
    private static final int BR_ITEM = 1;
    private static final int BR_ON_ITEM_CLICK_LISTENER = 11;
    private final int layoutId;
    private final List<T> list;
    private final OnItemClickListener<T> onItemClickListener;

    public GRAdapter(int layoutId, List<T> list, OnItemClickListener<T> onItemClickListener) {
        this.layoutId = layoutId;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        holder.binding.setVariable(BR_ITEM, list.get(position));
        holder.binding.setVariable(BR_ON_ITEM_CLICK_LISTENER, onItemClickListener);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void insertMultiple(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item);
    }
}
