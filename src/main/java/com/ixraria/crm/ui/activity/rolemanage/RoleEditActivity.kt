/*
 * Edits a role, or adds one when no role bean is passed, by collecting its name, school, job and a
 * tree of permissions, then posting them in one request. Loading is chained: initView fetches the
 * schools, their success fetches the caller's own permission tree, and only for an existing role
 * does that success fetch the role detail to prefill fields and tick permissions. School and job
 * come from bottom choice dialogs that call back into backChooseList with type 1 or 2. The role
 * and title are shared through companion fields set by startSelf, and submit reads the selected
 * permission tree from data.
 */
package com.ixraria.crm.ui.activity.rolemanage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.adapter.PermissionAdapter
import com.ixraria.crm.api.BaseCallModel
import com.ixraria.crm.api.MyStringCallback
import com.ixraria.crm.api.RequestUtil
import com.ixraria.crm.bean.BottomDialogDataBean
import com.ixraria.crm.bean.JsonObjectBean
import com.ixraria.crm.bean.PermissionBean
import com.ixraria.crm.bean.RoleBean
import com.ixraria.crm.bean.RoleDetailBean
import com.ixraria.crm.bean.UserInfo
import com.ixraria.crm.callback.IChooseBottomBackListener
import com.ixraria.crm.statuslayout.BaseActivity
import com.ixraria.crm.util.LoadDialog
import com.ixraria.crm.util.SPUserInfo
import com.ixraria.crm.util.StringUtil
import com.ixraria.crm.util.Util
import com.ixraria.crm.util.ViewUtil
import kotlinx.android.synthetic.main.activity_role_edit.*

import com.blankj.utilcode.util.ToastUtils as ToastUtil
import com.lzy.okgo.model.Response as HttpResponse

/**
 * Implements IChooseBottomBackListener so the school and job dialogs opened with
 * Util.showChooseDialog report their choice back here.
 */
class RoleEditActivity : BaseActivity(), View.OnClickListener, IChooseBottomBackListener {

    /**
     * Created on first showDialog and reused on later submits.
     */
    var loadDialog: Dialog? = null
    /**
     * Assigned only in getMyPermission's success; getDetail reuses it, and it is only called after
     * that assignment.
     */
    private lateinit var res: ArrayList<MultiItemEntity>
    /**
     * The raw permission list from the server; submit builds permissionIds from it, so it must
     * hold the same objects the adapter ticks.
     */
    var data: ArrayList<PermissionBean> = arrayListOf()

    val mAdapter = PermissionAdapter(null)
    override fun titleString(): String = Companion.title

