// Stand-in for the MoPub SDK's banner ad view: a plain view that serves no ad.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MoPubView extends View {

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Here no ad is requested, unlike the MoPub SDK.
     */
    public void loadAd() {
    }

    public void setAutorefreshEnabled(boolean enabled) {
    }

    public void destroy() {
    }
}
