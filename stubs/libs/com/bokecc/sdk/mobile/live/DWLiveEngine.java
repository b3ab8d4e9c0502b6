// Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live.DWLiveEngine, vendor AAR, not on Maven
// Central): the SDK's one-time start. getInstance() stays null until init has run.
package com.bokecc.sdk.mobile.live;

import android.content.Context;

public class DWLiveEngine {
    private static DWLiveEngine instance;

    private DWLiveEngine() {
    }

    public static DWLiveEngine getInstance() {
        return instance;
    }

    /** supportRtc is kept for the signature: this stand-in has no mic/video link. */
    public static synchronized void init(Context context, boolean supportRtc) {
        if (instance == null) {
            instance = new DWLiveEngine();
        }
    }
}
