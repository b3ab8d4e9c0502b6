/*
 * Compound view with a left and a right option, each an icon plus a label, that act like a two-way
 * radio choice. Labels and initial selections come from XML attributes. A click selects the tapped
 * side, clears the other, redraws the icons through setImg and notifies an optional
 * IChooseYesNoListener. Taps are handled only after setOnClick is called.
 */
package com.ixraria.crm.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraria.crm.R;
import com.ixraria.crm.callback.IChooseYesNoListener;

public class ChooseYesNoView extends LinearLayout implements View.OnClickListener {
    public LinearLayout left_layout,right_layout;
    public ImageView left_img,right_img;
    public TextView left_text,right_text;
    /**
     * Selection state of each side; after any click or setLeftYesNo exactly one is true, though
     * the XML attributes may set both or neither at the start.
     */
    public boolean leftYesNo,rightYesNo;
    public IChooseYesNoListener listener;
    public boolean enable = true;
    @SuppressLint("Recycle")
    public ChooseYesNoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChooseYesNoView);
        // TypedArray indices follow the styleable's attribute order: 0 and 2 are the left and
        // right initial selections, 1 and 3 their labels.
        String leftText = typedArray.getString(1);
        String rightText = typedArray.getString(3);
        leftYesNo = typedArray.getBoolean(0,false);
        rightYesNo = typedArray.getBoolean(2,false);
        typedArray.recycle();
        LayoutInflater inflater=LayoutInflater.from(context);
        // Inflating with this as root attaches the layout directly inside this LinearLayout, so
        // the lookups below search that inflated tree.
        View view=inflater.inflate(R.layout.choose_yes_no_view_layout,this);
        left_layout = view.findViewById(R.id.left_layout);
        right_layout = view.findViewById(R.id.right_layout);
        left_img = view.findViewById(R.id.left_img);
        right_img = view.findViewById(R.id.right_img);
        left_text = view.findViewById(R.id.left_text);
        right_text = view.findViewById(R.id.right_text);
        left_text.setText(leftText);
        right_text.setText(rightText);
        setImg();
    }

    private void setImg() {
        left_img.setImageResource(leftYesNo?R.drawable.choosed_cicle_icon:R.drawable.no_choose_cicle_icon);
        right_img.setImageResource(!rightYesNo?R.drawable.no_choose_cicle_icon:R.drawable.choosed_cicle_icon);
    }

    public boolean getLeftYesOrNo(){
        return leftYesNo;
    }

    @Override
    public void onClick(View v) {
        if (!enable) return;
        // Tapping the side that is already selected changes nothing and fires no callback.
        switch (v.getId()){
            case R.id.left_layout:
                if (!leftYesNo){
                    leftYesNo = !leftYesNo;
                    rightYesNo = false;
                    setImg();
                    if (listener!=null){
                        listener.left();
                    }

                }
                break;
            case R.id.right_layout:
                if (!rightYesNo){
                    rightYesNo = !rightYesNo;
                    leftYesNo = false;
                    setImg();
                    if (listener!=null){
                        listener.right();
                    }
                }
                break;

        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Child layouts still receive clicks after the parent is disabled, so onClick checks this
        // flag to ignore them.
        this.enable = enabled;
    }

    /**
     * Unlike a click, this notifies the listener even when the selection is unchanged, and
     * setEnabled(false) does not block it.
     */
    public void setLeftYesNo(boolean leftYesNo){
        this.leftYesNo = leftYesNo;
        this.rightYesNo = !leftYesNo;
        if (leftYesNo){
            if (listener!=null){
                listener.left();
            }
        }else {
            if (listener!=null){
                listener.right();
            }
        }
        setImg();
    }

    /**
     * Without one of these overloads the two sides never respond to taps; this one keeps whatever
     * listener is already set.
     */
    public void setOnClick(){
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    public void setOnClick(IChooseYesNoListener listener){
       this.listener = listener;
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

}
