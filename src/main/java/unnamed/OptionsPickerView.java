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

import java.util.List;

/**
 * Option picker with up to three linked wheels. It takes every setting from the PickerConfig held
 * in e.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    public WheelOptions<T> optionsView;

    public OptionsPickerView(PickerConfig builder) {
        super(builder.context);
        this.e = builder;
        initView(builder.context);
    }

    public final void initView(Context context) {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();
        // Without a custom layout callback, the default top bar is wired here. Either way, the
        // inflated layout must contain the optionspicker view, because it is looked up below.
        CustomLayoutCallback customListener = e.customListener;
        if (customListener == null) {
            LayoutInflater.from(context).inflate(e.layoutRes, contentContainer);
            TextView tvTitle = (TextView) findViewById(PickerViewIds.tvTitle);
            RelativeLayout rvTopBar = (RelativeLayout) findViewById(PickerViewIds.rv_topbar);
            Button btnSubmit = (Button) findViewById(PickerViewIds.btnSubmit);
            Button btnCancel = (Button) findViewById(PickerViewIds.btnCancel);
            // onClick routes clicks by these tags, so the tag strings and the checks there must
            // stay in step.
            btnSubmit.setTag("submit");
            btnCancel.setTag("cancel");
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // A null or empty text falls back to the default string resource.
            btnSubmit.setText(TextUtils.isEmpty(e.submitText) ?
                    context.getResources().getString(PickerStrings.pickerview_submit) :
                    e.submitText);
            btnCancel.setText(TextUtils.isEmpty(e.cancelText) ?
                    context.getResources().getString(PickerStrings.pickerview_cancel) :
                    e.cancelText);
            tvTitle.setText(TextUtils.isEmpty(e.titleText) ? "" : e.titleText);
            btnSubmit.setTextColor(e.submitColor);
            btnCancel.setTextColor(e.cancelColor);
            tvTitle.setTextColor(e.titleColor);
            rvTopBar.setBackgroundColor(e.titleBackgroundColor);
            btnSubmit.setTextSize(e.buttonTextSize);
            btnCancel.setTextSize(e.buttonTextSize);
            tvTitle.setTextSize(e.titleTextSize);
        } else {
            customListener.customLayout(LayoutInflater.from(context).inflate(e.layoutRes, contentContainer));
        }
        LinearLayout optionspicker = (LinearLayout) findViewById(PickerViewIds.optionspicker);
        optionspicker.setBackgroundColor(e.backgroundColor);
        // The wheels are created here, so data can be set only after initView.
        optionsView = new WheelOptions<>(optionspicker, e.restoreItem);
        if (e.optionsSelectChangeListener != null) {
            optionsView.setOptionsSelectChangeListener(e.optionsSelectChangeListener);
        }
        optionsView.setContentTextSize(e.contentTextSize);

        optionsView.setVisibleItemCount(e.visibleItemCount);
        optionsView.setAlphaGradient(e.alphaGradient);
        optionsView.setLabels(e.label1, e.label2, e.label3);
        optionsView.setXOffsets(e.xOffset1, e.xOffset2, e.xOffset3);
        optionsView.setCyclic(e.cyclic1, e.cyclic2, e.cyclic3);
        optionsView.setTypeface(e.typeface);
        setOutSideCancelable(e.cancelable);
        optionsView.setDividerColor(e.dividerColor);
        optionsView.setDividerType(e.dividerType);
        optionsView.setLineSpacingMultiplier(e.lineSpacingMultiplier);
        optionsView.setTextColorOut(e.textColorOut);
        optionsView.setTextColorCenter(e.textColorCenter);
        optionsView.setCenterLabel(e.centerLabel);
    }

    @Override
    public boolean isDialog() {
        return e.isDialog;
    }

    /**
     * Applies the configured initial selection. It does nothing before the wheels exist.
     */
    public final void applyLabels() {
        if (optionsView != null) {
            optionsView.setCurrentItems(e.option1, e.option2, e.option3);
        }
    }

    @Override
    public void onClick(View v) {
        // Every view using this listener must carry a String tag. Otherwise the cast or the equals
        // call throws.
        String tag = (String) v.getTag();
        if (!tag.equals("submit")) {
            if (tag.equals("cancel")) {
                if (e.cancelListener != null) {
                    e.cancelListener.onClick(v);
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
        if (e.optionsSelectListener != null) {
            int[] optionsCurrentItems = optionsView.getCurrentItems();
            e.optionsSelectListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], clickView);
        }
    }

    /**
     * Single-level data: the second and third wheels get null.
     */
    public void setPickerData(List<T> options1Items) {
        setPickerData(options1Items, null, null);
    }

    public void setPickerData(List<T> options1Items, List<List<T>> options2Items,
                       List<List<List<T>>> options3Items) {
        optionsView.setPicker(options1Items, options2Items, options3Items);
        // The initial selection is applied only after the data is in place.
        applyLabels();
    }
}
