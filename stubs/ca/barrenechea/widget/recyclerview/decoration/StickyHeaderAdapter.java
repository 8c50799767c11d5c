package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the sticky-header RecyclerView decoration library's adapter contract (not served by
 * Maven Central): only the members that the app's adapters implement.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    /** The header id of the row at this position, -1 for a row that starts no header. */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewHolder, int position);
}
