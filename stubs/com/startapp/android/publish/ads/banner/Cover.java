/* Stand-in for the StartApp ad SDK (see com.startapp.android.publish.adsCommon.StartAppSDK): a brown "Ad" placeholder. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class Cover extends TextView {
    public Cover(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF5D4037);
    }
}
