/*
 * Shows the roles of one school in a list and lets the user search, pick a school, add or edit a
 * role, view a role's members or delete a role. The school id starts from the stored user info and
 * is replaced when the user picks a school, which arrives through backChooseList. getData always
 * sends the current schoolId, and it runs on every onResume, on the search icon, on retry from the
 * error layouts and after a delete succeeds. A status layout switches between the loading,
 * content, empty and error views, while a delete uses a separate modal loading dialog.
 */
package com.ixraria.crm.ui.activity.rolemanage

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.adapter.RoleAdapter
import com.ixraria.crm.api.BaseCallModel
import com.ixraria.crm.api.MyStringCallback
import com.ixraria.crm.api.RequestUtil
import com.ixraria.crm.bean.BottomDialogDataBean
import com.ixraria.crm.bean.JsonObjectBean
import com.ixraria.crm.bean.RoleBean
import com.ixraria.crm.bean.RoleDetailBean
import com.ixraria.crm.bean.UserInfo
import com.ixraria.crm.callback.IChooseBottomBackListener
import com.ixraria.crm.statuslayout.BaseActivity
import com.ixraria.crm.util.LoadDialog
import com.ixraria.crm.util.SPUserInfo
import com.ixraria.crm.util.Util
import com.ixraria.crm.util.ViewUtil
import com.ixraria.crm.util.constants.Constant
import com.ixraria.crm.view.customdialog.CustomDialogTipBtn2
import androidx.core.content.ContextCompat as ContextColorUtil
import com.jaldenia.mylibrary.statuslayout.OnRetryListener
import com.lzy.okgo.model.Response as HttpResponse
import com.blankj.utilcode.util.ToastUtils as ToastUtil

