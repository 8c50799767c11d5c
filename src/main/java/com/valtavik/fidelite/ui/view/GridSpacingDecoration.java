/*
 * Adds bottom spacing under every grid item except those in the last row, and only when the
 * RecyclerView uses exactly GridLayoutManager. The spacing is converted from dp to pixels once, at
 * construction.
 */
package com.valtavik.fidelite.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
   private final int spanCount;
   private final int spacing;

   public GridSpacingDecoration(Context context, int spanCount, int spacingDp) {
      super();
      this.spanCount = spanCount;
      Resources resources = context.getResources();
      // Rounded up, so 5 dp at density 2.625 gives 13.125 and then 14 px.
      this.spacing = (int)Math.ceil((double)((float)spacingDp * resources.getDisplayMetrics().density));
   }

   // Number of items in the last row
   private final int positionInRow(int itemCount) {
      // With 3 spans, 10 items leave 10 % 3 = 1 item in the last row, while 9 items give 0,
      // meaning a full last row of 3.
      int result = this.spanCount;
      itemCount %= result;
      if (itemCount != 0) {
         result = itemCount;
      }

      return result;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
      Class layoutManagerClass = null;
      if (layoutManager != null) {
         layoutManagerClass = layoutManager.getClass();
      }

      // An exact class match, so any other layout manager, including a subclass of
      // GridLayoutManager, gets no offset.
      if (Objects.equals(layoutManagerClass, GridLayoutManager.class)) {
         int itemCount = state.getItemCount();
         // With 10 items in 3 spans, positions 9 and above are in the last row, which assumes each
         // item takes one span.
         boolean inLastRow = parent.getChildAdapterPosition(view) >= itemCount - this.positionInRow(itemCount);

         if (!inLastRow) {
            outRect.bottom = this.spacing;
         }
      }

   }
}