    /**
     * Static values are read from the intent only when the title is still empty, and this happens
     * before super.onCreate so any title or initView call made from there already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Companion.title.isEmpty()) {
            Companion.title = intent.getStringExtra("title") ?: ""
            bean = intent.getSerializableExtra("bean") as RoleBean.DatasBean?
        }
        super.onCreate(savedInstanceState)
    }

    override fun titleLayoutId() = R.layout.layout_title_base

    /**
     * Prefills the form for an existing role and marks permissions: a third-level item is selected
     * if its id is in the role's permissions, a second-level item if any child is, a top-level
     * item if any second-level child is. For example, with ids [9] and a branch 1 > 5 > 9, items
     * 9, 5 and 1 all become selected; a second-level item without children stays unselected even
     * if its own id is listed.
     */
    private fun getDetail() {
        val bean1 = JsonObjectBean()
        bean1.put("roleId", bean?.id)
        RequestUtil.postRequest(
            this,
            "/organization/role/edit",
            "/organization/role/detail",
            bean1,
            true
        ).execute(object : MyStringCallback<BaseCallModel<RoleDetailBean>>(this) {

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<RoleDetailBean>>) {
                super.onResponseSuccess(response)
                response.body().data.run {
                    schoolId = school.id.toString()
                    tv_school.text =
                        StringUtil.getChooseString(schoolId, schoolBeans)
                    tv_job.text = bean?.job?.name
                    tv_name.setText(name)
                    jobId = job.id.toString()
                    val ids = permissions.map { it.id }
                    //设置选中的权限
                    mAdapter.data.forEach {
                        it as PermissionBean
                        it.subItems.forEach { subItem ->
                            subItem.subItems.forEach { next ->
                                next.isIsSelect = ids.contains(next.id)
                            }
                            subItem.isIsSelect = subItem.subItems.any { next -> next.isIsSelect }
                        }
                        it.isIsSelect = it.subItems.any { next -> next.isIsSelect }
                    }
                    // Re-sets the same list so the adapter redraws with the new selection flags.
                    mAdapter.setNewData(res)
                }
            }
        })
    }

    /**
     * Both ids are kept as strings and stay empty until prefilled by getDetail or picked in a
     * dialog.
     */
    private var schoolId: String = ""
    private var jobId: String = ""

    private var jobs = arrayListOf<BottomDialogDataBean>()

    /**
     * Loads the jobs for the current schoolId and opens the job dialog as type 2, so the pick
     * arrives in backChooseList.
     */
    private fun getJobs() {

        val bean1 = JsonObjectBean()
        bean1.put("schoolId", schoolId)
        RequestUtil.postRequest(
            this,
            "/organization/role/list",
            "/organization/jobs/list",
            bean1,
            true
        ).execute(object : MyStringCallback<BaseCallModel<ArrayList<BottomDialogDataBean>>>(this) {

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ArrayList<BottomDialogDataBean>>>) {
                super.onResponseSuccess(response)
                jobs = response.body().data
                Util.showChooseDialog(
                    tv_job, 2, 1, jobs, supportFragmentManager
                )
            }
        })
    }

    /**
     * Builds the expandable tree by copying children into subItems at the top and second levels;
     * the third level's subItems are not set. Only when a role is being edited does it go on to
     * getDetail, so the detail's selection is applied to a tree that already exists.
     */
    private fun getMyPermission() {
        val bean1 = JsonObjectBean()
        bean1.put("schoolId", schoolId)
        RequestUtil.getRequest(
            this,
            if (bean == null) "/organization/role/add" else "/organization/role/edit",
            "/system/permission/get_my",
            true
        ).execute(object : MyStringCallback<BaseCallModel<ArrayList<PermissionBean>>>(this) {

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ArrayList<PermissionBean>>>) {
                super.onResponseSuccess(response)
                res = arrayListOf()
                data = response.body().data
                data.forEach { it1 ->
                    for (subItem in it1.children) {
                        subItem.subItems = subItem.children
                    }
                    it1.subItems = it1.children
                    res.add(it1)
                }
                mAdapter.setNewData(res)
                //根据id
                bean?.run {
                    getDetail()
                }
            }

            override fun onResponseError(
                statusCode: Int,
                errMsg: String?,
                data: BaseCallModel<ArrayList<PermissionBean>>?
            ) {
                super.onResponseError(statusCode, errMsg, data)
                ToastUtil.showShort(errMsg)
            }
        })
    }

    /**
     * The school field can be changed only when adding a role and the stored user's schoolId is 1;
     * when editing it is always disabled.
     */
    override fun initView() {
        super.initView()
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = mAdapter
        val userInfo = SPUserInfo.get("userinfo", UserInfo())
        if (null == bean) {
            ViewUtil.setTextEnable(userInfo.schoolId == 1, tv_school)
        } else {
            ViewUtil.setTextEnable(false, tv_school)
        }

        getSchool()
    }

    /**
     * Produces entries of the form grade|id, each followed by a comma, for every selected
     * second-level item and then its selected third-level items; top-level items are never
     * written. For example, selected item grade 2 id 5 with selected child grade 3 id 9 gives
     * "2|5,3|9,". Children of an unselected second-level item are skipped even if they are
     * selected.
     */
    private fun getPermissionIds(list: List<MultiItemEntity>): StringBuilder {
        val ids = StringBuilder()
        list.forEach {
            it as PermissionBean
            it.subItems.forEach { next ->
                if (next.isIsSelect) {
                    ids.append("${next.grade}|")
                    ids.append(next.id.toString()).append(",")
                    //小分类
                    next.subItems.forEach { item ->
                        if (item.isIsSelect) {
                            ids.append("${item.grade}|")
                            ids.append(item.id.toString()).append(",")
                        }
                    }
                }
            }
        }
        return ids
    }

    /**
     * The local bean shadows the companion one, so the role id and add/edit choice are read
     * through Companion; roleId is null when adding. The loading dialog is hidden on both success
     * and error, and success closes the screen.
     */
    private fun submit() {
        if (checkData()) {
            showDialog()
            val bean = JsonObjectBean()
            bean.put("schoolId", schoolId)
            bean.put("roleId", Companion.bean?.id)
            bean.put("roleName", tv_name.text.toString())
            bean.put("opend", 1)
            bean.put("jobId", jobId)
            bean.put("permissionIds", getPermissionIds(data))
            RequestUtil.postRequest(
                this,
                if (Companion.bean == null) "/organization/role/add" else "/organization/role/edit",
                if (Companion.bean != null) "/organization/role/edit" else "/organization/role/add",
                bean,
                true
            )
                .execute(object : MyStringCallback<BaseCallModel<Any>>(this) {


                    override fun onResponseError(
                        statusCode: Int,
                        errMsg: String?,
                        data: BaseCallModel<Any>
                    ) {
                        super.onResponseError(statusCode, errMsg, data)
                        ToastUtil.showShort(errMsg)
                        hideDialog()
                    }

                    override fun onResponseSuccess(response: HttpResponse<BaseCallModel<Any>>) {
                        super.onResponseSuccess(response)
                        ToastUtil.showShort("成功")
                        hideDialog()
                        finish()
                    }
                })
        }
    }

    override fun onClick(v: View) {
        when (v) {
            tv_school -> Util.showChooseDialog(
                tv_school, 1, 1, schoolBeans, supportFragmentManager
            )

            // Clears only the three texts; schoolId, jobId and the permission ticks keep their
            // values.
            tv_reset -> {
                ViewUtil.setTextEmpty(
                    tv_name, tv_school, tv_job
                )
            }
            tv_submit -> {
                submit()
            }
            tv_job -> {
                // Jobs are fetched per school, so a school must be chosen first.
                if (TextUtils.isEmpty(tv_school.text)) {
                    ToastUtil.showShort("请先选中分校")
                    return
                }
                getJobs()
            }
            else -> {
            }
        }
    }

    /**
     * Checks run in order name, school, job; only the first empty field is reported.
     */
    fun checkData(): Boolean = when {
        TextUtils.isEmpty(tv_name.text) -> {
            ToastUtil.showShort("请输入角色名称")
            false
        }

        TextUtils.isEmpty(tv_school.text) -> {
            ToastUtil.showShort("请选择分校")
            false
        }
        TextUtils.isEmpty(tv_job.text) -> {
            ToastUtil.showShort("请选择岗位")
            false
        }
        else -> true

    }

    private var schoolBeans = arrayListOf<BottomDialogDataBean>()
    /**
     * First step of the load chain started from initView; the school list is also used by the
     * school dialog and to turn the detail's school id into a name.
     */
    fun getSchool() {
        RequestUtil.getRequest(
            this, "/organization/staff/add", "/organization/school/access_school", true
        ).execute(object : MyStringCallback<BaseCallModel<ArrayList<BottomDialogDataBean>>>(this) {

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ArrayList<BottomDialogDataBean>>>) {
                super.onResponseSuccess(response)
                schoolBeans = response.body().data
                getMyPermission()
            }
        })
    }

    /**
     * Reads only the first entry of chooseList. Choosing a school (type 1) clears the job text and
     * jobId, since jobs belong to a school.
     */
    override fun backChooseList(isType: Int, chooseList: MutableList<BottomDialogDataBean>) {
        when (isType) {
            1 -> {
                tv_school.text = chooseList[0].name
                schoolId = chooseList[0].id.toString()
                tv_job.text = ""
                jobId = ""
            }
            2 -> {
                tv_job.text = chooseList[0].name
                jobId = chooseList[0].id.toString()
            }
            else -> {

            }
        }

    }

    fun showDialog() {
        if (null == loadDialog)
            loadDialog = LoadDialog().loadDialog(this, "加载中")
        loadDialog!!.show()
    }

    fun hideDialog() {
        Util.closeDialog(loadDialog)
    }

    /**
     * Content is shown straight away; the other status layouts are only registered.
     */
    override fun initStatusLayout() {
        val mBuilder = StatusLayoutManager.newBuilder(this)
        mBuilder.setContentLayoutId(R.layout.activity_role_edit)
        mBuilder.setEmptyLayout(R.layout.empty_data_layout)
        mBuilder.setErrorLayout(R.layout.error_layout)
        mBuilder.setLoadingLayoutId(R.layout.loading_layout)
        mBuilder.setNetworkLayout(R.layout.network_error_layout)
        statusLayoutManager = mBuilder.build()
        statusLayoutManager.showContent()  // 显示内容页面
    }

    override fun setListener() {
        super.setListener()
        ViewUtil.setClicks(
            this@RoleEditActivity,
            tv_school,
            tv_reset,
            tv_submit,
            tv_job

        )

    }

    companion object {
        /**
         * The title and bean are static and are set by startSelf just before the activity is
         * launched. They stay in place until startSelf is called again; the intent carries them
         * for a screen restored after the process was killed.
         */
        var bean: RoleBean.DatasBean? = null
        fun startSelf(
            context: Context,
            title: String,
            datasBean: RoleBean.DatasBean?
        ) {

            this.title = title
            this.bean = datasBean
            context.startActivity(Intent(context, RoleEditActivity::class.java).putExtra("title", title).putExtra("bean", datasBean))
        }

        var title: String = ""
    }
}