class RoleManageActivity : BaseActivity(), OnRetryListener, View.OnClickListener,
    IChooseBottomBackListener {
    /**
     * Modal progress dialog for deletes, created lazily by showDialog and reused afterwards.
     */
    var loadDialog: Dialog? = null
    private var schoolId: String = ""
    /**
     * Holds the schools from the last getSchool reply; each fetch replaces the whole list.
     */
    private var schoolBeans = arrayListOf<BottomDialogDataBean>()
    /**
     * Assigned in initView before any request can reach it; getData fills it on success.
     */
    private lateinit var mAdapter: RoleAdapter

    /**
     * Setting the retry listener makes the error and network layouts call onRetry, which reloads
     * the list. Content is shown first; the loading view appears only once onResume calls getData.
     */
    override fun initStatusLayout() {
        val builder = StatusLayoutManager.newBuilder(this)
        builder.setContentLayoutId(R.layout.activity_role_manage)
            .setEmptyLayout(R.layout.empty_data_layout)
            .setErrorLayout(R.layout.error_layout)
            .setLoadingLayoutId(R.layout.loading_layout)
            .setNetworkLayout(R.layout.network_error_layout)
            .setRetryListener(this)
        statusLayoutManager = builder.build()
        statusLayoutManager.showContent()
    }

    override fun initView() {
        super.initView()
        // If nothing is stored under the key, a fresh UserInfo is used as the fallback.
        schoolId = SPUserInfo.get("userinfo", UserInfo()).schoolId.toString()
        findViewById<TextView>(R.id.tv_action).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_action).text = ""
        // The bounds must be set by hand, because setCompoundDrawables does not size the drawable
        // itself.
        val add: Drawable = ContextColorUtil.getDrawable(this, R.drawable.ic_hollow_circle_add_white)!!
        add.setBounds(
            0, 0,
            add.minimumWidth, add.minimumHeight
        )
        findViewById<TextView>(R.id.tv_action).setCompoundDrawables(add, null, null, null)

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(this)
        // Starts with no rows; getData supplies them through setNewData.
        mAdapter = RoleAdapter(null)
        // Row buttons are told apart by view id, and position is the tapped row, so each branch
        // acts on the role at that position.
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_see -> {
                    RolePersonsActivity.startSelf(
                        this,
                        mAdapter.getItem(position) as RoleBean.DatasBean?
                    )
                }
                R.id.tv_edit -> {
                    // The edit screen gets the row's role here, while the add action in onClick
                    // opens the same screen with a null role.
                    RoleEditActivity.startSelf(
                        this,
                        "编辑角色",
                        mAdapter.getItem(position) as RoleBean.DatasBean?
                    )
                }
                R.id.tv_delete -> {
                    // Deletion waits for confirmation, and the row's id is read only when the user
                    // confirms, after the dialog is cancelled.
                    val mCustom = CustomDialogTipBtn2(this)
                    mCustom.setTvTitle("是否确认删除该角色?")
                    mCustom.sureText.text = "确认"
                    mCustom.setActionListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            mCustom.cancel()
                            delete((mAdapter.getItem(position) as RoleBean.DatasBean?)?.id)
                        }
                    })
                    mCustom.show()
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
    }

    override fun setListener() {
        super.setListener()
        // This activity is the single click listener for all three views, and onClick tells them
        // apart.
        ViewUtil.setClicks(
            this, findViewById<ImageView>(R.id.iv_search),
            findViewById(R.id.tv_school),
            findViewById(R.id.tv_action)
        )
    }

    override fun titleLayoutId(): Int {
        return R.layout.layout_title_base
    }

    override fun titleString(): String {
        return "角色管理"
    }

    override fun onClick(v: View) {
        // Compares the clicked view by identity against fresh lookups, so each branch matches only
        // that exact view.
        when (v) {
            findViewById<ImageView>(R.id.iv_search) -> {
                getData()
            }
            findViewById<TextView>(R.id.tv_action) -> {
                RoleEditActivity.startSelf(this, "添加角色", null)
            }
            findViewById<TextView>(R.id.tv_school) -> {
                getSchool()
            }
        }
    }

    /**
     * Sends the id under roleId, and a null id is sent as it is. The modal dialog is shown before
     * the request and hidden in both callbacks. On success the list is reloaded so the removed
     * role drops out.
     */
    fun delete(integer: Int?) {
        showDialog()
        val bean = JsonObjectBean()
        bean.put("roleId", integer)
        val mObservable = RequestUtil.postRequest(
            this,
            "/organization/role/delete",
            "/organization/role/delete",
            bean,
            true
        )
        mObservable.execute(object : MyStringCallback<BaseCallModel<RoleDetailBean>>(this) {
            override fun onResponseError(
                code: Int,
                msg: String?,
                data: BaseCallModel<RoleDetailBean>?
            ) {
                super.onResponseError(code, msg, data)
                ToastUtil.showShort(msg)
                hideDialog()
            }

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<RoleDetailBean>>) {
                super.onResponseSuccess(response)
                ToastUtil.showShort("删除成功")
                hideDialog()
                getData()
            }
        })
    }

    /**
     * Always asks for page 1 with a page size of one hundred times Constant.PAGE_SIZE, so the
     * whole list comes back in one request and no paging follows.
     */
    fun getData() {
        statusLayoutManager.showLoading()
        val bean = JsonObjectBean()
        bean.put("currentPage", 1)
        bean.put("pageSize", Constant.PAGE_SIZE * 100)
        bean.put("schoolId", schoolId)
        bean.put("opend", "")
        bean.put("name", "")
        val mObservable = RequestUtil.postRequest(
            this,
            "/organization/role/list",
            "/organization/role/list",
            bean,
            true
        )
        mObservable.execute(object : MyStringCallback<BaseCallModel<RoleBean>>(this) {
            override fun onResponseError(code: Int, msg: String, data: BaseCallModel<RoleBean>) {
                super.onResponseError(code, msg, data)
                statusLayoutManager.showError()
            }

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<RoleBean>>) {
                super.onResponseSuccess(response)
                // Content is shown before the empty check, so an empty result ends on the empty
                // view and any other result ends on the list.
                statusLayoutManager.showContent()
                if (response.body().data.datas.isEmpty()) {
                    statusLayoutManager.showEmpty()
                } else {
                    // setNewData replaces the rows instead of appending them, so repeated loads
                    // don't duplicate entries.
                    mAdapter.setNewData(response.body().data.datas)
                }
            }
        })
    }

    /**
     * Fetches the schools the user can access and opens the bottom chooser anchored on tv_school,
     * and the choice comes back through backChooseList. No error callback is overridden here, so a
     * failure only gets MyStringCallback's own handling.
     */
    fun getSchool() {
        val mObservable = RequestUtil.getRequest(
            this,
            "/organization/staff/add",
            "/organization/school/access_school",
            true
        )
        mObservable.execute(object : MyStringCallback<BaseCallModel<ArrayList<BottomDialogDataBean>>>(this) {
            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ArrayList<BottomDialogDataBean>>>) {
                super.onResponseSuccess(response)
                // The list is kept on the field before the chooser opens with it.
                schoolBeans = response.body().data as ArrayList<BottomDialogDataBean>
                Util.showChooseDialog(
                    findViewById(R.id.tv_school),
                    1, 1, schoolBeans, supportFragmentManager
                )
            }
        })
    }

    /**
     * Only type 1, the value this screen's chooser passes in, is handled, and the first chosen
     * item becomes the school. The list isn't reloaded here; the new schoolId takes effect on the
     * next getData, such as a tap on the search icon or the next onResume.
     */
    override fun backChooseList(type: Int, chooseList: MutableList<BottomDialogDataBean>) {
        if (type == 1) {
            findViewById<TextView>(R.id.tv_school).text = chooseList[0].name
            schoolId = chooseList[0].id.toString()
        }
    }

    override fun onRetry() {
        getData()
    }

    /**
     * Runs after creation and after returning from the edit or member screens, so the list is
     * refetched each time the screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Builds the dialog on the first call and shows the same instance on later calls.
     */
    fun showDialog() {
        if (null == loadDialog) {
            loadDialog = LoadDialog().loadDialog(this, "加载中")
        }
        loadDialog!!.show()
    }

    fun hideDialog() {
        Util.closeDialog(loadDialog)
    }
}
