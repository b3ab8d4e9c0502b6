/*
 * Each call adds a new image and runs one 2.5 second animation that moves it up and sideways and
 * fades it out together. The end listener removes the image, so repeated sends don't pile up
 * children.
 */
package com.ixraria.crm.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Layer over the live video where sent flowers float up: each image starts at the bottom centre,
 * drifts sideways while rising to the top and fades out, then is removed.
 */
public class HeartLayout extends RelativeLayout {
    public Random random = new Random();

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeartImgResource(int resId) {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(resId);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);
        // nextFloat is in [0, 1), so the drift runs from a quarter of the width to the left to
        // just under a quarter to the right; for example, width 400 and 0.9 give 80 px to the
        // right.
        float drift = (random.nextFloat() - 0.5f) * getWidth() / 2;
        AnimatorSet set = new AnimatorSet();
        // Rising by the layer's full height carries the image from the bottom edge to above the
        // top.
        set.playTogether(
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_Y, 0, -getHeight()),
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_X, 0, drift),
                ObjectAnimator.ofFloat(heart, View.ALPHA, 1f, 0f));
        set.setDuration(2500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        set.start();
    }
}
