/*
 * Runs a timed scan effect while the user holds a finger on the scan area. On press, handleTouch
 * shows the scan bar and animates it; lifting the finger early cancels the animation and shows a
 * toast. ScanTouchListener feeds touches into handleTouch, and ScanAnimationListener sets the
 * shared animating flag. When the animation ends while touching is still true, the listener calls
 * nextActivity to open the result screen.
 */
package test.group.blood.bloodgrouptest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mopub.mobileads.MoPubView;

import test.pressure.blood.bloodpressuretest.R;

public class ScanActivity extends AppCompatActivity {

    ImageView scanBar;
    TextView scanningText;
    private ImageView scanArea;
    private int scanAreaHeight = 0;
    private int scanAreaWidth = 0;
    TranslateAnimation scanAnimation;
    /**
     * ScanAnimationListener sets animating to true at animation start and false at the end.
     * touching is true from finger down until up or cancel.
     */
    boolean animating = false,touching = false;
    private MoPubView bannerView;

    private void initViews(){
        scanningText = findViewById(R.id.tv_scanning);
        scanBar = findViewById(R.id.iv_scan_bar);
        scanArea = findViewById(R.id.iv_scan_area);
        bannerView = findViewById(R.id.banner);
        bannerView.setAdUnitId(getString(R.string.ad_id));
        bannerView.loadAd();
        bannerView.setAutorefreshEnabled(true);
    }

    private void setupTouch(){
        scanArea.setOnTouchListener(new ScanTouchListener(this));
    }

    private void startScan(){
        scanBar.setVisibility(View.VISIBLE);
        // The sizes are read only on the first press, since before layout they are 0; a width of
        // 300 gives a 320 bar.
        if(scanAreaWidth == 0) {
            scanAreaHeight = scanArea.getHeight();
            scanAreaWidth = scanArea.getWidth();
            int width = scanAreaWidth + 20;   //Make the scan bar width slightly more than that of the scan area
            ViewGroup.LayoutParams params = scanBar.getLayoutParams();
            params.width = width;
        }
        scanningText.setVisibility(View.VISIBLE);
        touching = true;
        startScanAnimation();

    }

    private void stopScan(){
        touching = false;
        // stopScan never sets animating; if the animation is no longer running, there is nothing
        // to cancel and no toast.
        if(animating){
            scanBar.clearAnimation();
            scanBar.setVisibility(View.GONE);
            Toast.makeText(this,"Please wait for scanning to complete", Toast.LENGTH_LONG).show();
        }
        scanningText.setVisibility(View.GONE);
    }

    private void startScanAnimation(){
        // Moves the bar vertically from -10 to 250 pixels in 3000 ms. With a repeat count of 2 in
        // REVERSE mode it plays three passes (down, up, down), so onAnimationEnd fires after about
        // 9 s.
        scanAnimation = new TranslateAnimation(0,0,-10,250);
        scanAnimation.setAnimationListener(new ScanAnimationListener(this));
        scanAnimation.setDuration(3000);
        scanAnimation.setRepeatCount(2);
        scanAnimation.setRepeatMode(Animation.REVERSE);
        scanBar.startAnimation(scanAnimation);
    }

    public void handleTouch(MotionEvent event){
        switch (event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                startScan();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopScan();
                break;
        }
    }

    public void nextActivity(){
        Intent intent = new Intent(ScanActivity.this,ResultActivity.class);
        startActivity(intent);
        // finish() keeps the scan screen off the back stack, so pressing Back on the result screen
        // goes to the home screen.
        finish();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        initViews();
        setupTouch();
    }



    @Override
    protected void onDestroy(){
        super.onDestroy();
        bannerView.destroy();
    }
}
