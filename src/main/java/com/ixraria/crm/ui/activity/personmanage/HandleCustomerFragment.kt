/*
 * Lets the user pick customers that belong to the staff member passed in as "id" and hand them
 * over to a sales person at the same school. initView loads the customer list through getData_2
 * into data, and taps on rows or on select-all toggle each row's isCheck. The first tap on
 * tv_confirm opens SalesFilterActivity through getSale. onActivityResult stores the chosen sale in
 * classData, so the next tap on tv_confirm calls move. move posts the checked customers and closes
 * the activity on success. Customers with isUnAuditedOrder equal to 1 can never be checked by a
 * row tap.
 */
package com.ixraria.crm.ui.activity.personmanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.adapter.HandleCustomerAdapter
import com.ixraria.crm.api.BaseCallModel
import com.ixraria.crm.api.MyStringCallback
import com.ixraria.crm.api.RequestUtil
import com.ixraria.crm.bean.JsonObjectBean
import com.ixraria.crm.bean.PersonCustomerBean
import com.ixraria.crm.bean.SaleBean
import com.ixraria.crm.bean.UserInfo
import com.ixraria.crm.statuslayout.BaseFragment
import com.ixraria.crm.util.LoadDialog
import com.ixraria.crm.util.SPUserInfo
import com.ixraria.crm.util.ViewUtil
import com.ixraria.crm.util.constants.Constant
import com.blankj.utilcode.util.ObjectUtils as CollectionUtil
import com.jaldenia.mylibrary.statuslayout.OnRetryListener
import com.lzy.okgo.model.Response as HttpResponse
import com.blankj.utilcode.util.ToastUtils as ToastUtil

/**
 * Receives clicks from the four views registered in setListener, and retries from the status
 * layout through onRetry.
 */
class HandleCustomerFragment : BaseFragment(), View.OnClickListener, OnRetryListener {


    //表格列表
    lateinit var mAdapter: HandleCustomerAdapter
    /**
     * A new dialog is created for each request and cancelled in that request's callbacks.
     */
    private var loadDialog: Dialog? = null//加载进度框
    /**
     * Stays empty until a sale is picked, and its emptiness decides whether tv_confirm opens the
     * picker or calls move. Only the first element is read.
     */
    private var classData: ArrayList<SaleBean> = ArrayList()

    /**
     * Given to the adapter when it is created. getData_2 clears and refills this same list, and
     * row clicks index it by adapter position.
     */
    val data: MutableList<PersonCustomerBean.DatasBean> = mutableListOf() //默认数据

    companion object {
        // The "id" value is read back as systemUserId in both the list request and the move
        // request.
        fun getInstance(id: Int, schoolId: Int): HandleCustomerFragment {
            val fragment = HandleCustomerFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("schoolId", schoolId)
            fragment.arguments = bundle
            return fragment
        }
        // Enabling and the background are switched together, so a disabled button also looks
        // disabled.
        fun setConfirm(can: Boolean, textView: TextView){
            textView.setBackgroundResource(if (can) R.drawable.shape_conner3_c21a else R.drawable.shape_corners3_c8)
            textView.isEnabled = can
        }
    }


