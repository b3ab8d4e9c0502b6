/*
 * Keeps one text tab per page of a ViewPager inside a sideways-scrolling LinearLayout, and draws
 * the selection underline and red badges itself in onDraw. The selected index mCurrentTab is set
 * by three paths: a tab click, the pager's onPageSelected, and a rebuild. Each path ends in
 * updateTabSelection, which recolours the tabs, scrolls the chosen one to the centre and redraws.
 * Badges live in mMsgs, keyed by tab position, and are painted over the tabs on every draw. The
 * pager's adapter must be set before setViewPager, and notifyDataSetChanged must run again
 * whenever the pages change.
 */
package com.ixraria.crm.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixraria.crm.R;

/**
 * Tab strip of a ViewPager: one tab per page showing the page title, the current one coloured and
 * underlined. Tapping a tab switches the pager and swiping the pager moves the selection. A tab
 * can carry a red dot (showMsg with 0) or a red count.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Only child of the scroll view; its children are the tab TextViews in page order, so a page
     * index is also a child index.
     */
    public LinearLayout mTabsContainer;
    public ViewPager mViewPager;
    /**
     * An index with no tab behind it leaves every tab grey and draws no underline, because
     * getChildAt then returns null.
     */
    public int mCurrentTab;
    /**
     * Read only while tabs are built: true gives every tab an equal share of the width, false
     * sizes each tab to its text and lets the strip scroll.
     */
    public boolean mTabSpaceEqual;
    /**
     * Kept across rebuilds; onDraw skips any position that no longer has a tab.
     */
    public SparseIntArray mMsgs = new SparseIntArray();
    public Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint mMsgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint mMsgTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int mSelectColor, mUnselectColor;
    /**
     * Pixels per dp, read once and used for the height, padding, underline and badge sizes.
     */
    public float density;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Stretches the container to at least the strip's width, so equal-weight tabs fill it.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the underline and badges are drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSelectColor = ContextCompat.getColor(context, R.color.themeColor);
        mUnselectColor = ContextCompat.getColor(context, R.color.color666);
        mIndicatorPaint.setColor(mSelectColor);
        mMsgPaint.setColor(Color.RED);
        mMsgTextPaint.setColor(Color.WHITE);
        mMsgTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mMsgTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Without an exact height the strip is 44dp high.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Any height that is not exact becomes exactly 44dp, e.g. 132 px at density 3.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (44 * density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds the tabs from the pager's adapter, so the adapter must be set first. Calling it again
     * rebuilds the tabs.
     */
    public void setViewPager(ViewPager vp) {
        // Detaches from an earlier pager so that pager no longer moves this strip.
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = vp;
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // With no adapter the strip ends up with no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            int padding = (int) (15 * density);
            tab.setPadding(padding, 0, padding, 0);
            // Each click listener captures its own index.
            final int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position));
            LinearLayout.LayoutParams lp = mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTabsContainer.addView(tab, lp);
        }
        // Takes the pager's page so the selection survives a rebuild.
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabSelection();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        if (mViewPager != null) notifyDataSetChanged();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        // When the page changes, the pager also calls onPageSelected, which repeats the selection
        // update.
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab);
        updateTabSelection();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    /**
     * Red mark on a tab: num 0 is a dot, a larger num is shown inside the mark.
     */
    public void showMsg(int position, int num) {
        // Positions past the last tab are dropped, so badges must be set after the tabs are built.
        if (position >= getTabCount()) return;
        mMsgs.put(position, num);
        invalidate();
    }

    public void hideMsg(int position) {
        mMsgs.delete(position);
        invalidate();
    }

    public void updateTabSelection() {
        for (int i = 0; i < getTabCount(); i++) {
            ((TextView) mTabsContainer.getChildAt(i)).setTextColor(i == mCurrentTab ? mSelectColor : mUnselectColor);
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        // Centres the tab: scroll x is its left edge minus half the leftover width. For a 1080 px
        // strip and a 200 px tab at 600, that gives 600 − 440 = 160. The scroll view keeps the
        // value inside its range.
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null) {
            // The underline covers the middle half of the tab and is 2dp high at the bottom edge;
            // a tab spanning 0 to 200 px gets 50 to 150.
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - 2 * density, tab.getRight() - inset, getHeight(), mIndicatorPaint);
        }
        for (int i = 0; i < mMsgs.size(); i++) {
            TextView msgTab = (TextView) mTabsContainer.getChildAt(mMsgs.keyAt(i));
            if (msgTab == null) continue;
            int num = mMsgs.valueAt(i);
            // The title is centred, so its right edge is the tab's left plus half of the tab width
            // plus the text width; a 200 px tab with 80 px of text ends 140 px in.
            float textRight = msgTab.getLeft() + (msgTab.getWidth() + msgTab.getPaint().measureText(msgTab.getText().toString())) / 2;
            // A dot has radius 4dp and a count 8dp; the circle starts at the text's right end and
            // sits 8dp above the middle.
            float radius = (num > 0 ? 8 : 4) * density;
            float cx = textRight + radius, cy = getHeight() / 2f - 8 * density;
            canvas.drawCircle(cx, cy, radius, mMsgPaint);
            if (num > 0) {
                // Subtracting half of descent plus ascent centres the digits on cy; counts above
                // 99 show as 99+.
                canvas.drawText(num > 99 ? "99+" : String.valueOf(num), cx, cy - (mMsgTextPaint.descent() + mMsgTextPaint.ascent()) / 2, mMsgTextPaint);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes and setCurrentItem both land here.
        mCurrentTab = position;
        updateTabSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
