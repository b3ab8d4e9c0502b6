/*
 * Lists the customer groups of the staff member whose id is in the fragment arguments, lets the
 * user tick some or all of them, pick a target sale, and send the move. initView loads the list
 * through getData and wires row taps, and onClick handles select-all, confirm and sale picking.
 * Picking a sale runs getSale, then SalesFilterActivity with request code 1, then
 * onActivityResult, which stores the choice in classData. move sends the ticked group ids with the
 * first chosen sale and closes the host activity on success.
 */
package com.ixraria.crm.ui.activity.personmanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.adapter.HandleCustomerGroupAdapter
import com.ixraria.crm.api.BaseCallModel
import com.ixraria.crm.api.MyStringCallback
import com.ixraria.crm.api.RequestUtil
import com.ixraria.crm.bean.JsonObjectBean
import com.ixraria.crm.bean.PersonCustomerGroupBean
import com.ixraria.crm.bean.SaleBean
import com.ixraria.crm.bean.UserInfo
import com.ixraria.crm.statuslayout.BaseFragment
import com.ixraria.crm.util.LoadDialog
import com.ixraria.crm.util.SPUserInfo
import com.ixraria.crm.util.ViewUtil
import com.ixraria.crm.util.constants.Constant
import java.io.Serializable
import com.blankj.utilcode.util.ObjectUtils as CollectionUtil
import com.lzy.okgo.model.Response as HttpResponse
import com.blankj.utilcode.util.ToastUtils as ToastUtil

class HandleCustomerGroupFragment : BaseFragment(), View.OnClickListener {
    /**
     * Starts in the loading state; getData later switches it to content, empty or error.
     */
    override fun initStatusLayout() {
        val builder = StatusLayoutManager.newBuilder(requireActivity())
        builder.setContentLayoutId(R.layout.fragment_handle_customer)
            .setEmptyLayout(R.layout.empty_data_layout)
            .setErrorLayout(R.layout.error_layout)
            .setLoadingLayoutId(R.layout.loading_layout)
            .setNetworkLayout(R.layout.network_error_layout)

        statusLayoutManager = builder.build()
        statusLayoutManager.showLoading()
    }

    /**
     * Created in initView with no data and filled only by getData's setNewData; the isCheck flags
     * of its items are the selection state that onClick and move read.
     */
    private lateinit var mAdapter: HandleCustomerGroupAdapter

    override fun initView() {
        super.initView()

        // The search bar of the shared layout is hidden on this tab.
        requireView().findViewById<LinearLayout>(R.id.layout_search).visibility = View.GONE

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireActivity())
        mAdapter = HandleCustomerGroupAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            mAdapter

        // Flips the tapped row, then recomputes the select-all marker, which is set only when
        // every row is checked, and enables confirm when at least one row is checked, so both
        // controls follow the list after each tap.
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bean = mAdapter.getItem(position) as PersonCustomerGroupBean.DatasBean?
                bean?.let { bean.isCheck = !mAdapter.getItem(position)!!.isCheck }
                mAdapter.notifyItemChanged(position)

                val isAll = mAdapter.data.all { it.isCheck }
                requireView().findViewById<TextView>(R.id.tv_select).isSelected = isAll

