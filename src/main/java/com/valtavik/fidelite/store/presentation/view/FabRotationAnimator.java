/*
 * Spins a floating action button in place and, when asked to stop, lets it finish its current
 * turn. A single RotateAnimation is built on first use and shared by every call.
 */
package com.valtavik.fidelite.store.presentation.view;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabRotationAnimator {

    private FloatingActionButton fab;
    private RotateAnimation rotateAnimation;

    public FabRotationAnimator(FloatingActionButton fab) {
        this.fab = fab;
    }

    public void setSpinning(boolean spinning) {
        if (this.rotateAnimation == null) {
            // Pivots of 0.5 relative to self put the centre of rotation at the view's middle, and
            // 0 to 360 degrees over 1000 ms, repeated without end, gives one full turn per second.
            this.rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            this.rotateAnimation.setRepeatCount(Animation.INFINITE);
            this.rotateAnimation.setRepeatMode(Animation.RESTART);
            this.rotateAnimation.setDuration(1000);
        }

        // Stopping only works through the repeat callback, so calling this with false while
        // nothing is animating just leaves a listener that never fires.
        if (spinning) {
            // The stop listener is removed first so that an earlier stop request cannot clear this
            // new spin at its first repeat.
            this.rotateAnimation.setAnimationListener(null);
            this.fab.clearAnimation();
            this.fab.startAnimation(this.rotateAnimation);
        } else {
            // Let the current turn finish, then stop at the next repeat
            this.rotateAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Clearing at a repeat boundary leaves the button at its starting angle.
                    fab.clearAnimation();
                }
            });
        }
    }
}
