/*
 * Registers itself at runtime, so it only hears calls between registerReceiver and
 * unRegisterReceiver on the same context. The fields number, incoming and inCall carry state from
 * one broadcast to the next, so one instance must live for the whole call. An outgoing call runs
 * NEW_OUTGOING_CALL, then OFFHOOK, then IDLE, giving Outgoing and OutgoingEnd. An incoming call
 * runs RINGING, OFFHOOK, IDLE, giving IncomingRing, Incoming and IncomingEnd.
 */
package com.ixraria.crm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Follows the phone's call state while registered and reports each change with the number of the
 * call. A call that goes off-hook without ringing first is outgoing; its end is OutgoingEnd.
 */
public class PhoneReceiver extends BroadcastReceiver {

    public enum CallState {
        Outgoing, OutgoingEnd, IncomingRing, Incoming, IncomingEnd
    }

    public interface PhoneListener {
        void onPhoneStateChanged(CallState state, String number);
    }

    public PhoneListener listener;
    public String number;
    public boolean incoming;
    public boolean inCall;

    public void registerReceiver(Context context, PhoneListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        context.registerReceiver(this, filter);
    }

    public void unRegisterReceiver(Context context) {
        context.unregisterReceiver(this);
        // The listener is cleared after unregistering so that a broadcast already being delivered
        // reports to nobody. Calling this when the receiver is not registered makes Android throw
        // IllegalArgumentException.
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            // Only the dialled number is kept; the off-hook state that follows reports Outgoing.
            number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            return;
        }
        String extraNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        // The number is replaced only by a non-empty extra, so a later IDLE broadcast without one
        // still reports the number of the call that ended.
        if (!TextUtils.isEmpty(extraNumber)) {
            number = extraNumber;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            incoming = true;
            inCall = true;
            report(CallState.IncomingRing);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // inCall being false here means no RINGING came first, so the call is taken as
            // outgoing. After a RINGING, the call stays incoming.
            if (!inCall) {
                incoming = false;
                inCall = true;
            }
            report(incoming ? CallState.Incoming : CallState.Outgoing);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) && inCall) {
            inCall = false;
            report(incoming ? CallState.IncomingEnd : CallState.OutgoingEnd);
        }
    }

    public void report(CallState state) {
        if (listener != null) {
            listener.onPhoneStateChanged(state, number);
        }
    }
}
