// Stand-in for the CC live demo module (com.bokecc.livemodule.live.DWLiveCoreHandler, shipped as
// source/AAR by the vendor, not on Maven Central): the module's live-room core.
package com.bokecc.livemodule.live;

public class DWLiveCoreHandler {
    private static final DWLiveCoreHandler INSTANCE = new DWLiveCoreHandler();

    public static DWLiveCoreHandler getInstance() {
        return INSTANCE;
    }

    /** Whether a mic/video link with the teacher is open; this stand-in never opens one. */
    public boolean isRtcing() {
        return false;
    }
}
