/*
 * Shows the edit history of one contract. startSelf stores the id and name in companion fields and
 * then launches the activity. initView reads those fields for the header, attaches the list
 * adapter and calls getData. getData posts one request and, depending on the reply, switches the
 * status layout among loading, error, empty and content. onRetry runs the same request again.
 */
package com.ixraria.crm.ui.activity.contract

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.adapter.ContractRecordAdapter
import com.ixraria.crm.api.BaseCallModel
import com.ixraria.crm.api.MyStringCallback
import com.ixraria.crm.api.RequestUtil
import com.ixraria.crm.bean.ContractRecord
import com.ixraria.crm.bean.JsonObjectBean
import com.ixraria.crm.statuslayout.BaseActivity
import com.ixraria.crm.util.constants.Constant
import com.blankj.utilcode.util.ObjectUtils as CollectionUtil
import com.jaldenia.mylibrary.statuslayout.OnRetryListener
import com.lzy.okgo.model.Response as HttpResponse
import com.blankj.utilcode.util.ToastUtils as ToastUtil

/**
 * @description:合同修改记录
 */
class ContractRecordActivity : BaseActivity(), OnRetryListener {
    companion object {
        /**
         * Companion fields outlive the activity, so they hold whatever the latest startSelf call
         * wrote; they must be set before the activity starts.
         */
        var contractId: Int = 0
        var contractName=""
        fun startSelf(context: Context, id: Int,contractName:String) {
            contractId = id
            this.contractName=contractName
            context.startActivity(Intent(context, ContractRecordActivity::class.java))
        }
    }

    /**
     * Starts empty and is filled only by setNewData after a non-empty reply.
     */
    var mAdapter = ContractRecordAdapter(null)


    fun getData() {
        // Shows the loading view on every call, retries included, so a previous empty or error
        // view is replaced.
        statusLayoutManager.showLoading()
        val bean = JsonObjectBean()
        bean.put("contractId", contractId)
        bean.put("currentPage", 1)
        // Asks for page 1 sized at a hundred times the shared page size, and no further pages are
        // ever requested.
        bean.put("pageSize", Constant.PAGE_SIZE*100)
        val call = RequestUtil.postRequest(this, null, "/telemarketing/order_contract/get_edit_records", bean, true)
        call.execute(object : MyStringCallback<BaseCallModel<ContractRecord>>(this) {
            override fun onResponseError(code: Int, message: String?, data: BaseCallModel<ContractRecord>) {
                super.onResponseError(code, message, data)
                ToastUtil.showShort(message)
                statusLayoutManager.showError()
            }

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ContractRecord>>) {
                super.onResponseSuccess(response)
                val data = response.body().data
                // An empty or null list shows the empty view and returns before setNewData, so
                // rows from an earlier load stay in the adapter behind it.
                if (CollectionUtil.isEmpty(data.datas)){
                    statusLayoutManager.showEmpty()
                    return
                }
                mAdapter.setNewData(response.body().data.datas)
                statusLayoutManager.showContent()
            }
        })

    }


    override fun initStatusLayout() {
        val builder = StatusLayoutManager.newBuilder(this)
        builder.setContentLayoutId(R.layout.activity_contract_record)
        builder.setEmptyLayout(R.layout.empty_data_layout)
        builder.setErrorLayout(R.layout.error_layout)
        builder.setLoadingLayoutId(R.layout.loading_layout)
        builder.setNetworkLayout(R.layout.network_error_layout)
        // Registers this activity so the status layouts' retry action calls onRetry, which reloads
        // through getData.
        builder.setRetryListener(this)
        statusLayoutManager = builder.build()
        statusLayoutManager.showLoading()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_id).text="合同ID："+contractId
        findViewById<TextView>(R.id.tv_name).text="合同名称："+contractName
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        getData()
    }

    override fun onRetry() {
        getData()
    }

    override fun titleLayoutId(): Int {
        return R.layout.layout_title_base
    }

    override fun titleString(): String {
        return "合同修改记录"
    }

}
