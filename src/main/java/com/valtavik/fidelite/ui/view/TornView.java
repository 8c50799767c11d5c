/*
 * Fills a zigzag shape in one colour, drawn fresh on each onDraw. Colour, tooth width in pixels
 * and direction come from XML attributes, with defaults of white (-1) and 12. When down is false,
 * the path closes along the bottom edge and teeth point up to the top edge. When down is true, it
 * closes along the top edge and teeth point down to the bottom edge. In both cases the teeth are
 * stretched to span the full width exactly.
 */
package com.valtavik.fidelite.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.valtavik.fidelite.R;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class TornView extends View {
   private int color;
   private int crenWidth;
   private boolean down;

   public TornView(Context context) {
      this(context, null, 0);
   }

   public TornView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public TornView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.color = -1;
      this.crenWidth = 12;
      TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TornView, 0, 0);
      this.color = attributes.getColor(R.styleable.TornView_color, -1);
      this.crenWidth = attributes.getDimensionPixelSize(R.styleable.TornView_tornWidth, 12);
      this.down = attributes.getBoolean(R.styleable.TornView_down, false);
      attributes.recycle();
   }

   public final int getColor() {
      return this.color;
   }

   public final int getCrenWidth() {
      return this.crenWidth;
   }

   public final boolean getDown() {
      return this.down;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      Path path = new Path();
      Paint paint = new Paint();
      paint.setColor(this.color);
      paint.setStyle(Paint.Style.FILL);
      paint.setStrokeWidth(0.0F);
      int width = canvas.getWidth();
      int height = canvas.getHeight();
      // Begins at the bottom-left and rises to the top-left, so the fill ends up below the zigzag.
      if (!this.down) {
         path.moveTo(0.0F, (float)height);
         path.lineTo(0.0F, 0.0F);
      }

      // Integer division, then stretched: width 100 with crenWidth 12 gives 8 teeth of 12.5 px. A
      // width below crenWidth gives 0 and no teeth, and crenWidth must be positive or the division
      // throws.
      int count = width / this.crenWidth;
      float step = (float)width / (float)count;
      Iterator iterator = (new IntRange(0, count - 1)).iterator();

      // One triangular tooth per step along the width
      while(iterator.hasNext()) {
         int index = ((IntIterator)iterator).nextInt();
         path.lineTo((float)index * step + step / 2.0F, (float)height);
         path.lineTo((float)(index + 1) * step, 0.0F);
      }

      if (!this.down) {
         path.lineTo((float)width, (float)height);
         path.lineTo(0.0F, (float)height);
      } else {
         // Without a moveTo, the path starts at the origin, so returning there closes the shape
         // along the top and the fill lies above the zigzag.
         path.lineTo(0.0F, 0.0F);
      }

      canvas.drawPath(path, paint);
   }

   /**
    * These setters do not call invalidate, so changes appear only on the next redraw.
    */
   public final void setColor(int color) {
      this.color = color;
   }

   public final void setCrenWidth(int crenWidth) {
      this.crenWidth = crenWidth;
   }

   public final void setDown(boolean down) {
      this.down = down;
   }
}
