package com.valtavik.fidelite.promo.list;

import android.view.View;

/**
 * Single shared instance; every click is ignored, the view included.
 */
final class NoOpClickListener implements View.OnClickListener {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   @Override
   public final void onClick(View view) {
   }
}
