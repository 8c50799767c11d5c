package com.valtavik.fidelite.scan.presentation;

import com.valtavik.fidelite.scanexpress.presentation.scan.view.ScannerLiveView;

/**
 * One shared stateless instance. Camera problems are passed only to Timber.d with a fixed
 * message.
 */
final class CameraErrorListener implements ScannerLiveView.CameraIssueListener {
    public static final CameraErrorListener INSTANCE = new CameraErrorListener();

    @Override
    public final void onCameraIssue() {
        timber.log.Timber.d("error setting camera");
    }

    private CameraErrorListener() {
    }
}
