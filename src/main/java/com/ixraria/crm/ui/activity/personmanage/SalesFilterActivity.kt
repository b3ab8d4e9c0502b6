/*
 * Lets the user pick one salesperson from a list handed over by the caller, with a name search,
 * and returns the pick as an activity result. startSelf stores the list in the companion's data
 * before launching, and the adapter is built from that shared list, so startSelf has to run first.
 * Search narrows the adapter to matching items, while the selection flags live on the SaleBean
 * objects themselves.
 */
package com.ixraria.crm.ui.activity.personmanage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.adapter.SalesFilterAdapter
import com.ixraria.crm.bean.SaleBean
import com.ixraria.crm.statuslayout.BaseActivity

class SalesFilterActivity : BaseActivity(), View.OnClickListener{

    companion object{
        /**
         * Holds the caller's own list, so setting isCheck here changes the caller's SaleBean
         * objects in place.
         */
        var data: List<SaleBean> = arrayListOf()
        fun startSelf(context: Activity,data: List<SaleBean>,requestCode: Int){
            this.data = data
            context.startActivityForResult(Intent(context,SalesFilterActivity::class.java),requestCode)
        }
    }
    override fun titleString(): String = "选择目标销售"

    var classFilterAdapter = SalesFilterAdapter(data)


    override fun titleLayoutId(): Int = R.layout.layout_title_base

    override fun initStatusLayout() {
        var statusLayoutManagerBuilder = StatusLayoutManager.newBuilder(this)
        statusLayoutManagerBuilder.setContentLayoutId(R.layout.activity_class_filter)
        statusLayoutManager = statusLayoutManagerBuilder.build()
        statusLayoutManager.showLoading()
    }

    override fun onClick(v: View) {
        when (v) {
            findViewById<ImageView>(R.id.iv_search) -> {
                val arrayList = arrayListOf<SaleBean>()
                for (saleBean in data) {
                    // Case-sensitive substring match on trueName; an empty key keeps every item.
                    // The filtered list holds the same objects as data.
                    if (saleBean.trueName.contains(findViewById<EditText>(R.id.et_key).text.toString())){
                        arrayList.add(saleBean)
                    }
                }
                classFilterAdapter.setNewData(arrayList)
                classFilterAdapter.notifyDataSetChanged()
            }
            findViewById<TextView>(R.id.tv_confirm) -> {
                val intent = Intent()
                // Reads the adapter's current list, so after a search only checked items that are
                // still visible are returned.
                val data1 = classFilterAdapter.data
                val arrayList = arrayListOf<SaleBean>()
                for (saleBean in data1) {
                    if (saleBean.isCheck){
                        arrayList.add(saleBean)
                    }
                }
                // The caller receives code 91 rather than RESULT_OK. Because selection is single,
                // the list holds at most one item.
                setResult(91,intent.putExtra("class", arrayList))
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler).layoutManager= LinearLayoutManager(this)
        classFilterAdapter.setNewData(data)
        findViewById<RecyclerView>(R.id.recycler).adapter= classFilterAdapter
        // Single selection: clear every item, then toggle the tapped one
        classFilterAdapter.setOnItemClickListener { adapter, view, position ->
                for (saleBean in data) {
                    // Clearing runs over the full data list, not just the filtered view, so a pick
                    // hidden by the search is dropped too. Tapping the selected row again unchecks
                    // it, leaving no selection.
                    saleBean.isCheck = false
                }
                classFilterAdapter.getItem(position)?.isCheck = !classFilterAdapter.getItem(position)!!.isCheck
                classFilterAdapter.notifyDataSetChanged()
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_search).setOnClickListener(this)
    }
}
