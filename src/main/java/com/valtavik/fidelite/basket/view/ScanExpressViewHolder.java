/*
 * Base RecyclerView holder for ScanExpress rows; each subclass fills its view from one item in
 * bind, whose type parameter is unconstrained.
 */
package com.valtavik.fidelite.basket.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScanExpressViewHolder extends RecyclerView.ViewHolder {

    public ScanExpressViewHolder(View view) {
        super(view);
    }

    public abstract <T> void bind(T t);
}
