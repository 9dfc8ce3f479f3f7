/*
 * Forwards each touch on the scan area to handleTouch. Returning true keeps the gesture's later UP
 * or CANCEL events arriving.
 */
package test.group.blood.bloodgrouptest;

import android.view.MotionEvent;
import android.view.View;

class ScanTouchListener implements View.OnTouchListener {
    final ScanActivity activity;

    ScanTouchListener(ScanActivity target) {
        activity = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.handleTouch(motionEvent);
        return true;
    }
}
