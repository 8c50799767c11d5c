/*
 * Glide transformation that redraws a bitmap with its top corners rounded by the given radius and
 * its bottom corners left square. The output always has the source bitmap's size; the requested
 * outWidth and outHeight play no part. equals and hashCode compare only the radius, so two
 * instances with the same radius count as equal.
 */
package com.valtavik.fidelite.ui.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {

    private final int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        // The new bitmap starts fully transparent, so anything left unpainted, such as the area
        // outside the rounded top corners, stays clear.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        float cornerRadius = this.radius;
        // With radius 20 on a 200x100 image, each corner is cut on a 20-pixel arc, and the lower
        // 50 rows are then painted over in full.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // Square off the bottom corners so that only the top ones stay rounded
        canvas.drawRect(0.0f, height / 2.0f, width / 2.0f, height, paint);
        canvas.drawRect(width / 2.0f, height / 2.0f, width, height, paint);
        // SRC_IN keeps the redrawn source only where pixels already exist, so the transparent
        // corner cut-outs survive this last draw.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return createBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof RoundedCornersTransformation) && ((RoundedCornersTransformation) obj).radius == this.radius;
    }

    @Override
    public int hashCode() {
        return this.radius;
    }
}
