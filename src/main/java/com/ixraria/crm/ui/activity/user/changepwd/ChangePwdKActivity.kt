/*
 * Screen for changing the user's password. It builds a status layout and wires the submit button.
 * On click it checks the old password, the new password and the repeated new password, then posts
 * them. Both sent passwords get a fixed suffix and are hashed with MD5Utils.encode, while a
 * loading dialog covers the request. On success the stored userinfo preferences are wiped and
 * LoginActivity is opened, so the user must log in again; on error the dialog closes and the
 * server message is shown.
 */
package com.ixraria.crm.ui.activity.user.changepwd

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.api.BaseCallModel
import com.ixraria.crm.api.MyStringCallback
import com.ixraria.crm.api.RequestUtil
import com.ixraria.crm.bean.JsonObjectBean
import com.ixraria.crm.statuslayout.BaseActivity
import com.ixraria.crm.ui.activity.user.login.LoginActivity
import com.ixraria.crm.util.LoadDialog
import com.ixraria.crm.util.MD5Utils
import com.ixraria.crm.util.Util
import com.ixraria.crm.util.constants.CodeUtil

import com.lzy.okgo.model.Response as HttpResponse
import com.blankj.utilcode.util.ToastUtils as ToastUtil

class ChangePwdKActivity : BaseActivity(), View.OnClickListener {

    override fun titleLayoutId(): Int = R.layout.layout_title_base

    override fun titleString(): String = "修改密码"

    override fun initStatusLayout() {
        // The content layout is attached through the status layout manager, and showLoading is
        // called right after build, so the screen starts in its loading state.
        statusLayoutManager = StatusLayoutManager.newBuilder(this@ChangePwdKActivity).apply {
            setContentLayoutId(R.layout.change_pwd_content_layout)
        }.build()
        statusLayoutManager.showLoading()
    }
    
    override fun setListener() {
        // super runs first so whatever the base class registers is kept before the submit button
        // gets this activity as its listener.
        super.setListener()
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when {
            // Checks run in order: all three fields must pass Util.confirmPwd first, and only then
            // is the new password compared with its confirmation, so a field failing the format
            // check shows the format toast even if the two new passwords also differ.
            !Util.confirmPwd(findViewById<EditText>(R.id.et_pwd_before).text.toString()) ||
                    !Util.confirmPwd(findViewById<EditText>(R.id.et_pwd_new).text.toString()) ||
                    !Util.confirmPwd(findViewById<EditText>(R.id.et_pwd_new_confirm).text.toString()) ->
                ToastUtil.showShort("密码必须为6-18位的字母+数字组合")
            findViewById<EditText>(R.id.et_pwd_new).text.toString() != findViewById<EditText>(R.id.et_pwd_new_confirm).text.toString() -> {
                ToastUtil.showShort("两次新密码不一致！")
            }
            else -> {
                // The dialog is cancelled in both the error and the success callback below.
                val dialog = LoadDialog().loadDialog(this@ChangePwdKActivity, "修改中")
                dialog.show()
                RequestUtil.postRequest(this@ChangePwdKActivity, "/system/auth/edit_password", "/system/auth/edit_password", JsonObjectBean().apply {
                    // The old and new passwords each get the same fixed suffix before hashing, so
                    // only the hashed form is posted; the confirmation field is never sent.
                    put("oldPassword", MD5Utils.encode(findViewById<EditText>(R.id.et_pwd_before).text.toString() + "PASSWORD_SALT_PLACEHOLDER"))
                    put("newPassword", MD5Utils.encode(findViewById<EditText>(R.id.et_pwd_new).text.toString() + "PASSWORD_SALT_PLACEHOLDER"))
                }, true).execute(object : MyStringCallback<BaseCallModel<Any>>(this) {
                    override fun onResponseError(code: Int, message: String?, model: BaseCallModel<Any>?) {
                        super.onResponseError(code, message, model)
                        dialog.cancel()
                        Util.t(this@ChangePwdKActivity, message, CodeUtil.TOAST_ERROR)
                    }

                    override fun onResponseSuccess(response: HttpResponse<BaseCallModel<Any>>) {
                        super.onResponseSuccess(response)
                        dialog.cancel()
                        ToastUtil.showShort("修改密码成功，请重新登录！")
                        // Clearing userinfo before opening LoginActivity and finishing this screen
                        // removes the stored user data, and Back cannot return to this screen.
                        getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().clear().apply()
                        startActivity(Intent(this@ChangePwdKActivity, LoginActivity::class.java))
                        finish()
                    }
                })
            }
        }
    }
}
