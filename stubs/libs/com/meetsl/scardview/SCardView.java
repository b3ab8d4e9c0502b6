// Stand-in for SCardView (io.github.meetsl:SCardView), which Maven Central does not serve. The app
// uses it only as a container; the card's shadow is not drawn.
package com.meetsl.scardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SCardView extends FrameLayout {

    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
