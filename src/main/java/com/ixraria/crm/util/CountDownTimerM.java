/*
 * A CountDownTimer whose tick and finish callbacks are empty, so running it does nothing unless a
 * subclass overrides them.
 */
package com.ixraria.crm.util;

import android.os.CountDownTimer;

public class CountDownTimerM extends CountDownTimer {
    public CountDownTimerM(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {

    }
}
