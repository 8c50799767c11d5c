/*
 * Base RecyclerView view holder whose subclasses bind an item with a resetFromError flag, plus a
 * static helper that sets that flag from a bit mask.
 */
package com.valtavik.fidelite.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);

        // The check follows super(itemView) because Java requires the superclass call to come
        // first.
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }

    // Uses false for resetFromError when bit 2 of the mask is set.
    public static void bindDefault(BindableViewHolder holder, Object item, boolean resetFromError, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bind");
        }
        // Only the value-2 bit is read: mask 2 or 3 passes false, mask 0 or 1 passes
        // resetFromError through; a non-null superCall throws before bind is reached.
        holder.bind(item, (mask & 2) != 0 ? false : resetFromError);
    }

    public abstract <T> void bind(T item, boolean resetFromError);

}
