package com.valtavik.fidelite.navigation.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i_2;

import com.valtavik.fidelite.ui.viewholder.ForegroundViewHolder;

import h.h0.d.k_2;

// Swipe handling that only moves the foreground view of swipe-enabled holders.
public final class SwipeCallback extends i_2.i_3 {

    /**
     * Fixed for the callback's lifetime; every completed swipe is forwarded here.
     */
    private final SwipeListener listener;

    public SwipeCallback(SwipeListener listener, int dragDirs, int swipeDirs) {
        // Both direction masks go to the superclass unchanged, so this class sets no defaults of
        // its own.
        super(dragDirs, swipeDirs);
        k_2.b(listener, "listener");
        this.listener = listener;
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.d0 viewHolder, RecyclerView.d0 target) {
        k_2.b(recyclerView, "recyclerView");
        k_2.b(viewHolder, "viewHolder");
        k_2.b(target, "target");
        return false;
    }

    @Override
    public void b(RecyclerView.d0 viewHolder, int direction) {
        k_2.b(viewHolder, "viewHolder");
        this.listener.onItemSwiped(viewHolder.f());
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public void b(Canvas c, RecyclerView recyclerView, RecyclerView.d0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        k_2.b(c, "c");
        k_2.b(recyclerView, "recyclerView");
        k_2.b(viewHolder, "viewHolder");
        // Any other holder type becomes null here. The superclass is never called, so such holders
        // get no drawing at all.
        ForegroundViewHolder holder = (ForegroundViewHolder) (!(viewHolder instanceof ForegroundViewHolder) ? null : viewHolder);
        // Only the foreground view is passed on, so whatever lies behind it stays in place as it
        // slides.
        if ((holder != null ? holder.isSwipeEnabled() : false))
            i_2.f_2.d().a(c, recyclerView, holder.getForeground(), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void a(Canvas c, RecyclerView recyclerView, RecyclerView.d0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        k_2.b(c, "c");
        k_2.b(recyclerView, "recyclerView");
        k_2.b(viewHolder, "viewHolder");
        ForegroundViewHolder holder = (ForegroundViewHolder) (!(viewHolder instanceof ForegroundViewHolder) ? null : viewHolder);
        if ((holder != null ? holder.isSwipeEnabled() : false))
            i_2.f_2.d().b(c, recyclerView, holder.getForeground(), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.d0 viewHolder) {
        k_2.b(recyclerView, "recyclerView");
        k_2.b(viewHolder, "viewHolder");
        ForegroundViewHolder holder = (ForegroundViewHolder) (!(viewHolder instanceof ForegroundViewHolder) ? null : viewHolder);
        if ((holder != null ? holder.isSwipeEnabled() : false))
            i_2.f_2.d().a(holder.getForeground());
    }

    /**
     * No argument check here. A null viewHolder is still handled because instanceof is false for
     * null, so nothing is done.
     */
    @Override
    public void a(RecyclerView.d0 viewHolder, int actionState) {
        ForegroundViewHolder holder = (ForegroundViewHolder) (!(viewHolder instanceof ForegroundViewHolder) ? null : viewHolder);
        if ((holder != null ? holder.isSwipeEnabled() : false))
            i_2.f_2.d().b(holder.getForeground());
    }
}
