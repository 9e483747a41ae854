package com.example.login.mvp.ui.fragment

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.listener.SaveListener
import cn.bmob.v3.listener.UpdateListener
import com.example.library.CommonBase.module.entry.MyUser
import com.example.login.mvp.entry.Invitation
import com.tbruyelle.rxpermissions2.RxPermissions

class LoginFragment : Fragment() {

    /**
     * Holds the fragment so the click can check its phone number and attached activity.
     */
    private class PhoneClickListener constructor(var fragment: LoginFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // requireActivity() throws once the fragment is detached, so the activity check must
            // stay ahead of it.
            if (fragment.isPhoneNumOk() && fragment.activity != null) {
                val rxPermissions = RxPermissions(fragment.requireActivity())
                rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(PhoneStateConsumer(this))
            }
        }

    }

    /**
     * Adds 100 to the first matching Invitation, or creates one for myUser.invite_code starting at
     * 100.
     */
    private class InvitationFindListener constructor(private var myUser: MyUser) :
        FindListener<Invitation>() {
        override fun done(list: MutableList<Invitation>?, e: BmobException?) {
            // On a failed query nothing is saved or updated.
            if (e == null) {
                // When several records match, only the first one is credited.
                if (list != null && list.size > 0) {
                    val invitation = list[0]
                    // integral must be set on stored rows; a null value throws here.
                    invitation.integral = invitation.integral!!.toInt() + 100
                    invitation.update(InvitationUpdateListener())
                } else {
                    val invitation = Invitation()
                    invitation.uid = myUser.invite_code
                    invitation.integral = 100
                    invitation.save(InvitationSaveListener())
                }
            }
        }
    }

    /**
     * Save and update results are ignored.
     */
    private class InvitationSaveListener : SaveListener<String>() {
        override fun done(s: String?, e: BmobException?) {}
    }

    private class InvitationUpdateListener : UpdateListener() {
        override fun done(e: BmobException?) {}
    }

}
