/*
 * Glide listener for a promo row's background image: on success it puts the drawable into the
 * row's background_gift view, and on failure it paints that view's background white.
 */
package com.valtavik.fidelite.promos.presentation.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.valtavik.fidelite.drawable2.ViewIds;

/**
 * Places the background drawable itself, and paints the background white when the load fails.
 */
public final class BackgroundImageLoadListener implements RequestListener<Drawable> {
    /**
     * Row root view. The background ImageView is looked up from it again on each callback.
     */
    final View itemView;

    BackgroundImageLoadListener(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ((ImageView) itemView.findViewById(ViewIds.background_gift)).setImageDrawable(resource);
        // Returning false lets Glide still deliver the resource to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ((ImageView) itemView.findViewById(ViewIds.background_gift)).setBackgroundColor(Color.WHITE);
        // Returning true marks the failure as handled, so Glide skips the target's own failure
        // handling.
        return true;
    }
}
