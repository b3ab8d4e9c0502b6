package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A focusable popup that shows a list; a touch outside closes it. dividerHeight is in px.
 */
public class ListPopup extends PopupWindow {
    public ListView listView;

    public ListPopup(Context context, int dividerHeight, ListAdapter adapter) {
        super(context);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setDividerHeight(dividerHeight);
        setContentView(listView);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Sizes are in px.
     */
    public void setSize(int width, int height, AdapterView.OnItemClickListener listener) {
        setWidth(width);
        setHeight(height);
        listView.setOnItemClickListener(listener);
    }
}
