/*
 * Starts an animation on a layout and then passes the layout to ViewUtils.visible, as a Runnable
 * that can be posted to run later.
 */
package com.valtavik.fidelite.promo.list;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import app.view.ViewUtils;

final class AnimateLayoutRunnable implements Runnable {
   final Animation animation;
   final LinearLayout layout;

   AnimateLayoutRunnable(LinearLayout layout, Animation animation) {
      this.layout = layout;
      this.animation = animation;
   }

   @Override
   public final void run() {
      LinearLayout layout = this.layout;
      // A null layout skips both steps, so running this then does nothing.
      if(layout != null) {
         layout.startAnimation(this.animation);
      }

      LinearLayout layout1 = this.layout;
      if(layout1 != null) {
         ViewUtils.visible(layout1);
      }

   }
}
