/*
 * Creates a staff member, or edits one when a bean is supplied. The form is filled from a cascade
 * of pickers: school first, then department and role, which both need the chosen school's id. Each
 * picker fetches its list from the server and opens a choose dialog. backChooseList then receives
 * the pick by type and stores its id. Submit validates the form with checkData, shows a loading
 * dialog and posts either an add or an edit request, closing the screen on success. Title and bean
 * live in companion fields set by startSelf, with the intent as a fallback.
 */
package com.ixraria.crm.ui.activity.personmanage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.api.BaseCallModel
import com.ixraria.crm.api.MyStringCallback
import com.ixraria.crm.api.RequestUtil
import com.ixraria.crm.bean.BottomDialogDataBean
import com.ixraria.crm.bean.JsonObjectBean
import com.ixraria.crm.bean.PersonManageBean
import com.ixraria.crm.callback.IChooseBottomBackListener
import com.ixraria.crm.statuslayout.BaseActivity
import com.ixraria.crm.util.LoadDialog
import com.ixraria.crm.util.Util
import com.ixraria.crm.util.ViewUtil
import com.lzy.okgo.model.Response as HttpResponse
import com.blankj.utilcode.util.RegexUtils as IdCardValidator
import com.blankj.utilcode.util.ToastUtils as ToastUtil

