/*
 * Handles the share button by loading the share_msg string and passing it to
 * ResultActivity.shareResult, which adds the app link and opens the share sheet.
 */
package test.group.blood.bloodgrouptest;

import android.view.View;

import test.pressure.blood.bloodpressuretest.R;

class ShareClickListener implements View.OnClickListener{

    final ResultActivity activity ;
    ShareClickListener(ResultActivity target){
        activity = target;
    }

    @Override
    public void onClick(View view) {
        String message = activity.getString(R.string.share_msg);
        activity.shareResult(message);
    }
}
