/*
 * Builds an option picker, shown as a dialog or not according to isDialog, from a PickerConfig.
 * initView inflates the configured layout and either wires the title bar or hands the view to a
 * custom callback. It then wraps the optionspicker container in a WheelOptions that receives every
 * wheel setting. Callers supply one to three levels of data through setPickerData, which also
 * moves the wheels to the configured start positions. A submit click reports the positions to the
 * select listener, and any click dismisses the picker.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.ixraria.crm.R;

import java.util.List;

/**
 * Option picker with up to three linked wheels. It takes every setting from the PickerConfig held
 * in mPickerOptions.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    public WheelOptions<T> optionsView;

    /**
     * mPickerOptions must be set before initView, because initView reads it throughout.
     */
    public OptionsPickerView(PickerConfig builder) {
        super(builder.context);
        this.mPickerOptions = builder;
        initView(builder.context);
    }

    public final void initView(Context context) {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();
        CustomLayoutCallback customListener = mPickerOptions.customListener;
        // Only the default branch finds, tags and wires the title bar and buttons. With a custom
        // callback, this class registers no click listener, so the callback owns any buttons.
        if (customListener == null) {
            LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
            RelativeLayout rvTopBar = (RelativeLayout) findViewById(R.id.rv_topbar);
            Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) findViewById(R.id.btnCancel);
            // onClick compares against these tags.
            btnSubmit.setTag("submit");
            btnCancel.setTag("cancel");
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // Null or empty text falls back to the default string resource.
            btnSubmit.setText(TextUtils.isEmpty(mPickerOptions.submitText) ?
                    context.getResources().getString(R.string.pickerview_submit) :
                    mPickerOptions.submitText);
            btnCancel.setText(TextUtils.isEmpty(mPickerOptions.cancelText) ?
                    context.getResources().getString(R.string.pickerview_cancel) :
                    mPickerOptions.cancelText);
            tvTitle.setText(TextUtils.isEmpty(mPickerOptions.titleText) ? "" : mPickerOptions.titleText);
            btnSubmit.setTextColor(mPickerOptions.submitColor);
            btnCancel.setTextColor(mPickerOptions.cancelColor);
            tvTitle.setTextColor(mPickerOptions.titleColor);
            rvTopBar.setBackgroundColor(mPickerOptions.titleBackgroundColor);
            btnSubmit.setTextSize(mPickerOptions.buttonTextSize);
            btnCancel.setTextSize(mPickerOptions.buttonTextSize);
            tvTitle.setTextSize(mPickerOptions.titleTextSize);
        } else {
            customListener.customLayout(LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer));
        }
        // Both branches need a LinearLayout with id optionspicker in layoutRes, because it is
        // looked up unconditionally.
        LinearLayout optionspicker = (LinearLayout) findViewById(R.id.optionspicker);
        optionspicker.setBackgroundColor(mPickerOptions.backgroundColor);
        optionsView = new WheelOptions<>(optionspicker, mPickerOptions.restoreItem);
        // The change listener is attached only when one is configured.
        if (mPickerOptions.optionsSelectChangeListener != null) {
            optionsView.setOptionsSelectChangeListener(mPickerOptions.optionsSelectChangeListener);
        }
        // The wheel appearance settings below are copied one by one from the config, and none of
        // them is read again after this.
        optionsView.setContentTextSize(mPickerOptions.contentTextSize);

        optionsView.setVisibleItemCount(mPickerOptions.visibleItemCount);
        optionsView.setAlphaGradient(mPickerOptions.alphaGradient);
        optionsView.setLabels(mPickerOptions.label1, mPickerOptions.label2, mPickerOptions.label3);
        optionsView.setXOffsets(mPickerOptions.xOffset1, mPickerOptions.xOffset2, mPickerOptions.xOffset3);
        optionsView.setCyclic(mPickerOptions.cyclic1, mPickerOptions.cyclic2, mPickerOptions.cyclic3);
        optionsView.setTypeface(mPickerOptions.typeface);
        // Outside-touch cancelling follows the config's cancelable setting.
        setOutSideCancelable(mPickerOptions.cancelable);
        optionsView.setDividerColor(mPickerOptions.dividerColor);
        optionsView.setDividerType(mPickerOptions.dividerType);
        optionsView.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        optionsView.setTextColorOut(mPickerOptions.textColorOut);
        optionsView.setTextColorCenter(mPickerOptions.textColorCenter);
        optionsView.setCenterLabel(mPickerOptions.centerLabel);
    }

    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    public final void applyLabels() {
        // Moves the wheels to option1..option3, and does nothing while optionsView is still null.
        if (optionsView != null) {
            optionsView.setCurrentItems(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
        }
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // A tag other than submit or cancel still dismisses the picker, without calling any
        // listener.
        if (!tag.equals("submit")) {
            if (tag.equals("cancel")) {
                if (mPickerOptions.cancelListener != null) {
                    mPickerOptions.cancelListener.onClick(v);
                }
            }
        } else {
            notifyOptionsSelect();
        }
        // Every click, whatever its tag, ends with dismiss().
        dismiss();
    }

    /**
     * Reports the three wheel positions plus clickView. Nothing happens when no listener is set.
     */
    public void notifyOptionsSelect() {
        if (mPickerOptions.optionsSelectListener != null) {
            // Indexes 0 to 2 correspond to wheels one to three.
            int[] optionsCurrentItems = optionsView.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], clickView);
        }
    }

    public void setPickerData(List<T> options1Items) {
        // Single-level data: the second and third levels are passed as null.
        setPickerData(options1Items, null, null);
    }

    public void setPickerData(List<T> options1Items, List<List<T>> options2Items,
                       List<List<List<T>>> options3Items) {
        // The data must be in place before applyLabels, because the start positions refer to items
        // in these lists.
        optionsView.setPicker(options1Items, options2Items, options3Items);
        applyLabels();
    }
}
