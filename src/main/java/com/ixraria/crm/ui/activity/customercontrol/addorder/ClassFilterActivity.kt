/*
 * Lets the user tick entries in a list handed over by the calling screen, then returns the whole
 * list, with its check flags, as the activity result. startSelf stores the list and request code
 * in companion fields before launching. The adapter is built from that list, and the search box
 * narrows what is shown. Item taps toggle isCheck on the shared beans, and back or confirm sends
 * the list back.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.adapter.ClassFilterAdapter
import com.ixraria.crm.bean.BottomDialogDataBean
import com.ixraria.crm.statuslayout.BaseActivity
import java.io.Serializable

class ClassFilterActivity : BaseActivity(), View.OnClickListener {
    override fun onClick(v: View) {
        // Search keeps only beans whose name contains the typed key, matched case-sensitively, and
        // an empty key matches every bean. It filters the full companion list each time, so a
        // second search never narrows the first result further.
        if (v == findViewById<View>(R.id.iv_search)) {
            val list: MutableList<BottomDialogDataBean> = java.util.ArrayList()
            for (dataBean in data) {
                if (dataBean.getName().contains(findViewById<EditText>(R.id.et_key).getText().toString())) list.add(
                    dataBean
                )
            }
            classFilterAdapter.setNewData(list)
        } else if (v == findViewById<View>(R.id.tv_confirm)) {
            onBackPressed()
        }
    }

    override fun titleLayoutId(): Int {
        return R.layout.layout_title_base
    }

    override fun titleString(): String {
        return "选择班次"
    }

    /**
     * Built when the instance is created, so it reads whatever list startSelf last stored.
     */
    var classFilterAdapter: ClassFilterAdapter = ClassFilterAdapter(data)
    override fun initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
            .setContentLayoutId(R.layout.activity_class_filter)
            .build()
        statusLayoutManager!!.showLoading()
    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler).layoutManager =
            GridLayoutManager(this, 2)
        classFilterAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.recycler).adapter = classFilterAdapter
        classFilterAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val indexOf = data.indexOf(classFilterAdapter.getItem(position))
                val bean = data[indexOf]
                if (bean != null) {
                    if (bean.isCheck) {
                        bean.isCheck = false
                    } else {
                        bean.isCheck = true
                    }
                }
                classFilterAdapter.notifyDataSetChanged()
            }
    }

    override fun setListener() {
        super.setListener()
        findViewById<View>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<View>(R.id.iv_search).setOnClickListener(this)
    }

    override fun onBackPressed() {
        // The request code doubles as the result code. The full list goes back, checked and
        // unchecked items alike, and confirm also ends up here.
        setResult(code, Intent().putExtra("class", data as Serializable))
        super.onBackPressed()
    }

    companion object {
        var data: List<BottomDialogDataBean> = emptyList()
        var code = -1
        /**
         * The companion fields outlive the activity, so this must run before each launch; the same
         * code is used as the request code.
         */
        fun startSelf(context: Activity, data: List<BottomDialogDataBean>, code: Int) {
            ClassFilterActivity.data = data
            ClassFilterActivity.code = code
            val intent = Intent(context, ClassFilterActivity::class.java)
            context.startActivityForResult(intent, code)
        }
    }
}
