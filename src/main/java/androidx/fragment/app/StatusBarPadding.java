package androidx.fragment.app;

import android.content.res.Resources;
import android.view.View;

/**
 * Adds the status bar's height to the top padding of a fragment's bar, for screens drawn under a
 * translucent status bar.
 */
public final class StatusBarPadding {

    private StatusBarPadding() {
    }

    public static void addStatusBarPadding(Fragment fragment, View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = statusBarHeight(fragment.getResources());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int statusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
