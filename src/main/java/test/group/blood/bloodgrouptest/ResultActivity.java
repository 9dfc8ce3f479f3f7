/*
 * Shows a blood pressure reading built from random numbers, not from any measurement, and lets the
 * user share a text through the system share sheet. onCreate inflates the layout, then initViews
 * finds the toolbar, result text, share button and ad banner. showResult must run after that,
 * because it writes into the text view initViews looked up. The share button goes through
 * ShareClickListener back to shareResult.
 */
package test.group.blood.bloodgrouptest;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.mopub.mobileads.MoPubView;

import java.util.Random;

import test.pressure.blood.bloodpressuretest.R;

public class ResultActivity extends AppCompatActivity {

    private String message = "Your blood pressure is ";

    private TextView resultText;
    private MoPubView bannerView;

    private void initViews(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        resultText = findViewById(R.id.tv_result_blood_group);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new ShareClickListener(this));
        bannerView = findViewById(R.id.banner);
        bannerView.setAdUnitId(getString(R.string.ad_id));
        bannerView.loadAd();
        bannerView.setAutorefreshEnabled(true);
    }

    private void showResult(){
        resultText.setText(buildResultText());
    }

    private String buildResultText(){
        int systolic;
        int diastolic;
        Random rand = new Random();
        // nextInt(120) returns 0..119, so systolic is 70..189, and nextInt(50) makes diastolic
        // 40..89. For example, draws of 50 and 30 give "Your blood pressure is 120/70". New values
        // are drawn each time the activity is created.
        systolic = 70 + rand.nextInt(120);
        diastolic = 40 + rand.nextInt(50);
        return message + systolic + "/" + diastolic;
    }

    /**
     * The parameter hides the message field. The link text is appended directly, with no separator
     * between the two.
     */
    public void shareResult(String message){
        String appLink = "Download this amazing app. Link: http://play.google.com/store/apps/details?id="+getPackageName();
        message = message + appLink;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,message);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        initViews();
        showResult();
    }



    @Override
    protected void onDestroy(){
        super.onDestroy();
        bannerView.destroy();
    }
}
