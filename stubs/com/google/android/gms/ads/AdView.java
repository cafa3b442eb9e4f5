// Stand-in for Google Mobile Ads' AdView: a plain empty frame. It shows no ads; nothing here serves them.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the library's AdView requests and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
