/*
 * Reports animation start and end to ScanActivity through its package-visible fields. At the end
 * it opens the result screen, but only if the finger is still down.
 */
package test.group.blood.bloodgrouptest;

import android.view.View;
import android.view.animation.Animation;

class ScanAnimationListener implements Animation.AnimationListener{
    final ScanActivity activity;

    ScanAnimationListener(ScanActivity target){
        activity = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.animating = false;
        // If the finger was lifted, stopScan has already hidden the views, so nothing more is
        // needed.
        if(activity.touching){
            activity.scanBar.setVisibility(View.GONE);
            activity.scanningText.setVisibility(View.GONE);
            activity.nextActivity();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
