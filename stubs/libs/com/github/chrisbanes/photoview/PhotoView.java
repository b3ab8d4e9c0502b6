// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which Maven Central does not serve.
// The app uses it only as an image view; pinch zoom is not offered.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