                val hasCheck = mAdapter.data.any { it.isCheck }
                HandleCustomerFragment.setConfirm(hasCheck, requireView().findViewById<TextView>(R.id.tv_confirm))

            }

        getData()

        // Runs right after getData queues its request, so confirm starts disabled until a row is
        // ticked; the request callbacks never change it.
        HandleCustomerFragment.setConfirm(false, requireView().findViewById<TextView>(R.id.tv_confirm))
    }

    /**
     * Asks only for page 1, sized ten times Constant.PAGE_SIZE, so groups beyond that single page
     * are never loaded; systemUserId is the id given to getInstance.
     */
    fun getData() {
        statusLayoutManager.showLoading()
        val bean = JsonObjectBean()
        bean.put("currentPage", 1)
        bean.put("systemUserId", arguments?.getInt("id"))
        bean.put("pageSize", Constant.PAGE_SIZE * 10)
        RequestUtil.postRequest(
            requireActivity(),
            "/organization/staff/work_handover",
            "/organization/staff/group_customer",
            bean,
            true
        )
            .execute(object :
                MyStringCallback<BaseCallModel<PersonCustomerGroupBean>>(requireActivity()) {
                override fun onResponseSuccess(response: HttpResponse<BaseCallModel<PersonCustomerGroupBean>>) {
                    super.onResponseSuccess(response)
                    // Content is shown first and then swapped for the empty view when no groups
                    // come back, so the adapter is filled only when there is at least one group.
                    statusLayoutManager.showContent()

                    val data = response.body().data
                    if (data.datas.isEmpty()) {
                        statusLayoutManager.showEmpty()
                    } else {
                        mAdapter.setNewData(data.datas)
                    }

                }

                override fun onResponseError(
                    code: Int,
                    msg: String,
                    data: BaseCallModel<PersonCustomerGroupBean>
                ) {
                    super.onResponseError(code, msg, data)
                    // Any failure leaves the status layout on its error view.
                    statusLayoutManager.showError()
                }

            })

    }

    /**
     * Compares the clicked view with the three views that setListener registers.
     */
    override fun onClick(v: View?) {
        when (v) {
            // Flips the select-all marker and copies the new value to every row; with an empty
            // list nothing can be checked, so confirm stays disabled.
            requireView().findViewById<TextView>(R.id.tv_select) -> {
                val isSelected = requireView().findViewById<TextView>(R.id.tv_select).isSelected
                val b = !isSelected
                requireView().findViewById<TextView>(R.id.tv_select).isSelected = b
                for (bean in mAdapter.data) {
                    bean.isCheck = b
                }
                mAdapter.notifyDataSetChanged()

                HandleCustomerFragment.setConfirm(mAdapter.data.any { it.isCheck }, requireView().findViewById<TextView>(R.id.tv_confirm))
            }

            requireView().findViewById<TextView>(R.id.tv_confirm) -> {
                // With no target sale chosen yet, confirm opens the sale picker instead of moving;
                // once onActivityResult fills classData, the same button performs the move.
                if (classData.isEmpty()) {
                    getSale()
                    return
                }
                move()
            }

            // Tapping the sale name reopens the picker, so the target can be changed.
            requireView().findViewById<TextView>(R.id.tv_sale_name) -> {
                getSale()
            }
        }
    }

    private fun move() {
        // With no ticked groups, a toast is shown and no request is sent.
        val filter = mAdapter.data.filter { it.isCheck }
        if (filter.isEmpty()) {
            ToastUtil.showShort("请选择目标订单")
            return
        }

        val bean = JsonObjectBean()
        bean.put("saleId", classData[0].id)
        // Ticked group ids are joined by commas: ticked ids 4 and 9 give "4,9". Only the first
        // entry of classData is sent as the target sale.
        bean.put("groupIds", mAdapter.data.filter { it.isCheck }.map { it.id }.joinToString(","))
        bean.put("all", 0)
        bean.put("systemUserId",arguments?.getInt("id"));
        loadDialog = LoadDialog().loadDialog(requireActivity(), "加载中")
        loadDialog?.show()
        RequestUtil.postRequest(
            requireActivity(),
            "/organization/staff/work_handover",
            "/organization/staff/customer_move_group",
            bean,
            true
        )
            .execute(object : MyStringCallback<BaseCallModel<Any>>(requireActivity()) {
                override fun onResponseSuccess(response: HttpResponse<BaseCallModel<Any>>) {
                    super.onResponseSuccess(response)
                    loadDialog?.cancel()
                    ToastUtil.showShort("成功")
                    // On success the whole host activity closes, which leaves both tabs.
                    requireActivity().finish()
                }

                override fun onResponseError(
                    code: Int,
                    msg: String,
                    data: BaseCallModel<Any>
                ) {
                    loadDialog?.cancel()
                    ToastUtil.showShort(msg)
                    super.onResponseError(code, msg, data)
                }

            })
    }

    /**
     * Shared by move and getSale; each call replaces it with a new dialog, and both callbacks of
     * each request cancel it.
     */
    var loadDialog: Dialog? = null
    private fun getSale() {
        val bean = JsonObjectBean()
        // The school comes from the stored user info, not from the schoolId argument.
        bean.put("schoolId", SPUserInfo.get("userinfo", UserInfo()).schoolId)
        loadDialog = LoadDialog().loadDialog(requireActivity(), "加载中")
        loadDialog?.show()
        RequestUtil.postRequest(
            requireActivity(), "/organization/staff/work_handover", "/organization/staff/my_school_sale", bean, true
        ).execute(object : MyStringCallback<BaseCallModel<ArrayList<SaleBean>>>(requireActivity()) {
            override fun onResponseError(code: Int, msg: String, data: BaseCallModel<ArrayList<SaleBean>>) {
                loadDialog?.cancel()
                ToastUtil.showShort(msg)
                super.onResponseError(code, msg, data)
            }

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ArrayList<SaleBean>>>) {
                super.onResponseSuccess(response)
                loadDialog?.cancel()
                // Opens the picker with request code 1, the code that onActivityResult handles;
                // results that reach LeaveHandleActivity are passed here only while this tab is
                // showing.
                SalesFilterActivity.startSelf(
                    requireActivity(),
                    (response.body() as BaseCallModel<*>).data as List<SaleBean>,
                    1
                )
            }

        })
    }

    /**
     * Target sales chosen in the picker. Empty means none has been chosen yet, which makes confirm
     * open the picker. Only index 0 is read.
     */
    var classData = arrayListOf<SaleBean>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When no intent comes back, the earlier choice is kept.
        if (CollectionUtil.isEmpty(data)) {
            return
        }

        when (requestCode) {
            1 -> {
                // Replaces any earlier choice. An empty list is still stored but leaves the labels
                // unchanged, and the next confirm then opens the picker again.
                classData = data?.getSerializableExtra("class") as ArrayList<SaleBean>

                if (!CollectionUtil.isEmpty(classData)) {
                    requireView().findViewById<TextView>(R.id.tv_sale_name).text =
                        "目标销售：${classData[0]?.trueName}"
                    requireView().findViewById<TextView>(R.id.tv_confirm).text = "确认交接"
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Makes this fragment the click handler for these three views, which are the only ones
        // onClick handles.
        ViewUtil.setClicks(
            this,
            requireView().findViewById(R.id.tv_select),
            requireView().findViewById(R.id.tv_confirm),
            requireView().findViewById(R.id.tv_sale_name)
        )
    }

    companion object {
        /**
         * Stores id, which both requests send as systemUserId, and schoolId in the arguments.
         */
        fun getInstance(id: Int, schoolId: Int): HandleCustomerGroupFragment {
            val handleCustomerFragment = HandleCustomerGroupFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("schoolId", schoolId)
            handleCustomerFragment.arguments = bundle
            return handleCustomerFragment
        }

        /**
         * Keeps the background and the enabled state in step, so a disabled button also looks
         * disabled.
         */
        fun setConfirm(enable: Boolean, confirm: TextView) {
            confirm.setBackgroundResource(if (enable) R.drawable.shape_conner3_c21a else R.drawable.shape_corners3_c8)
            confirm.isEnabled = enable
        }
    }
}
