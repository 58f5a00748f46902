// Stand-in for the ads SDK (not served here): no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * No-op, unlike the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
