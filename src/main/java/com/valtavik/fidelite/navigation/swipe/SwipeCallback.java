/*
 * Adapts RecyclerView swipe gestures for the app's lists. ItemTouchHelper calls these hooks as a
 * row is picked up, drawn while it moves, and released. Each drawing or reset hook hands the
 * holder's foreground view to the default UI helper rather than the whole row. A finished swipe
 * becomes an adapter index passed to the listener, and drag reordering is never accepted.
 */
package com.valtavik.fidelite.navigation.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.valtavik.fidelite.ui.viewholder.ForegroundViewHolder;

import kotlin.jvm.internal.Intrinsics;

// Swipe handling that only moves the foreground view of swipe-enabled holders.
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Receives the adapter position of each completed swipe; it is set once in the constructor and
     * checked for null.
     */
    private final SwipeListener listener;

    /**
     * dragDirs and swipeDirs are ItemTouchHelper direction flags passed to SimpleCallback, which
     * reports them as the movement flags for every holder.
     */
    public SwipeCallback(SwipeListener listener, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // Returning false rejects every move, so no row changes place even when drag directions
        // are set.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // getAdapterPosition can return NO_POSITION (-1) if the item was removed or the adapter
        // changed before this call, and that value is passed on unchanged.
        this.listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Holders of other types, or with swipe disabled, get no drawing at all. They stay still
        // on screen while ItemTouchHelper may still track and report their swipe.
        ForegroundViewHolder holder = (ForegroundViewHolder) (!(viewHolder instanceof ForegroundViewHolder) ? null : viewHolder);
        if ((holder != null ? holder.isSwipeEnabled() : false))
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, holder.getForeground(), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        ForegroundViewHolder holder = (ForegroundViewHolder) (!(viewHolder instanceof ForegroundViewHolder) ? null : viewHolder);
        if ((holder != null ? holder.isSwipeEnabled() : false))
            ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, holder.getForeground(), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        ForegroundViewHolder holder = (ForegroundViewHolder) (!(viewHolder instanceof ForegroundViewHolder) ? null : viewHolder);
        if ((holder != null ? holder.isSwipeEnabled() : false))
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(holder.getForeground());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper may pass a null holder here when a selection is cleared. The instanceof
        // check then yields null and nothing is done.
        ForegroundViewHolder holder = (ForegroundViewHolder) (!(viewHolder instanceof ForegroundViewHolder) ? null : viewHolder);
        if ((holder != null ? holder.isSwipeEnabled() : false))
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(holder.getForeground());
    }
}
