package com.valtavik.fidelite.v.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over groups of cells ({@link GenericItem}): the cells of each group follow those
 * of the group before it, each drawn with its group's layout. The group sizes are read again
 * each time the list asks for its size, so a plain notifyDataSetChanged() picks up new data.
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.CellHolder> {

    private final List<GenericItem> items;
    private final List<Integer> sizes = new ArrayList<>();
    private int count;

    public AnswerAdapter(List<? extends GenericItem> items) {
        this.items = new ArrayList<>(items);
    }

    /** Redraws every cell with the groups' current data. */
    public void refresh() {
        notifyDataSetChanged();
    }

    private void computePositions() {
        sizes.clear();
        int position = 0;
        for (GenericItem item : items) {
            int size = item.getItemCount();
            item.setFirstPosition(position);
            sizes.add(size);
            position += size;
        }
        count = position;
    }

    private GenericItem itemAt(int position) {
        for (int i = 0; i < items.size(); i++) {
            GenericItem item = items.get(i);
            if (position < item.getFirstPosition() + sizes.get(i)) {
                return item;
            }
        }
        throw new IndexOutOfBoundsException("No cell at position " + position);
    }

    @Override
    public int getItemCount() {
        computePositions();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return itemAt(position).getLayoutId();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new CellHolder(view);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        GenericItem item = itemAt(position);
        item.getBindPosition().invoke(holder.itemView, position - item.getFirstPosition());
    }

    public static class CellHolder extends RecyclerView.ViewHolder {
        public CellHolder(View view) {
            super(view);
        }
    }
}
