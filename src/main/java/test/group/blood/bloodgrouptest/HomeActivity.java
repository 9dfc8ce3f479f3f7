/*
 * Shows the start screen with an auto-refreshing ad banner and opens the scan screen when a view
 * wired to nextActivity is tapped. The banner set up in onCreate is destroyed in onDestroy.
 */
package test.group.blood.bloodgrouptest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.mopub.mobileads.MoPubView;

import io.fabric.sdk.android.Fabric;

import test.pressure.blood.bloodpressuretest.R;

public class HomeActivity extends AppCompatActivity {

    private MoPubView bannerView;

    /**
     * This is public and takes a single View, the signature a layout onClick attribute needs. The
     * view argument itself is not used.
     */
    public void nextActivity(View view) {
        Intent intent = new Intent(HomeActivity.this,ScanActivity.class);
        startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this);
        setContentView(R.layout.activity_home);
        bannerView = findViewById(R.id.banner);
        bannerView.setAdUnitId(getString(R.string.ad_id));
        bannerView.loadAd();
        bannerView.setAutorefreshEnabled(true);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        bannerView.destroy();
    }
}
