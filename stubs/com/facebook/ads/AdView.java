// Stand-in for Facebook Audience Network's AdView, not the real library: no network is reached;
// a loaded banner is a plain grey block of the ad size's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.getHeight() * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
    }

    public void destroy() {
        setBackground(null);
    }
}
