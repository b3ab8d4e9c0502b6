/*
 * Shows the staff list, filtered by a school and a department picked from bottom dialogs and by a
 * free-text search, and lets each row be edited or handed over. getData builds the list query from
 * the current text of the filter views, turning the shown names back into ids through schoolBeans
 * and departments. getSchool and getDepartment fill those two lists from the server before opening
 * their dialogs. backChooseList receives the dialog picks, keyed by the codes 1 and 2 passed to
 * Util.showChooseDialog, and clears the fields that depend on them.
 */
package com.ixraria.crm.ui.activity.personmanage

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.adapter.PersonManageAdapter
import com.ixraria.crm.api.BaseCallModel
import com.ixraria.crm.api.MyStringCallback
import com.ixraria.crm.api.RequestUtil
import com.ixraria.crm.bean.BottomDialogDataBean
import com.ixraria.crm.bean.JsonObjectBean
import com.ixraria.crm.bean.PersonManageBean
import com.ixraria.crm.bean.UserInfo
import com.ixraria.crm.callback.IChooseBottomBackListener
import com.ixraria.crm.statuslayout.BaseActivity
import com.ixraria.crm.util.SPUserInfo
import com.ixraria.crm.util.StringUtil
import com.ixraria.crm.util.Util
import com.ixraria.crm.util.ViewUtil
import com.ixraria.crm.util.constants.Constant
import androidx.core.content.ContextCompat as ContextColorUtil
import com.lzy.okgo.model.Response as HttpResponse
import com.jaldenia.mylibrary.statuslayout.OnRetryListener
import com.blankj.utilcode.util.ToastUtils as ToastUtil

