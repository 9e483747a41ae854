/*
 * On click, starts a WeChat login and looks up a MyUser whose unionid matches the returned
 * profile. If a match exists, the fragment logs in with its stored username and password_t. If
 * not, a new account is registered with the WeChat nickname as both username and nickname, a
 * random UUID as password, plus the unionid and avatar URL. Query errors only produce a toast.
 */
package com.example.login.mvp.ui.fragment

import android.view.View
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.example.library.CommonBase.callbacks.Callback1
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.utils.BaseUtils
import com.jaltania.lib_share.util.WeChatLogin

internal class LoginWeChatClickListener : View.OnClickListener {
    private val fragment: LoginFragment

    constructor(fragment: LoginFragment) : super() {
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        WeChatLogin.login(object : Callback1<HashMap<String, Any>> {
            override fun invoke(map: HashMap<String, Any>) {
                // These casts throw if a key is missing or its value is not a String.
                val unionid = map["unionid"] as String
                val nickname = map["nickname"] as String
                val headimgurl = map["headimgurl"] as String
                val query = BmobQuery<MyUser>()
                query.addWhereEqualTo("unionid", unionid)
                query.findObjects(object : FindListener<MyUser>() {
                    override fun done(users: MutableList<MyUser>?, e: BmobException?) {
                        if (e==null) {
                            // An existing account for this unionid logs in, otherwise a new one is registered
                            if (users!=null&&users.size>0){
                                // With several matches only the first is used. The !! below throws
                                // if its username or password_t is null.
                                val username = users[0].username
                                val password = users[0].password_t
                                fragment.loginUser(username!!, password!!)
                            } else {
                                // The generated password is not shown or saved here, so the
                                // account is reached again through this same unionid lookup.
                                fragment.registerUser(nickname, BaseUtils.getUUID(), nickname, "", unionid, headimgurl)
                            }
                        } else {
                            // The error message goes straight to a toast; no login or registration
                            // is tried.
                            BaseUtils.makeText(e.message)
                        }
                    }

                })

            }

        })


    }
}
