/*
 * Looks up the newest call-log entry for one exact number and one call type. It returns the entry
 * as a PhoneRecord, or null when no row matches or the query fails.
 */
package com.ixraria.crm.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.ixraria.crm.bean.PhoneRecord;

public class PhoneUtils {

    public static final String[] PHONE_PROJECTION = new String[]{
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION,
    };

    /**
     * The annotation only silences lint. Without call-log permission the query throws, and the
     * catch below makes the method return null.
     */
    @SuppressLint("MissingPermission")
    public static PhoneRecord readCallLogs(Context context, String phone) {
        Cursor cursor = null;
        PhoneRecord phoneRecord = null;
        try {
            // Values are bound to the placeholders, so the number must match the stored text
            // exactly; a differently formatted number finds no row.
            String[] selectionArgs = new String[]{phone, "2"};
            // Rows come sorted newest first, so moveToFirst reads the latest matching call.
            cursor = context.getContentResolver().query(
                    CallLog.Calls.CONTENT_URI,
                    PHONE_PROJECTION,
                    "number = ? AND type = ? ",
                    selectionArgs,
                    "date DESC"
            );

            if (cursor != null && cursor.moveToFirst()) {
                phoneRecord = new PhoneRecord();
                String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                // The call log stores DATE in epoch milliseconds and DURATION in seconds. Both are
                // read as strings and parsed, so non-numeric text throws and is caught below.
                long date = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.DATE)));
                long duration = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.DURATION)));
                phoneRecord.setPhone(number);
                phoneRecord.setStartDate(date);
                phoneRecord.setTimes(duration);
            }
        } catch (Exception e) {
            // 查询失败时返回已读取到的记录
        } finally {
            // Closing in finally frees the cursor on every path, including a parse failure after
            // moveToFirst.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null when no row matched or the query failed before a record was made. If parsing throws
        // after creation, a partly filled record is returned.
        return phoneRecord;

    }
}
