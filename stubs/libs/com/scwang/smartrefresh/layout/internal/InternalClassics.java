// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.internal.InternalClassics),
// not served by Maven Central: the row of a progress spinner and a title that ClassicsHeader and
// ClassicsFooter show.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class InternalClassics<T extends InternalClassics> extends LinearLayout {

    protected TextView mTitleText;
    protected ProgressBar mProgressView;

    public InternalClassics(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(dp(20), dp(20)));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Size of the progress spinner, in dp. */
    @SuppressWarnings("unchecked")
    public T setDrawableSize(float size) {
        LayoutParams lp = (LayoutParams) mProgressView.getLayoutParams();
        lp.width = lp.height = dp(size);
        mProgressView.setLayoutParams(lp);
        return (T) this;
    }

    public View getView() {
        return this;
    }

    /** colors[0] is the background, colors[1] (if given) the text. */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) mTitleText.setTextColor(colors[1]);
    }

    protected void show(String title, boolean busy) {
        mTitleText.setText(title);
        mProgressView.setVisibility(busy ? VISIBLE : GONE);
    }
}
