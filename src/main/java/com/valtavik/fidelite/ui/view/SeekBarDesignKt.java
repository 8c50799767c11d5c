/*
 * Styles a SeekBar as a coloured progress gauge whose track runs from a yellow start to an end
 * colour that turns redder as max grows. The thumb is a white ring around a disc tinted like the
 * current point of the gradient, with the current value drawn on top. It is hidden when current is
 * 0 or has reached max. A one-shot pre-draw listener then checks whether the thumb would run past
 * the right edge and, if so, pulls the progress back.
 */
package com.valtavik.fidelite.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;

import com.valtavik.fidelite.resources7.FontIds;

public final class SeekBarDesignKt {
   public static final int getEndColor(SeekBar seekBar, int max) {
      int green;
      // Green falls 10 per unit of max and is floored at 50, so max 5 gives 190 and any max of 19
      // or more gives 50.
      if (max <= 20) {
         green = Math.max(50, 240 - max * 10);
      } else {
         green = 50;
      }

      return Color.rgb(230, green, 10);
   }

   private static final ShapeDrawable getTextDrawable(final Context context, final int color, final String text, final int textSize, final int thumbSize) {
      Shape shape = new Shape() {
         @Override
         public void draw(Canvas canvas, Paint paint) {
            paint.setColor(color);
            Resources resources = context.getResources();
            // Scaled density makes the text follow the user's font-size setting.
            paint.setTextSize((float)textSize * resources.getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(ResourcesCompat.getFont(context, FontIds.monthly_challenge_font));
            Rect textBounds = new Rect();
            String value = text;
            paint.getTextBounds(value, 0, value.length(), textBounds);
            // Baseline that centres the text vertically within the thumb
            float baseline = ((float)thumbSize - (float)textBounds.height()) / 2.0F + (float)textBounds.height() - (float)textBounds.bottom;
            // With CENTER alignment, x is the middle of the thumb.
            canvas.drawText(text, (float)thumbSize / 2.0F, baseline, paint);
         }
      };
      return new ShapeDrawable(shape);
   }

   public static final void setDesignForMonthlyChallenge(final SeekBar seekBar, final Context context, final int current, final int max) {
      int greenDrop;
      // Matches getEndColor at current == max: above 20 the drop reaches 190 (current 50 of 100
      // gives 95, so green 145), and up to 20 it is 10 per step (current 7 gives 70, so green
      // 170).
      if (max > 20) {
         greenDrop = current * 190 / max;
      } else {
         greenDrop = current * 10;
      }

      final int thumbColor = Color.rgb(230, Math.max(50, 240 - greenDrop), 10);
      int endColor = getEndColor(seekBar, max);
      int startColor = Color.rgb(230, 240, 10);
      Resources resources = context.getResources();
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 5 dp in pixels, used for the stroke
      // width and corner radius.
      float unit = TypedValue.applyDimension(1, 5.0F, resources.getDisplayMetrics());
      int outerSize = (int)(23.0F * resources.getDisplayMetrics().density);
      final int innerSize = (int)(20.0F * resources.getDisplayMetrics().density);
      GradientDrawable progress = new GradientDrawable();
      // Shape 0 is GradientDrawable.RECTANGLE.
      progress.setShape(0);
      progress.setColors(new int[]{startColor, endColor});
      progress.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
      int strokeWidth = (int)(unit / 2.0F);
      // -1 is opaque white as an ARGB int.
      progress.setStroke(strokeWidth, -1);
      float cornerRadius = 2.0F * unit;
      progress.setCornerRadius(cornerRadius);
      final ShapeDrawable outerThumb = new ShapeDrawable((Shape)(new OvalShape()));
      Paint thumbPaint = outerThumb.getPaint();
      thumbPaint.setColor(Color.rgb(255, 255, 255));
      outerThumb.setIntrinsicHeight(outerSize);
      outerThumb.setIntrinsicWidth(outerSize);
      outerThumb.setBounds(new Rect(0, 0, outerSize, outerSize));
      final ShapeDrawable innerThumb = new ShapeDrawable((Shape)(new OvalShape()));
      thumbPaint = innerThumb.getPaint();
      thumbPaint.setColor(thumbColor);
      innerThumb.setIntrinsicHeight(innerSize);
      innerThumb.setIntrinsicWidth(innerSize);
      innerThumb.setBounds(new Rect(0, 0, innerSize, innerSize));
      int inset = outerSize - innerSize;
      // Padding equals the size difference between the white ring and the coloured disc.
      innerThumb.setPadding(inset, inset, inset, inset);
      ShapeDrawable textThumb = getTextDrawable(context, thumbColor, String.valueOf(current), 12, outerSize);
      textThumb.setIntrinsicHeight(outerSize);
      textThumb.setIntrinsicWidth(outerSize);
      textThumb.setBounds(new Rect(0, 0, outerSize, outerSize));
      Drawable thumb;
      // At 0 or at max or above, an empty ShapeDrawable replaces the layered thumb, so no thumb is
      // visible.
      if (current != 0 && current < max) {
         thumb = new LayerDrawable(new ShapeDrawable[]{innerThumb, outerThumb, textThumb});
      } else {
         thumb = (Drawable)(new ShapeDrawable());
      }

      thumb.setBounds(new Rect(0, 0, thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight()));
      // Gravity START with ClipDrawable.HORIZONTAL reveals the gradient from the left in
      // proportion to the progress level.
      ClipDrawable clip = new ClipDrawable((Drawable)progress, 8388611, 1);
      GradientDrawable background = new GradientDrawable();
      background.setShape(0);
      background.setColor(Color.rgb(240, 240, 240));
      background.setStroke(strokeWidth, -1);
      background.setCornerRadius(cornerRadius);
      LayerDrawable layers = new LayerDrawable(new Drawable[]{background, (Drawable)clip});
      // These ids let the SeekBar find the background and the clipped progress layer when it sets
      // levels.
      layers.setId(0, android.R.id.background);
      layers.setId(1, android.R.id.progress);
      seekBar.setThumb(thumb);
      // The old drawable's bounds are kept and applied to the new one, so it draws at the current
      // size before the next layout.
      Drawable progressDrawable = seekBar.getProgressDrawable();
      Rect bounds = progressDrawable.getBounds();
      seekBar.setProgressDrawable((Drawable)layers);
      progressDrawable = seekBar.getProgressDrawable();
      progressDrawable.setBounds(bounds);
      seekBar.setMax(max);
      seekBar.setSecondaryProgress(0);
      // Going through 0 ensures current is a change, so the new drawables get their level updated.
      seekBar.setProgress(0);
      seekBar.setProgress(current);
      seekBar.invalidate();
      // The listener removes itself first, so it runs only once, before the next draw.
      seekBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
         @Override
         public boolean onPreDraw() {
            seekBar.getViewTreeObserver().removeOnPreDrawListener(this);
            Drawable currentThumb = seekBar.getThumb();
            int thumbWidth = currentThumb.getBounds().width();
            // Guards against an empty thumb width, which would otherwise put the edge limit at the
            // full bar width.
            if (thumbWidth == 0) {
               thumbWidth = 1;
            }

            int position;
            if (max != 0) {
               // Example: current 8, max 10, width 300, left padding 20, thumb 60 gives (2400 +
               // 20) / 10 + 30 = 272, which is over the limit 240.
               position = (current * seekBar.getWidth() + seekBar.getPaddingLeft()) / max + thumbWidth / 2;
            } else {
               position = 0;
            }

            // Thumb would overflow the bar: move it back on a finer scale until it fits
            if (position > seekBar.getWidth() - thumbWidth) {
               // Rescales to 1000 so each step back moves the thumb by a thousandth of the width;
               // max stays 1000 afterwards.
               seekBar.setMax(1000);
               seekBar.setProgress(1000);

               // Continuing the example, progress stops at 703, since (703 * 300 + 20) / 1000 + 30
               // = 240; it never goes below 0.
               while(seekBar.getProgress() > 0 && position > seekBar.getWidth() - thumbWidth) {
                  seekBar.setProgress(seekBar.getProgress() - 1);
                  position = (seekBar.getProgress() * seekBar.getWidth() + seekBar.getPaddingLeft()) / 1000 + thumbWidth / 2;
               }
            }

            // Returning false cancels this draw pass so the next frame uses the adjusted progress.
            return false;
         }
      });
   }
}