    /**
     * The manager starts in the loading state and stays there until getData_2's callback picks
     * content, empty or error.
     */
    override fun initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(requireActivity())
            .setContentLayoutId(R.layout.fragment_handle_customer)
            .setEmptyLayout(R.layout.empty_data_layout)
            .setErrorLayout(R.layout.error_layout)
            .setLoadingLayoutId(R.layout.loading_layout)
            .setNetworkLayout(R.layout.network_error_layout)
            .setRetryListener(this).build()
        statusLayoutManager.showLoading()
    }

    /**
     * The adapter must exist before getData_2 runs, because the success callback refreshes
     * mAdapter.
     */
    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireActivity())

        mAdapter = HandleCustomerAdapter(data)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            if (data[position].isUnAuditedOrder==1) {
                ToastUtil.showShort("该客户尚有订单还未审核结束")
                return@setOnItemClickListener
            }
            data[position].isCheck =
                !data[position].isCheck
            mAdapter.notifyItemChanged(position)


            // Checked over every row, including rows a tap refuses to check. With three rows where
            // one is unaudited, this stays false however the other two are tapped.
            val isSelectAll = data.all { it.isCheck }
            requireView().findViewById<TextView>(R.id.tv_select).isSelected = isSelectAll

            // Confirm is enabled as soon as at least one row is checked.
            val canConfirm = data.any { it.isCheck }
            setConfirm(canConfirm, requireView().findViewById(R.id.tv_confirm))
        }

        getData_2() //获取客户列表

        // Confirm starts disabled, because nothing is checked before the list arrives.
        setConfirm(false, requireView().findViewById(R.id.tv_confirm))

    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent ends here, so a cancelled picker leaves classData as it was.
        if (CollectionUtil.isEmpty(data)) return
        when (requestCode) {
            // Request code 1 matches the code getSale passes to SalesFilterActivity.startSelf.
            1 -> {
                classData =
                    data?.getSerializableExtra("class") as ArrayList<SaleBean>
                // Once a sale is chosen, the label shows its name and the button text changes. The
                // next tap on tv_confirm then goes to move.
                if (!CollectionUtil
                        .isEmpty(classData)
                ) {
                    requireView().findViewById<TextView>(R.id.tv_sale_name).text =
                        "目标销售：" + classData[0]?.trueName
                    requireView().findViewById<TextView>(R.id.tv_confirm).text = "确认交接"
                }
            }
        }
    }


    override fun onClick(v: View?) {

        // Branches are chosen by comparing the clicked view with the same views looked up from the
        // layout.
        when (v) {
            requireView().findViewById<ImageView>(R.id.iv_search) ->{
                
                // An empty keyword does nothing here. Only onRetry reloads the list without a
                // keyword.
                if (requireView().findViewById<EditText>(R.id.tv_name_phone).text.toString().isEmpty()) return
                getData_2()
            }
            requireView().findViewById<TextView>(R.id.tv_select) -> {
                // Flips the current select-all state instead of reading it from the rows.
                val isSelect = !requireView().findViewById<TextView>(R.id.tv_select).isSelected
                requireView().findViewById<TextView>(R.id.tv_select).isSelected = isSelect
                (mAdapter.data as MutableList<PersonCustomerBean.DatasBean>).forEach {
                    // Only rows with isUnAuditedOrder equal to 0 follow the toggle. Other rows
                    // keep their current check state.
                    if (it.isUnAuditedOrder==0) {
                        it.isCheck = isSelect
                    }

                }
                mAdapter.notifyDataSetChanged()

                // Recomputed from the rows, so select-all on a list where every row is unaudited
                // leaves confirm disabled.
                val canConfirm = (mAdapter.data as MutableList<PersonCustomerBean.DatasBean>).any { it.isCheck }
                setConfirm(canConfirm, requireView().findViewById(R.id.tv_confirm))

            }
            requireView().findViewById<TextView>(R.id.tv_confirm) -> {
                // With no sale chosen yet, confirm opens the picker instead of moving customers.
                if (classData.isEmpty()) {
                    getSale()
                } else {
                    move()
                }
            }
            requireView().findViewById<TextView>(R.id.tv_sale_name) -> {
                getSale()
            }
        }
    }

    override fun onRetry() {
        // Clears the keyword first, so the retry reloads the list without a filter.
        requireView().findViewById<EditText>(R.id.tv_name_phone).setText("")
        getData_2()
    }




    override fun setListener() {
        super.setListener()
        ViewUtil.setClicks(this, requireView().findViewById<TextView>(R.id.tv_select),requireView().findViewById<TextView>(R.id.tv_confirm),requireView().findViewById<TextView>(R.id.tv_sale_name),requireView().findViewById<ImageView>(R.id.iv_search))
    }


    /**
     * 获取本校销售列表
     */

    private fun getSale() {
        // The school is taken from the stored user info, not from the fragment arguments.
        val map = JsonObjectBean()
        val userInfo = SPUserInfo.get("userinfo", UserInfo())
        map.put("schoolId", userInfo.schoolId)
        loadDialog = LoadDialog().loadDialog(requireActivity(), "加载中")
        loadDialog?.show()
        RequestUtil.postRequest(requireActivity(), "/organization/staff/work_handover", "/organization/staff/my_school_sale", map, true)
            .execute(object :
                MyStringCallback<BaseCallModel<ArrayList<SaleBean>>>(requireActivity()) {
                override fun onResponseError(code: Int, msg: String, data: BaseCallModel<ArrayList<SaleBean>>) {
                    loadDialog?.cancel()
                    ToastUtil.showShort(msg)
                    super.onResponseError(code, msg, data)
                }

                // Opens the picker with request code 1, and its result comes back through
                // onActivityResult.
                override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ArrayList<SaleBean>>>) {
                    super.onResponseSuccess(response)
                    loadDialog?.cancel()
                    SalesFilterActivity.startSelf(
                        requireActivity(),
                        response.body().data as List<SaleBean>,
                        1
                    )
                }
            })
    }

    /**
     * 客户移交
     */

    private fun move() {
        val datas = mAdapter.data as MutableList<PersonCustomerBean.DatasBean>
        // This guard repeats the check from the enabled state, because tv_confirm's enabled state
        // only follows the check state of the rows.
        if (!datas.any { it.isCheck }) {
            ToastUtil.showShort("请选择目标客户")
            return
        }
        val map = JsonObjectBean()
        map.put(
            "saleId",
            classData[0]?.id
        )
        // userIds and states use the same filter in the same order, so their positions pair up.
        // For example, checked rows with ids 7 and 9 and states 2 and 3 give "7,9" and "2,3".
        map.put("userIds", datas.filter { it.isCheck }.map { it.id }.joinToString(","))
        map.put("states", datas.filter { it.isCheck }.map { it.state }.joinToString(","))
        // If the fragment has no arguments, this puts null.
        map.put("systemUserId", arguments?.getInt("id"))
        loadDialog = LoadDialog().loadDialog(requireActivity(), "加载中")
        loadDialog?.show()
        RequestUtil.postRequest(
            requireActivity(),
            "/organization/staff/work_handover",
            "/organization/staff/customer_move",
            map,
            true
        ).execute(object : MyStringCallback<BaseCallModel<Any>>(requireActivity()) {
            override fun onResponseError(
                code: Int,
                msg: String,
                data: BaseCallModel<Any>
            ) {
                loadDialog?.cancel()
                ToastUtil.showShort(msg)
                super.onResponseError(code, msg, data)
            }

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<Any>>) {
                super.onResponseSuccess(response)
                loadDialog?.cancel()
                ToastUtil.showShort("成功")
                // A successful move closes the host activity instead of refreshing the list.
                requireActivity().finish()

            }
        })
    }

    /**
     * Always requests page 1 with a page size of Constant.PAGE_SIZE*10, and asks for no further
     * pages.
     */
    fun getData_2() {
        statusLayoutManager.showLoading()
        val bean = JsonObjectBean()
        bean.put("currentPage", 1)
            // Name, state and phone are sent blank. Any filtering comes only from keyword.
            bean.put("userName", "")
        bean.put("userState", "")
        bean.put("userPhone", "")

            // keyword is added only when the search box has text.
            requireView().findViewById<EditText>(R.id.tv_name_phone).text.toString()
                .takeIf { it.isNotEmpty() }?.also {
                    bean.put("keyword", it)
                }
        bean.put("systemUserId", arguments?.getInt("id"))
        bean.put("pageSize", Constant.PAGE_SIZE*10)
        RequestUtil.postRequest(
            requireActivity(),
            "/organization/staff/work_handover",
            "/organization/staff/customer",
            bean, true
        )
            .execute(object : MyStringCallback<BaseCallModel<PersonCustomerBean>>(requireActivity()) {
                override fun onResponseError(
                    code: Int,
                    msg: String,
                    data: BaseCallModel<PersonCustomerBean>
                ) {
                    super.onResponseError(code, msg, data)
                    // The error layout's retry button leads back here through onRetry.
                    statusLayoutManager.showError()
                }

                override fun onResponseSuccess(response: HttpResponse<BaseCallModel<PersonCustomerBean>>) {
                    super.onResponseSuccess(response)
                    statusLayoutManager.showContent()

                    // An empty result switches to the empty layout and leaves data untouched.
                    if (response.body().data.datas.isEmpty()) {
                        statusLayoutManager.showEmpty()
                    } else {
                        // The list is refilled in place and the whole adapter is refreshed.
                        data.clear()
                        data.addAll(response.body().data.datas)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })
    }



}
