/*
 * Lists contact records in one of two row layouts, chosen for the whole list by the person flag.
 * Person mode shows tracking progress, tracking time and remark, while phone mode shows dial time,
 * end time and call length. Both modes show ID, date, customer name, phone and operator. The flag
 * decides both which holder onCreateViewHolder builds and which cast onBindViewHolder uses.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.PersonPhoneRecordBean;

import java.util.List;

public class PersonPhoneRecordAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PersonPhoneRecordBean> list;
    /**
     * Chooses the layout for every row. Bind time tests the same flag to pick the cast, so it must
     * not change once rows exist, or the cast in onBindViewHolder fails.
     */
    public boolean person;

    public PersonPhoneRecordAdapter(Context context, List<PersonPhoneRecordBean> list, boolean person) {
        this.context = context;
        this.list = list;
        this.person = person;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (person){
          return new PersonView(LayoutInflater.from(context).inflate(R.layout.person_record_item_layout,parent,false));
        }else {
            return new PhoneView(LayoutInflater.from(context).inflate(R.layout.phone_record_item_layout,parent,false));
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives no rows.
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // One PersonPhoneRecordBean type serves both modes, and each mode reads only its own
        // subset of getters.
        PersonPhoneRecordBean personPhoneRecordBean = list.get(position);
        if (person){
            PersonView personView = (PersonView) holder;
            personView.id_text.setText("ID：" + personPhoneRecordBean.getId());
            personView.time_text.setText("日期：" + personPhoneRecordBean.getTime());
            personView.name_text.setText("客户姓名：" + personPhoneRecordBean.getName());
            personView.phone_text.setText("客户手机号：" + personPhoneRecordBean.getPhone());
            personView.operator_text.setText("操作人：" + personPhoneRecordBean.getOperator());
            // The getters are spelled getTackProgress and getTackTime, while the views are named
            // track_.
            personView.track_progress_text.setText("跟踪进度：" + personPhoneRecordBean.getTackProgress());
            personView.track_time_text.setText("跟踪时间：" + personPhoneRecordBean.getTackTime());
            personView.remark_text.setText("备注：" + personPhoneRecordBean.getRemark());
        }else {
            PhoneView phoneView = (PhoneView) holder;
            phoneView.id_text.setText("ID：" + personPhoneRecordBean.getId());
            phoneView.time_text.setText("日期：" + personPhoneRecordBean.getTime());
            phoneView.name_text.setText("客户姓名：" + personPhoneRecordBean.getName());
            phoneView.phone_text.setText("客户手机号：" + personPhoneRecordBean.getPhone());
            phoneView.operator_text.setText("操作人：" + personPhoneRecordBean.getOperator());
            phoneView.call_time_text.setText("拨号时间：" + personPhoneRecordBean.getCallTime());
            phoneView.end_time_text.setText("结束时间：" + personPhoneRecordBean.getEndTime());
            phoneView.call_length_text.setText("通话时长：" + personPhoneRecordBean.getCallLength());
        }
    }

    /**
     * Holder for person_record_item_layout. It looks up its five shared views by the same ids that
     * PhoneView uses.
     */
    public class PersonView extends RecyclerView.ViewHolder{
        public TextView id_text,time_text,name_text,phone_text,operator_text,track_progress_text
        ,track_time_text,remark_text;
        public PersonView(View itemView) {
            super(itemView);
            id_text = itemView.findViewById(R.id.id_text);
            time_text = itemView.findViewById(R.id.time_text);
            name_text = itemView.findViewById(R.id.name_text);
            phone_text = itemView.findViewById(R.id.phone_text);
            operator_text = itemView.findViewById(R.id.operator_text);
            track_progress_text = itemView.findViewById(R.id.track_progress_text);
            track_time_text = itemView.findViewById(R.id.track_time_text);
            remark_text = itemView.findViewById(R.id.remark_text);
        }
    }

    /**
     * Holder for phone_record_item_layout; it differs from PersonView only in its last three
     * views.
     */
    public class PhoneView extends RecyclerView.ViewHolder{
        public TextView id_text,time_text,name_text,phone_text,operator_text,call_time_text
                ,end_time_text,call_length_text;
        public PhoneView(View itemView) {
            super(itemView);
            id_text = itemView.findViewById(R.id.id_text);
            time_text = itemView.findViewById(R.id.time_text);
            name_text = itemView.findViewById(R.id.name_text);
            phone_text = itemView.findViewById(R.id.phone_text);
            operator_text = itemView.findViewById(R.id.operator_text);
            call_time_text = itemView.findViewById(R.id.call_time_text);
            end_time_text = itemView.findViewById(R.id.end_time_text);
            call_length_text = itemView.findViewById(R.id.call_length_text);
        }
    }

}
