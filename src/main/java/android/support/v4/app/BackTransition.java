package android.support.v4.app;

import android.app.Activity;

import re.vindemiadistribution.jsmax.R;

/**
 * The slide that a screen plays when the user leaves it with Back or its close button.
 */
public final class BackTransition {

    private BackTransition() {
    }

    public static void play(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