class AddPersonActivity : BaseActivity(), View.OnClickListener,
    IChooseBottomBackListener {
    override fun titleString(): String {
        return Companion.title
    }

    /**
     * An empty title means the companion fields were reset, for example in a new process, so title
     * and bean are read back from the intent. This must happen before super.onCreate, because that
     * call builds the screen, which reads both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Companion.title.isEmpty()) {
            Companion.title = intent.getStringExtra("title") ?: ""
            bean = intent.getSerializableExtra("bean") as PersonManageBean.DatasBean?
        }
        super.onCreate(savedInstanceState)
    }

    override fun titleLayoutId(): Int {
        return R.layout.layout_title_base
    }

    /**
     * Created lazily by showDialog and then reused, so repeated submits show the same dialog.
     */
    var loadDialog: Dialog? = null
    private var schoolBeans: ArrayList<BottomDialogDataBean> = ArrayList()
    private var departments: ArrayList<BottomDialogDataBean> = ArrayList()
    private var roles: ArrayList<BottomDialogDataBean> = ArrayList()
    /**
     * Ids of the current picks, sent with add and edit; they start empty and are filled by
     * backChooseList or, when editing, by initView.
     */
    private var roleId = ""
    private var schoolId = ""
    private var departId = ""
    override fun initStatusLayout() {
        val builder = StatusLayoutManager.newBuilder(this)
        builder.setContentLayoutId(R.layout.activity_add_person)
        builder.setEmptyLayout(R.layout.empty_data_layout)
        builder.setErrorLayout(R.layout.error_layout)
        builder.setLoadingLayoutId(R.layout.loading_layout)
        builder.setNetworkLayout(R.layout.network_error_layout)
        statusLayoutManager = builder.build()
        // The form needs no initial load, so content is shown at once.
        statusLayoutManager!!.showContent()
    }

    override fun setListener() {
        super.setListener()
        ViewUtil.setClicks(
            this, findViewById<TextView>(R.id.tv_school), findViewById<TextView>(R.id.tv_department),
            findViewById<TextView>(R.id.tv_role), findViewById<TextView>(R.id.tv_reset), findViewById<TextView>(R.id.tv_submit)
        )
    }

    override fun onClick(v: View) {
        if (v == findViewById<View>(R.id.tv_school)) {
            getSchool()
        } else if (v == findViewById<View>(R.id.tv_department)) {
            showDepartment()
        } else if (v == findViewById<View>(R.id.tv_role)) {
            showRoles()
        } else if (v == findViewById<View>(R.id.tv_reset)) {
            ViewUtil.setTextEmpty(findViewById<EditText>(R.id.tv_name), findViewById<EditText>(R.id.tv_phone),
                findViewById<TextView>(R.id.tv_school), findViewById<TextView>(R.id.tv_department),
                findViewById<TextView>(R.id.tv_role))
        } else if (v == findViewById<View>(R.id.tv_submit)) {
            // A non-null bean means edit mode, so the same button either adds or edits.
            if (bean == null)
                submit()
            else
                edit()
        }
    }

    /**
     * Posts the bean's id plus the current form values. lockState is sent as 1 when the lock box
     * is ticked and 0 otherwise, matching how initView reads it back.
     */
    private fun edit(){
        if (checkData()) {
            showDialog()
            val jsonObjectBean = JsonObjectBean()
            jsonObjectBean.put("id",bean?.id)
            jsonObjectBean.put("schoolId", schoolId)
            jsonObjectBean.put("departmentId", departId)
            jsonObjectBean.put("name", findViewById<EditText>(R.id.tv_name).text)
            jsonObjectBean.put("roleId", roleId)
            jsonObjectBean.put("phone", findViewById<EditText>(R.id.tv_phone).text)
            jsonObjectBean.put("lockState",if(findViewById<CheckBox>(R.id.ck_lock).isChecked) 1 else 0)
            RequestUtil.postRequest(
                this,
                "/organization/staff/edit",
                "/organization/staff/edit",
                jsonObjectBean, true
            ).execute(object : MyStringCallback<BaseCallModel<Any?>>(this) {
                override fun onResponseError(
                    code: Int,
                    msg: String?,
                    data: BaseCallModel<Any?>
                ) {
                    // The loading dialog is closed on both failure and success, so the user can
                    // submit again after an error.
                    super.onResponseError(code, msg, data)
                    hideDialog()
                    ToastUtil.showShort(msg)
                }

                override fun onResponseSuccess(response: HttpResponse<BaseCallModel<Any?>>) {
                    super.onResponseSuccess(response)
                    ToastUtil.showShort("成功")
                    hideDialog()
                    finish()
                }
            })
        }
    }

    /**
     * Department lists depend on the school, so nothing is fetched until a school is picked.
     */
    private fun showDepartment() {
        if (TextUtils.isEmpty(schoolId)) {
            ToastUtil.showShort("请先选择学校")
            return
        }
        val jsonObjectBean = JsonObjectBean()
        jsonObjectBean.put("schoolId", schoolId)
        RequestUtil.postRequest(
            this, "/organization/staff/add",
            "/organization/department/get_by_school", jsonObjectBean, true
        ).execute(object : MyStringCallback<BaseCallModel<ArrayList<BottomDialogDataBean>?>>(this) {
            override fun onResponseError(
                code: Int,
                msg: String?,
                data: BaseCallModel<ArrayList<BottomDialogDataBean>?>?
            ) {
                super.onResponseError(code, msg, data)
                ToastUtil.showShort(msg)
            }

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ArrayList<BottomDialogDataBean>?>>) {
                super.onResponseSuccess(response)
                // The fetched list replaces the previous one on every tap. Type 2 makes
                // backChooseList treat the pick as a department.
                departments = response.body().data as ArrayList<BottomDialogDataBean>
                Util.showChooseDialog(
                    findViewById(R.id.tv_department),
                    2,
                    1,
                    departments,
                    supportFragmentManager
                )
            }
        })
    }

    /**
     * 获取角色
     */
    private fun showRoles() {
        // Same guard as for departments, because roles are also listed per school.
        if (TextUtils.isEmpty(schoolId)) {
            ToastUtil.showShort("请先选择学校")
            return
        }
        val jsonObjectBean = JsonObjectBean()
        jsonObjectBean.put("schoolId", schoolId)
        RequestUtil.postRequest(
            this, "/organization/staff/add",
            "/organization/role/get_by_school", jsonObjectBean, true
        ).execute(object : MyStringCallback<BaseCallModel<ArrayList<BottomDialogDataBean>?>>(this) {
            override fun onResponseError(
                code: Int,
                msg: String?,
                data: BaseCallModel<ArrayList<BottomDialogDataBean>?>?
            ) {
                super.onResponseError(code, msg, data)
                ToastUtil.showShort(msg)
            }

            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ArrayList<BottomDialogDataBean>?>>) {
                super.onResponseSuccess(response)
                roles = response.body().data as ArrayList<BottomDialogDataBean>
                // Type 3 routes the pick to the role case of backChooseList.
                Util.showChooseDialog(findViewById(R.id.tv_role), 3, 1, roles, supportFragmentManager)
            }
        })
    }

    /**
     * Adds a new staff member; the name goes under trueName here, while edit sends it as name.
     */
    private fun submit() {
        if (checkData()) {
            showDialog()
            val jsonObjectBean = JsonObjectBean()
            jsonObjectBean.put("phone", findViewById<EditText>(R.id.tv_phone).text)
            jsonObjectBean.put("trueName", findViewById<EditText>(R.id.tv_name).text)
            jsonObjectBean.put("departmentId", departId)
            jsonObjectBean.put("roleId", roleId)
            jsonObjectBean.put("schoolId", schoolId)
            RequestUtil.postRequest(
                this,
                "/organization/staff/add",
                "/organization/staff/add", jsonObjectBean, true
            ).execute(object : MyStringCallback<BaseCallModel<Any?>>(this) {
                override fun onResponseError(
                    code: Int,
                    msg: String?,
                    data: BaseCallModel<Any?>
                ) {
                    super.onResponseError(code, msg, data)
                    ToastUtil.showShort(msg)
                    hideDialog()
                }

                override fun onResponseSuccess(response: HttpResponse<BaseCallModel<Any?>>) {
                    super.onResponseSuccess(response)
                    ToastUtil.showShort("成功")
                    hideDialog()
                    finish()
                }
            })

        }
    }

    /**
     * Receives picks from the choose dialogs, using the type passed to Util.showChooseDialog; only
     * the first item of chooseList is read. A new school clears the department and role text, and
     * a new department clears the role text. The old ids stay set, but checkData tests the text,
     * so the user must pick again before submitting. For example, picking school A, then
     * department D, then school B leaves the department box empty and blocks submit until a
     * department of B is chosen.
     */
    override fun backChooseList(type: Int, chooseList: List<BottomDialogDataBean>) {
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.tv_school).text = chooseList[0].name
                schoolId = chooseList[0].id.toString()
                //clear department
                findViewById<TextView>(R.id.tv_department).text = ""
                //clear role
                findViewById<TextView>(R.id.tv_role).text = ""
            }
            2 -> {
                findViewById<TextView>(R.id.tv_department).text = chooseList[0].name
                departId = chooseList[0].id.toString()
                //clear role
                findViewById<TextView>(R.id.tv_role).text = ""
            }
            3 -> {
                roleId = chooseList[0].id.toString()
                findViewById<TextView>(R.id.tv_role).text = chooseList[0].name
            }
        }
    }

    /**
     * Checks fields in order and toasts only the first problem found, returning true only when
     * every check passes.
     */
    fun checkData(): Boolean {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_name).text)) {
            ToastUtil.showShort("请输入姓名")
        } else if(!IdCardValidator.isZh(findViewById<EditText>(R.id.tv_name).text.toString())){
            ToastUtil.showShort("请输入合法的姓名")
        }else if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_phone).text)) {
            ToastUtil.showShort("请输入联系方式")
        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_school).text)) {
            ToastUtil.showShort("请选择分校")
        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_department).text)) {
            ToastUtil.showShort("请选择部门")
        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_role).text)) {
            ToastUtil.showShort("请选择角色")
        } else
            return true
        return false
    }

    /**
     * Loads the schools the user can access and opens the type 1 picker.
     */
    fun getSchool() {
        RequestUtil.getRequest(
            this, "/organization/staff/add",
            "/organization/school/access_school", true
        ).execute(object : MyStringCallback<BaseCallModel<ArrayList<BottomDialogDataBean>?>>(this) {
            override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ArrayList<BottomDialogDataBean>?>>) {
                super.onResponseSuccess(response)
                schoolBeans = response.body().data as ArrayList<BottomDialogDataBean>
                Util.showChooseDialog(
                    findViewById<TextView>(R.id.tv_school),
                    1, 1, schoolBeans, supportFragmentManager
                )
            }
        })
    }

    fun hideDialog() {
        Util.closeDialog(loadDialog)
    }

    override fun initView() {
        super.initView()
        // The lock label and checkbox appear only in edit mode, because only edit sends lockState.
        ViewUtil.setVisibles(if(bean!=null) View.VISIBLE else View.GONE,findViewById<TextView>(R.id.tv_tip_lock),findViewById<CheckBox>(R.id.ck_lock))
        if (bean != null) {
            // Prefills the ids so an edit can be submitted without picking again. A null part of
            // the chain turns into the text "null" through toString.
            schoolId = bean?.school?.id.toString()
            departId = bean?.department?.id.toString()
            roleId = bean?.role?.id.toString()
            findViewById<EditText>(R.id.tv_name).setText(bean?.trueName)
            findViewById<EditText>(R.id.tv_phone).setText(bean?.phone.toString())
            findViewById<EditText>(R.id.tv_name).setText(bean?.trueName)
            findViewById<TextView>(R.id.tv_school).text = bean?.school?.name
            findViewById<TextView>(R.id.tv_role).text = bean?.role?.name
            findViewById<TextView>(R.id.tv_department).text = bean?.department?.name
            // Ticked only when lockState equals 1; any other value, or a missing bean field,
            // leaves it unticked.
            findViewById<CheckBox>(R.id.ck_lock).isChecked=bean?.lockState==1
        }
    }

    /**
     * The dialog is built once with a loading message and shown on each call; hideDialog closes
     * it.
     */
    fun showDialog() {
        if (loadDialog == null) {

            loadDialog = LoadDialog().loadDialog(
                this,
                "加载中"
            )
        }
        loadDialog!!.show()
    }

    companion object {
        /**
         * Held statically, so every launch must go through startSelf. Passing null clears a bean
         * left over from an earlier edit. The intent carries both for a screen restored after the
         * process was killed.
         */
        var bean: PersonManageBean.DatasBean? = null
        var title: String = ""
        /**
         * Passing null for dataBean opens the add form. Both values are also put into the intent
         * so onCreate can recover them.
         */
        fun startSelf(context: Context, title: String, dataBean: PersonManageBean.DatasBean?) {
            Companion.title = title
            bean=dataBean
            val intent = Intent(context, AddPersonActivity::class.java).putExtra("title", title).putExtra("bean", dataBean)
            context.startActivity(intent)
        }

    }
}
