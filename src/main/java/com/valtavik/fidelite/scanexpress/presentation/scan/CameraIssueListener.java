/*
 * Stateless singleton passed to the scanner view as its camera-issue callback; when the camera
 * cannot be set up, it only writes a debug log line.
 */
package com.valtavik.fidelite.scanexpress.presentation.scan;

import timber.log.Timber;

final class CameraIssueListener implements com.valtavik.fidelite.scanexpress.presentation.scan.view.ScannerLiveView.CameraIssueListener {
    public static final com.valtavik.fidelite.scanexpress.presentation.scan.CameraIssueListener INSTANCE = new CameraIssueListener();
    
    @java.lang.Override()
    public final void onCameraIssue() {
        Timber.d("error setting camera");
    }
    
    CameraIssueListener() {
        super();
    }
}
