/*
 * Base RecyclerView view holder that keeps a separate foreground view and a swipe flag, both set
 * at construction and exposed read-only, while subclasses bind an item together with its payload
 * list.
 */
package com.valtavik.fidelite.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ForegroundViewHolder extends RecyclerView.ViewHolder {

    private final boolean swipeEnabled;
    /**
     * Not final, yet only the constructor assigns it, so getForeground returns the view given at
     * construction.
     */
    private View foregroundView;

    public ForegroundViewHolder(View itemView, View foregroundView, boolean swipeEnabled) {
        super(itemView);

        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(foregroundView, "foregroundView");

        this.foregroundView = foregroundView;
        this.swipeEnabled = swipeEnabled;
    }

    public abstract <T> void bind(T item, List<Object> payloads);

    public final View getForeground() {
        return foregroundView;
    }

    public final boolean isSwipeEnabled() {
        return swipeEnabled;
    }
}
