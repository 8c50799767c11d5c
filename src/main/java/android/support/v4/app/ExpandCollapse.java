package android.support.v4.app;

import android.view.View;

/**
 * Opens (expand) or folds away (collapse) a part of a screen, such as a cart line's details or the
 * cart's headers.
 */
public final class ExpandCollapse {

    private ExpandCollapse() {
    }

    public static void expand(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void collapse(View view) {
        view.setVisibility(View.GONE);
    }

    /** Expands the view when expand is true, collapses it otherwise. */
    public static void toggle(View view, boolean expand) {
        if (expand) {
            expand(view);
        } else {
            collapse(view);
        }
    }
}
