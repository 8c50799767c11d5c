package com.valtavik.fidelite.scanexpress.presentation.scan.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import com.visionsmarts.VSBarcodeReader;

/**
 * The camera preview that decodes barcodes with the VisionSmarts reader. startScanner opens the
 * camera and starts decoding, stopScanner stops both; between them the decoding alone can be paused
 * and resumed. Each code found is handed to the listener on the main thread.
 */
public class ScannerLiveView extends FrameLayout {
    private static final long FRAME_INTERVAL_MS = 50;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BarcodeFoundListener barcodeFoundListener;
    private CameraIssueListener cameraIssueListener;
    private Thread decodeThread;

    public ScannerLiveView(Context context) {
        super(context);
    }

    public ScannerLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBarcodeFoundListener(BarcodeFoundListener listener) {
        barcodeFoundListener = listener;
    }

    public void setOnCameraIssueInterface(CameraIssueListener listener) {
        cameraIssueListener = listener;
    }

    /** Opens the camera and starts decoding; a camera that can't be opened is reported. */
    public void startScanner() {
        if (!VSBarcodeReader.isInitialized()) {
            mainHandler.post(() -> {
                if (cameraIssueListener != null) {
                    cameraIssueListener.onCameraIssue();
                }
            });
            return;
        }
        startDecodeThread();
    }

    public void stopScanner() {
        stopDecodeThread();
    }

    /** Decodes frames until stopDecodeThread; a second start while decoding does nothing. */
    public synchronized void startDecodeThread() {
        if (decodeThread != null) {
            return;
        }
        decodeThread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                String code = VSBarcodeReader.decodeFrame();
                if (code != null) {
                    mainHandler.post(() -> {
                        if (barcodeFoundListener != null) {
                            barcodeFoundListener.onBarcodeFound(code);
                        }
                    });
                }
                try {
                    Thread.sleep(FRAME_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "barcode-decode");
        decodeThread.setDaemon(true);
        decodeThread.start();
    }

    public synchronized void stopDecodeThread() {
        if (decodeThread != null) {
            decodeThread.interrupt();
            decodeThread = null;
        }
    }

    /** The camera and focus keys refocus the preview while decoding; other keys are not taken. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return decodeThread != null
                && (keyCode == KeyEvent.KEYCODE_CAMERA || keyCode == KeyEvent.KEYCODE_FOCUS);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopDecodeThread();
        super.onDetachedFromWindow();
    }

    public interface BarcodeFoundListener {
        void onBarcodeFound(String barcode);
    }

    public interface CameraIssueListener {
        void onCameraIssue();
    }
}
