package com.valtavik.fidelite.scan.presentation.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

import com.google.zxing.ResultPoint;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\f", d2 = {"Lcom/valtavik/fidelite/scan/presentation/view/CustomViewfinderView;",
        "Lcom/journeyapps/barcodescanner/ViewfinderView;", "context", "Landroid/content/Context;", "attrs",
        "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "onDraw", "",
        "canvas", "Landroid/graphics/Canvas;", "Companion", "scan_acmeProdRelease"}, mv = {1, 1, 15})
public final class CustomViewfinderView extends ViewfinderView {
    public static final DpConverter dpConverter = new DpConverter(null);

    public static final class DpConverter {
        private DpConverter() {
        }

        public /* synthetic */ DpConverter(DefaultConstructorMarker marker) {
            this();
        }

        public final float dpToPx(Context context, float dp) {
            Resources resources = context.getResources();
            return dp * resources.getDisplayMetrics().density;
        }
    }

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final int[] getScannerAlpha() {
        return ViewfinderView.SCANNER_ALPHA;
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        final Rect rect = this.framingRect;
        if (rect == null) {
            return;
        }
        final Rect previewFrame = this.previewFramingRect;
        if (previewFrame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Place the framing rect at fixed dp offsets, centred horizontally.
        rect.top = (int) dpConverter.dpToPx(getContext(), 120.0f);
        rect.bottom = rect.top + (int) dpConverter.dpToPx(getContext(), 180.0f);
        rect.left = (int) dpConverter.dpToPx(getContext(), 42.0f);
        rect.right = width - rect.left;
        this.paint.setColor(this.resultBitmap != null ? this.resultColor : this.maskColor);
        canvas.drawRect(0.0f, 0.0f, width, rect.top, this.paint);
        canvas.drawRect(0.0f, rect.top, rect.left, rect.bottom + 1, this.paint);
        canvas.drawRect(rect.right + 1, rect.top, width, rect.bottom + 1, this.paint);
        canvas.drawRect(0.0f, rect.bottom + 1, width, height, this.paint);
        if (this.resultBitmap != null) {
            this.paint.setAlpha(160);
            canvas.drawBitmap(this.resultBitmap, (Rect) null, rect, this.paint);
            return;
        }
        this.paint.setColor(this.laserColor);
        this.paint.setAlpha(getScannerAlpha()[this.scannerAlpha]);
        this.scannerAlpha = (this.scannerAlpha + 1) % getScannerAlpha().length;
        int middle = (rect.height() / 2) + rect.top;
        canvas.drawRect(rect.left + 2, middle - 1, rect.right - 1, middle + 2, this.paint);
        float scaleX = (float) rect.width() / previewFrame.width();
        float scaleY = (float) rect.height() / previewFrame.height();
        List<ResultPoint> currentPossible = this.possibleResultPoints;
        Iterable<ResultPoint> currentLast = this.lastPossibleResultPoints;
        int frameLeft = rect.left;
        int frameTop = rect.top;
        if (currentPossible.isEmpty()) {
            this.lastPossibleResultPoints = null;
        } else {
            this.possibleResultPoints = new ArrayList<>(5);
            this.lastPossibleResultPoints = currentPossible;
            this.paint.setAlpha(160);
            this.paint.setColor(this.resultPointColor);
            for (ResultPoint resultPoint : currentPossible) {
                canvas.drawCircle((int) (resultPoint.getX() * scaleX) + frameLeft, (int) (resultPoint.getY() * scaleY) + frameTop, 6, this.paint);
            }
        }
        if (currentLast != null) {
            this.paint.setAlpha(80);
            this.paint.setColor(this.resultPointColor);
            for (ResultPoint resultPoint : currentLast) {
                canvas.drawCircle((int) (resultPoint.getX() * scaleX) + frameLeft, (int) (resultPoint.getY() * scaleY) + frameTop, 3.0f, this.paint);
            }
        }
        postInvalidateDelayed(80L, rect.left - 6, rect.top - 6, rect.right + 6, rect.bottom + 6);
    }
}
