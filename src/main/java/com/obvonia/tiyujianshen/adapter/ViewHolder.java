/*
 * Row holder whose helpers look up a child view by id and set its text or image resource.
 */
package com.obvonia.tiyujianshen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The id must name a TextView in this row, or the cast or the null result throws; the lookup
     * runs on every call.
     */
    public void setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }

    public void loadImg(int id, int drawable) {
        ((ImageView) itemView.findViewById(id)).setImageResource(drawable);
    }
}
