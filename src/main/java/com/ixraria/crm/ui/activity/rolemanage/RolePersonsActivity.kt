/*
 * Shows the school, the role name and the members of one role. startSelf stores the chosen role in
 * a companion field and also puts the role's id in the intent. getDetail runs once from initView
 * and reads the id from the field first and from the intent second. The request shows a modal
 * loading dialog, and the reply fills the two header labels and the member list, or shows a
 * no-data label when there are no members.
 */
package com.ixraria.crm.ui.activity.rolemanage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.adapter.RolePersonAdapter
import com.ixraria.crm.api.BaseCallModel
import com.ixraria.crm.api.MyStringCallback
import com.ixraria.crm.api.RequestUtil
import com.ixraria.crm.bean.JsonObjectBean
import com.ixraria.crm.bean.RoleBean
import com.ixraria.crm.bean.RolePersonBean
import com.ixraria.crm.statuslayout.BaseActivity
import com.ixraria.crm.util.LoadDialog
import com.ixraria.crm.util.Util
import com.ixraria.crm.util.constants.Constant
import com.lzy.okgo.model.Response as HttpResponse
import com.blankj.utilcode.util.ToastUtils as ToastUtil

class RolePersonsActivity : BaseActivity() {
    /**
     * Created on the first showDialog call and reused afterwards.
     */
    var loadDialog: Dialog? = null

    companion object {
        /**
         * This holds the role passed to startSelf. The screen reads it from here; the intent
         * carries its id for a screen restored after the process was killed. If the role is null,
         * the request is sent with a null roleId.
         */
        var bean: RoleBean.DatasBean? = null
        /**
         * Sets the shared field before starting the screen. A later call overwrites it for any
         * screen that hasn't yet read it in getDetail.
         */
        fun startSelf(context: Context, requestBean: RoleBean.DatasBean?) {
            bean = requestBean
            context.startActivity(Intent(context, RolePersonsActivity::class.java).putExtra("roleId", requestBean?.id))
        }
    }

    /**
     * No retry listener is set here, so the status layout stays on content and the modal dialog
     * alone signals loading.
     */
    override fun initStatusLayout() {
        val builder = StatusLayoutManager.newBuilder(this)
        builder.setContentLayoutId(R.layout.activity_role_persons)
            .setEmptyLayout(R.layout.empty_data_layout)
            .setErrorLayout(R.layout.error_layout)
            .setLoadingLayoutId(R.layout.loading_layout)
            .setNetworkLayout(R.layout.network_error_layout)
        statusLayoutManager = builder.build()
        statusLayoutManager.showContent()
    }

    override fun initView() {
        super.initView()
        getDetail()
    }

    override fun titleLayoutId(): Int {
        return R.layout.layout_title_base
    }

    override fun titleString(): String {
        return "查看人员"
    }

    private fun getDetail() {
        showDialog()
        val bean = JsonObjectBean()
        // The companion field wins whenever it is set. The intent extra is used only when the
        // field is null, for example after a process restart has cleared the static. The extra was
        // stored from an Int? and is read back as a Serializable.
        bean.put("roleId", RolePersonsActivity.bean?.id ?: intent.getSerializableExtra("roleId"))
        bean.put("currentPage", 1)
        // A page size of one hundred times Constant.PAGE_SIZE on page 1, so all members arrive in
        // one request.
        bean.put("pageSize", Constant.PAGE_SIZE * 100)
        val mObservable = RequestUtil.postRequest(
            this,
            "/organization/role/rolelist",
            "/organization/role/select_person",
            bean,
            true
        )
        mObservable.execute(object : MyStringCallback<BaseCallModel<RolePersonBean>>(this) {
            // The dialog is hidden in both callbacks, so it is taken down after any reply.
            override fun onResponseError(
                code: Int,
                msg: String?,
                data: BaseCallModel<RolePersonBean>?
            ) {
                super.onResponseError(code, msg, data)
                hideDialog()
                ToastUtil.showShort(msg)
            }

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<RolePersonBean>>) {
                super.onResponseSuccess(response)
                hideDialog()
                findViewById<TextView>(R.id.tv_school).text = "分校：" + response.body().data.schoolName
                findViewById<TextView>(R.id.tv_role).text = "角色：" + response.body().data.roleName
                // The layout manager and adapter are rebuilt on each successful reply, so a new
                // adapter replaces the earlier one rather than updating it.
                findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                    LinearLayoutManager(this@RolePersonsActivity)
                findViewById<RecyclerView>(R.id.recycler_view).adapter =
                    RolePersonAdapter(
                        response.body().data.datas
                    )
                // An empty member list hides the RecyclerView and shows tv_no_data, and a
                // non-empty list reverses both, so exactly one of the two views is visible.
                if (response.body().data.datas.size == 0) {
                    findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                }

            }
        })


    }


    /**
     * Builds the dialog on the first call and shows the same instance afterwards.
     */
    fun showDialog() {
        if (null == loadDialog) {
            loadDialog = LoadDialog().loadDialog(this, "加载中")
        }
        loadDialog!!.show()
    }


    /**
     * Closing goes through Util.closeDialog, which receives null if showDialog never ran.
     */
    fun hideDialog() {
        Util.closeDialog(loadDialog)
    }

}