class PersonManageActivity :BaseActivity(), OnRetryListener, View.OnClickListener,
    IChooseBottomBackListener {

    override fun titleString(): String = "人员管理"

    override fun titleLayoutId(): Int = R.layout.layout_title_base

    /**
     * Clears the name/phone box and both filter labels before reloading, so the retried query runs
     * without the earlier filters.
     */
    override fun onRetry() {
        ViewUtil.setTextEmpty(findViewById<EditText>(R.id.tv_name_phone),findViewById<TextView>(R.id.tv_department),findViewById<TextView>(R.id.tv_school))
        ViewUtil.setStrEmpty(departId,schoolId)
        getData()
    }

    lateinit var mAdapter: PersonManageAdapter
    /**
     * Starts as the school in the stored user info (set in initView). A dialog pick replaces it,
     * and so does the id that getData looks up from the school label.
     */
    var schoolId = ""
    var departId = ""
    /**
     * These two lists are the only source getChooseId is given for turning a shown label into an
     * id, so each lookup depends on the matching dialog having been loaded.
     */
    var schoolBeans = arrayListOf<BottomDialogDataBean>()
    var departments = arrayListOf<BottomDialogDataBean>()
    /**
     * Backing list shared with mAdapter. getData clears and refills this same instance rather than
     * replacing it, because the adapter was built around it.
     */
    var datas = arrayListOf<PersonManageBean.DatasBean>()
    override fun setListener() {
        super.setListener()
        // All four views route to onClick, which tells them apart by comparing view identity.
        ViewUtil.setClicks(this,findViewById<ImageView>(R.id.iv_search),findViewById<TextView>(R.id.tv_action)
        ,findViewById<TextView>(R.id.tv_school),findViewById<TextView>(R.id.tv_department))
    }

    override fun initStatusLayout() {
        val statusLayoutManagerBuilder = StatusLayoutManager.newBuilder(this)
        statusLayoutManagerBuilder.setContentLayoutId(R.layout.activity_person_manage)
        statusLayoutManagerBuilder.setEmptyLayout(R.layout.empty_data_layout)
        statusLayoutManagerBuilder.setErrorLayout(R.layout.error_layout)
        statusLayoutManagerBuilder.setLoadingLayoutId(R.layout.loading_layout)
        statusLayoutManagerBuilder.setNetworkLayout(R.layout.network_error_layout)
        statusLayoutManagerBuilder.setRetryListener(this)
        // statusLayoutManager is inherited; getData switches it between the loading, content,
        // empty and error states.
        statusLayoutManager = statusLayoutManagerBuilder.build()
        statusLayoutManager.showContent()
    }
    override fun initView() {
        super.initView()
        schoolId = SPUserInfo.get("userinfo", UserInfo()).schoolId.toString()
        findViewById<TextView>(R.id.tv_action).visibility = View.VISIBLE
        // The action view shows only the add icon, with no text; tapping it opens the add-staff
        // screen.
        findViewById<TextView>(R.id.tv_action).text =""
        val drawable = ContextColorUtil.getDrawable(this, R.drawable.ic_hollow_circle_add_white)
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first, or the icon would have no size.
        drawable!!.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        findViewById<TextView>(R.id.tv_action).setCompoundDrawables(drawable, null, null, null)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        mAdapter = PersonManageAdapter(datas)
        // Row child clicks: the edit button opens AddPersonActivity with the row's item, and the
        // handle button opens the leave-handover screen.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_edit ->{
                    AddPersonActivity.startSelf(this, "编辑人员", mAdapter.getItem(position) as PersonManageBean.DatasBean?)
                }
                R.id.tv_handle ->{
                    val userInfo = SPUserInfo.get("userinfo", UserInfo())
                    // Blocks a handover of the logged-in user's own account by comparing phones. A
                    // null item or phone compares as the text "null".
                    if (userInfo.phone == mAdapter.getItem(position)?.phone.toString()){
                        ToastUtil.showShort("不可以交接自己")
                        return@setOnItemChildClickListener
                    }
                    // Passes the staff id and that staff member's school id; both items are
                    // asserted non-null here.
                    LeaveHandleActivity.startSelf(this,mAdapter.getItem(position)!!.id,
                        mAdapter.getItem(position)!!.school.id)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs the query each time the screen returns to the foreground, so changes made in the
        // add, edit or handover screens show up in the list.
        getData()
    }

    override fun onClick(v: View) {
        if (v == findViewById<ImageView>(R.id.iv_search)) {
            getData()
        } else if (v == findViewById<TextView>(R.id.tv_action)) {
            AddPersonActivity.startSelf(this, "添加员工", null)
        } else if (v == findViewById<TextView>(R.id.tv_school)) {
          getSchool()
        } else if (v == findViewById<TextView>(R.id.tv_department)) {
            getDepartment()
        }
    }
    fun getDepartment(){
        // Departments are fetched per school, so a school must be picked first; the check reads
        // the label text, not schoolId.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_school).text)) {
            ToastUtil.showShort("请先选择学校")
            return
        }
        var jsonObjectBean = JsonObjectBean()
        // The school id is recovered from the label via schoolBeans, so it follows the dialog pick
        // rather than the user-info default.
        jsonObjectBean.put("schoolId",
            StringUtil.getChooseId(findViewById<TextView>(R.id.tv_school).text.toString(), schoolBeans))
        RequestUtil.postRequest(
            this,
            "/organization/staff/add",
            "/organization/department/get_by_school",
            jsonObjectBean,
            true
        )
            .execute(object :
                MyStringCallback<BaseCallModel<ArrayList<BottomDialogDataBean?>?>>(this) {
                override fun onResponseError(
                    requestcode: Int,
                    msg: String,
                    data: BaseCallModel<ArrayList<BottomDialogDataBean?>?>?
                ) {
                    super.onResponseError(requestcode, msg, data)
                    ToastUtil.showShort(msg)
                }

                override fun onResponseSuccess(response: HttpResponse<BaseCallModel<ArrayList<BottomDialogDataBean?>?>>) {
                    super.onResponseSuccess(response)
                    // Kept so getData can map the department label back to an id. Code 2 marks the
                    // dialog result as a department pick in backChooseList.
                    departments = response.body().data as ArrayList<BottomDialogDataBean>
                    Util.showChooseDialog(
                        findViewById<TextView>(R.id.tv_department),
                        2, 1,
                        departments, supportFragmentManager
                    )
                }
            })
    }
    fun getData(){
            // Only a non-empty school label overrides schoolId. With the label empty, the query
            // keeps the user's own school or the last pick.
            if (findViewById<TextView>(R.id.tv_school).text!!.isNotEmpty()) {
                schoolId =
                    StringUtil.getChooseId(findViewById<TextView>(R.id.tv_school).text.toString(), schoolBeans)
            }
            statusLayoutManager.showLoading()
            val jsonObjectBean = JsonObjectBean()
            jsonObjectBean.put("currentPage", 1)
            // Asks for page 1 with a size 100 times Constant.PAGE_SIZE as one large page. For
            // example, a PAGE_SIZE of 10 would request 1000 rows.
            jsonObjectBean.put("pageSize", Constant.PAGE_SIZE * 100)
            jsonObjectBean.put("schoolId", schoolId)
            // departmentId is looked up from the department label in departments, even when that
            // label is empty.
            jsonObjectBean.put(
                "departmentId",
                StringUtil.getChooseId(
                    findViewById<TextView>(R.id.tv_department).text.toString(),
                    departments
                )
            )
            jsonObjectBean.put("phone", "")
            jsonObjectBean.put("trueName", "")
            jsonObjectBean.put("lockState", "")
            // searchVal carries the free text from the name/phone box, while phone, trueName and
            // lockState are sent empty.
            jsonObjectBean.put(
                "searchVal",
                "${findViewById<EditText>(R.id.tv_name_phone).text}"
            )
            RequestUtil.postRequest(
                this,
                "/organization/staff/list",
                "/organization/staff/list",
                jsonObjectBean,
                true
            )
                .execute(object :
                    MyStringCallback<BaseCallModel<PersonManageBean>>(this) {
                    override fun onResponseSuccess(response: HttpResponse<BaseCallModel<PersonManageBean>>) {
                        super.onResponseSuccess(response)
                        // Old rows are dropped before the empty check, and the content layout is
                        // shown before possibly switching to the empty layout.
                        datas.clear()
                        statusLayoutManager.showContent()
                        if (response.body().data!!.datas.isEmpty()){
                                statusLayoutManager.showEmpty()
                        }else{
                            datas.addAll(response.body().data!!.datas)
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onResponseError(requestcode: Int, msg: String, data: BaseCallModel<PersonManageBean>) {
                        super.onResponseError(requestcode, msg, data)
                        // Any error response shows the error layout, whose retry leads to onRetry.
                        statusLayoutManager.showError()
                    }
                })
    }

    fun getSchool() {
        RequestUtil.getRequest(
            this,
            "/organization/staff/add",
            "/organization/school/access_school",
            true
        )
            .execute(object :
                MyStringCallback<BaseCallModel<ArrayList<BottomDialogDataBean?>?>>(this) {
                override fun onResponseSuccess(
                    response: HttpResponse<BaseCallModel<ArrayList<BottomDialogDataBean?>?>>
                ) {
                    super.onResponseSuccess(response)
                    // Kept so getData and getDepartment can map the school label back to an id.
                    // Code 1 marks the dialog result as a school pick in backChooseList.
                    schoolBeans = response.body().data as ArrayList<BottomDialogDataBean>
                    Util.showChooseDialog(
                        findViewById<TextView>(R.id.tv_school),1,
                        1, schoolBeans, supportFragmentManager
                    )
                }
            })
    }

    /**
     * Only the first entry of chooseList is read for either pick.
     */
    override fun backChooseList(position: Int, chooseList: List<BottomDialogDataBean>) {
        when(position){
            1 -> {
                findViewById<TextView>(R.id.tv_school).text = chooseList[0].name
                // A new school makes the chosen department and role stale, so their labels are
                // cleared.
                schoolId = chooseList[0].id.toString()
                findViewById<TextView>(R.id.tv_department).text = ""
                findViewById<TextView>(R.id.tv_role).text = ""
            }
            2 ->{
                findViewById<TextView>(R.id.tv_department).text = chooseList[0].name
                departId = chooseList[0].id.toString()
                findViewById<TextView>(R.id.tv_role).text = ""
            }

        }
    }
}
