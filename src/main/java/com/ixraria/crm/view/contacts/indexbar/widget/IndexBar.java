/*
 * Side letter bar for the contact list, set up through chained setters. With
 * setNeedRealIndex(true), setmSourceDatas rebuilds the letter list from the contacts' initials;
 * otherwise the full A-Z and # list stays. onDraw splits the padded height into equal slots,
 * onTouchEvent maps the finger's y to a slot, and showIndex shows that letter and scrolls to the
 * first contact whose getTag matches. SuspensionDecoration calls the same getTag, so headers and
 * bar group contacts alike.
 */
package com.ixraria.crm.view.contacts.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixraria.crm.bean.ContactsBean;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Letter bar beside the contact list. Touching a letter shows it in the pressed text view and
 * scrolls the list to the first contact of that letter. Without the real index it shows A-Z and
 * #, with it only the letters the contacts have.
 */
public class IndexBar extends View {
    public static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * First GB2312 code of each initial (level-1 characters are in pinyin order), and the end.
     */
    public static final int[] GB_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4,
            0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * 23 letters for 24 boundaries, so GB_STARTS[i + 1] in getTag stays in range; letter i covers
     * codes from GB_STARTS[i] up to, not including, GB_STARTS[i + 1].
     */
    public static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    public boolean isNeedRealIndex;
    public List<ContactsBean> mSourceDatas;
    public TextView mPressedShowTextView;
    public LinearLayoutManager mLayoutManager;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int mGapHeight;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Initial letter of a name: A-Z for a Latin letter or a common Chinese character (by its
     * pinyin), # for anything else.
     */
    public static String getTag(String name) {
        if (TextUtils.isEmpty(name)) return "#";
        char c = name.charAt(0);
        // ASCII: letters are upper-cased, e.g. "anna" gives "A"; digits and symbols give "#".
        if (c < 128) {
            char upper = Character.toUpperCase(c);
            return upper >= 'A' && upper <= 'Z' ? String.valueOf(upper) : "#";
        }
        try {
            // A character GB2312 cannot encode comes out as a one-byte replacement, so the length
            // check sends it to "#".
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length == 2) {
                // & 0xff drops the sign of Java's bytes so each byte stays 0..255; the pair forms
                // a big-endian code, e.g. bytes 0xB0, 0xA1 give 0xB0A1, which equals GB_STARTS[0]
                // and returns "A".
                int code = (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
                for (int i = 0; i < GB_LETTERS.length(); i++) {
                    if (code >= GB_STARTS[i] && code < GB_STARTS[i + 1]) {
                        return String.valueOf(GB_LETTERS.charAt(i));
                    }
                }
            }
        } catch (UnsupportedEncodingException ignored) {
        }
        return "#";
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<ContactsBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        // The list is rebuilt only when the real index is on, so setNeedRealIndex must come first;
        // letters appear in first-seen order, so the contacts need to be sorted already.
        if (isNeedRealIndex) {
            mIndexDatas.clear();
            for (ContactsBean bean : mSourceDatas) {
                String tag = getTag(bean.getName());
                if (!mIndexDatas.contains(tag)) mIndexDatas.add(tag);
            }
        }
        invalidate();
        return this;
    }

    /**
     * Height of one letter's slot.
     */
    public int gapHeight() {
        // Integer division: a 540 px inner height with 27 letters gives 20 px slots. An empty list
        // gives 0, which onTouchEvent checks before dividing.
        return mIndexDatas.isEmpty() ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mGapHeight = gapHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // fm.top is negative, so (gap - bottom - top) / 2 centres the text's box within the
            // slot.
            float baseline = getPaddingTop() + mGapHeight * i + (mGapHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGapHeight = gapHeight();
        if (mGapHeight == 0) return true;
        // Example: with 20 px slots and no padding, y = 95 gives slot 4, "E" in the full list; the
        // next line clamps touches above or below the bar to the first or last letter.
        int index = (int) ((event.getY() - getPaddingTop()) / mGapHeight);
        index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(0x22000000);
                showIndex(mIndexDatas.get(index));
                break;
            // Up and cancel end the press: the highlight and the pressed letter are hidden.
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(GONE);
                break;
        }
        // Consuming every event, the down included, keeps the move and up events coming here.
        return true;
    }

    public void showIndex(String index) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(index);
        }
        if (mLayoutManager == null || mSourceDatas == null) return;
        // When no contact has the letter, as can happen with the full A-Z list, the list does not
        // move.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (index.equals(getTag(mSourceDatas.get(i).getName()))) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
