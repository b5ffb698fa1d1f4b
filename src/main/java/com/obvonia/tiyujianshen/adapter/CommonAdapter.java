/*
 * Generic RecyclerView adapter that inflates one fixed layout for every row and passes each row's
 * holder, list item and position to the subclass's bind method.
 */
package com.obvonia.tiyujianshen.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final int layoutId;
    private final List<T> list;

    public CommonAdapter(int layoutId, List<T> list) {
        this.layoutId = layoutId;
        // The list is held by reference, so the caller's later edits to it show only after the
        // caller notifies the adapter.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract void bind(ViewHolder holder, T item, int position);
}
