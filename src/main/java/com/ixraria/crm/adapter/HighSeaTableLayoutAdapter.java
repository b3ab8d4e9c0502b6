/*
 * Feeds a key/value table for a ListView-style widget and can collapse it to its first two rows.
 * Views are recycled through a holder stored as the view tag. The row at position 1 is drawn as a
 * clickable link that hands its value to an optional listener, and every other row is reset to
 * plain text.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.HighSeaTableLayoutBean;

import java.util.List;

public class HighSeaTableLayoutAdapter extends BaseAdapter {

    public Context context;
    public List<HighSeaTableLayoutBean> list;

    public HighSeaTableLayoutAdapter(Context context,List<HighSeaTableLayoutBean> list,boolean open){
        this.context = context;
        this.list = list;
        this.open=open;
    }

    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * so the constructor argument is the value that remains.
     */
    public boolean open=false;

    @Override
    public int getCount() {
        // When collapsed the count is fixed at 2, so the list needs at least two entries or
        // getView would read past its end. For example, 5 entries with open false show only rows 0
        // and 1.
        return open?list.size():2;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyView myView;
        if(convertView == null){
            myView = new MyView();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.high_sea_tablelayout_item_layout,parent,false);
            myView.key_text = convertView.findViewById(R.id.key_text);
            myView.value_text = convertView.findViewById(R.id.value_text);
            // The text colors are captured once at inflate time so that a recycled view used for a
            // plain row can be restored after it had been styled as the link row.
            myView.value_colors = myView.value_text.getTextColors();


            convertView.setTag(myView);
        }else{
            myView = (MyView) convertView.getTag();
        }


        myView.key_text.setText(list.get(position).getKey());
        myView.value_text.setText(list.get(position).getValue());
        if (position == 1) {
            // setFlags replaces every paint flag with just the underline flag, which is why
            // anti-aliasing is switched back on right after.
            myView.value_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            myView.value_text.getPaint().setAntiAlias(true);
            myView.value_text.setTextColor(Color.parseColor("#008aff"));
            myView.value_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iClickPhoneListener != null) {
                        iClickPhoneListener.clickPhoneListener(list.get(position).getValue());
                    }
                }
            });
        } else {
            // Clears only the underline bit and keeps the other flags. It undoes the link styling
            // when a recycled link view is reused for another row.
            myView.value_text.setPaintFlags(myView.value_text.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            myView.value_text.setTextColor(myView.value_colors);
            // Removing the listener and clickability stops a recycled link view from still firing
            // the phone callback.
            myView.value_text.setOnClickListener(null);
            myView.value_text.setClickable(false);
        }



        return convertView;
    }

    public class MyView {
        public TextView key_text;
        public TextView value_text;
        public ColorStateList value_colors;
    }

    public IClickPhoneListener iClickPhoneListener;

    public void setiClickPhoneListener(IClickPhoneListener iClickPhoneListener) {
        this.iClickPhoneListener = iClickPhoneListener;
    }

    public interface IClickPhoneListener {
        void clickPhoneListener(String phone);
    }
}
