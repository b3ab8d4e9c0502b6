/*
 * Binds face-scan class rows: ID, area, start and end dates, course stage and teacher. The scan
 * and view buttons are greyed and disabled when the item does not allow them. Both buttons are
 * registered as child clicks for the host to handle.
 */
package com.ixraria.crm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.FaceScanCodeBean;

import java.util.List;

public class FaceScanCodeAdapter extends BaseQuickAdapter<FaceScanCodeBean.DatasBean, BaseViewHolder> {

    /**
     * Bound by ButterKnife each time a holder is created, so these fields always point at the most
     * recently created row's views; convert uses the helper instead.
     */
    @BindView(R.id.tv_see)
    public TextView tvSee;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_course_stage)
    public TextView tvCourseStage;
    @BindView(R.id.tv_action)
    public TextView tvAction;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_teacher)
    public TextView tvTeacher;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_time_start)
    public TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    public TextView tvTimeEnd;

    public FaceScanCodeAdapter(List<FaceScanCodeBean.DatasBean> data) {
        super(R.layout.item_face_scan_code, data);
    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        // Binds the adapter's fields before the holder is built, on every holder creation.
        ButterKnife.bind(this, view);
        return super.createBaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder helper, FaceScanCodeBean.DatasBean item) {
        // convert disables buttons but never re-enables them, so marking the holder non-recyclable
        // keeps that state from passing to another item.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_id, "ID： " + item.getId());
        helper.setText(R.id.tv_area, item.getAreaName());
        helper.setText(R.id.tv_time_start, item.getStartDate());
        helper.setText(R.id.tv_course_stage, item.getIntentionAndSubject());
        helper.setText(R.id.tv_time_end, item.getEndDate());
        helper.setText(R.id.tv_teacher, item.getTeacherName());
        // An allowScan value other than 1 greys and disables the action button.
        if (item.getAllowScan() != 1) {
            helper.getView(R.id.tv_action).setBackgroundResource(R.drawable.shape_corners3_c7ecef4);
            helper.getView(R.id.tv_action).setEnabled(false);
        }
        // A lookState value other than 1 greys and disables the view button.
        if (item.getLookState() != 1) {
            helper.getView(R.id.tv_see).setEnabled(false);
            helper.getView(R.id.tv_see).setBackgroundResource(R.drawable.shape_corners3_c7ecef4);
        }
        helper.addOnClickListener(R.id.tv_action);
        helper.addOnClickListener(R.id.tv_see);
    }

}
