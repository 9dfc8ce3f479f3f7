/*
 * Robolectric tests that walk the app's screens by building activities, sending clicks and
 * touches, and checking which activity the shadow records as started next. The launch intent opens
 * HomeActivity, and its Start button starts ScanActivity. Holding the scan area until its timer
 * finishes opens ResultActivity and finishes the scan. Lifting early shows a toast, hides the scan
 * views and opens nothing. The result screen is checked for its reading and its share intent. The
 * helpers build a pressed scan screen, send synthetic touches and read the next started intent.
 */
package test.group.blood.bloodgrouptest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import test.pressure.blood.bloodpressuretest.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Runs the activity through setup and then presses the scan area, so each scan test begins
     * mid-press.
     */
    private static ScanActivity touchedScan() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        touch(scan, MotionEvent.ACTION_DOWN);
        return scan;
    }

    private static void touch(Activity scan, int action) {
        // Down and up use the same point (10, 10) and zero times, so only the action differs
        // between the two touches.
        scan.findViewById(R.id.iv_scan_area).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when no activity was started, which lets liftingEarlyStopsScan assert that nothing
        // followed.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launchOpensHomeAndStartOpensScan() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("test.pressure.blood.bloodpressuretest");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ArrayList<View> start = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(start, "Start", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text matched "Start".
        start.get(0).performClick();
        assertEquals(ScanActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void holdingUntilScanEndsOpensResult() {
        ScanActivity scan = touchedScan();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.tv_scanning).getVisibility());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.iv_scan_bar).getVisibility());
        // Advances the paused main looper ten seconds, running every delayed task due in that
        // span, so the scan completes without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(ResultActivity.class.getName(), nextStarted(scan));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void liftingEarlyStopsScan() {
        ScanActivity scan = touchedScan();
        // Runs exactly two queued tasks so the scan has begun but not finished when the finger
        // lifts.
        shadowOf(getMainLooper()).runOneTask();
        shadowOf(getMainLooper()).runOneTask();
        touch(scan, MotionEvent.ACTION_UP);
        assertEquals("Please wait for scanning to complete", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, scan.findViewById(R.id.tv_scanning).getVisibility());
        assertEquals(View.GONE, scan.findViewById(R.id.iv_scan_bar).getVisibility());
        // Idles as long as the full-hold test to show that no leftover delayed task still opens
        // the result.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(nextStarted(scan));
    }

    @Test
    public void resultShowsReadingUnderToolbar() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        String text = ((TextView) result.findViewById(R.id.tv_result_blood_group)).getText().toString();
        Matcher reading = Pattern.compile("Your blood pressure is (\\d+)/(\\d+)").matcher(text);
        assertTrue(text, reading.matches());
        int systolic = Integer.parseInt(reading.group(1));
        int diastolic = Integer.parseInt(reading.group(2));
        // Bounds are inclusive: "Your blood pressure is 120/80" passes, since 120 lies in 70–189
        // and 80 lies in 40–89.
        assertTrue(text, systolic >= 70 && systolic <= 189 && diastolic >= 40 && diastolic <= 89);
        assertNotNull(result.getSupportActionBar());
    }

    @Test
    public void shareSendsMessageWithAppLink() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        result.findViewById(R.id.fab).performClick();
        Intent sent = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // Expects the share_msg resource joined directly, with no separator, to the fixed sentence
        // and the store link.
        assertEquals(result.getString(R.string.share_msg) + "Download this amazing app. Link: "
                + "http://play.google.com/store/apps/details?id=test.pressure.blood.bloodpressuretest",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
