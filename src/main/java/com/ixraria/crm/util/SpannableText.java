/*
 * Clickable text span that draws in a fixed color and passes clicks to a SpannableTextListener set
 * after construction.
 */
package com.ixraria.crm.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixraria.crm.callback.SpannableTextListener;

public class SpannableText extends ClickableSpan{

    public SpannableTextListener spannableTextListener;
    public int color;

    public SpannableText(int color){
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // Clicks that come before a listener is set are ignored.
        if(spannableTextListener!=null){
            spannableTextListener.textClickListener();
        }
    }

    public void setSpannableTextListener(SpannableTextListener spannableTextListener) {
        this.spannableTextListener = spannableTextListener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the color is set and super is not called, so the default link color and underline
        // are not applied.
        ds.setColor(color);
    }


}
