// Stand-in for the CC video SDK (com.bokecc.sdk.mobile.play.OnDreamWinErrorListener).
package com.bokecc.sdk.mobile.play;

import com.bokecc.sdk.mobile.exception.HuodeException;

public interface OnDreamWinErrorListener {
    void onPlayError(HuodeException e);
}
