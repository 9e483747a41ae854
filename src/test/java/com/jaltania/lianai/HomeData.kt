package com.jaltania.lianai

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.v3.BmobObject
import cn.bmob.v3.datatype.BmobDate
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.utils.BaseUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaltania.lianai.mvp.model.entry.Discuss
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Rows saved through the Bmob stand-in and what the user sees, for the Home / search / results tests. */
object HomeData {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : BmobObject> save(row: T): T {
        row.save(object : SaveListener<String>() {
            override fun done(result: String?, e: BmobException?) {}
        })
        idle()
        return row
    }

    /** A Discuss row whose content is the given lines (a JSON array of {title}). */
    fun discuss(id: Int, categoryId: Int, vararg lines: String): Discuss {
        val row = JsonObject()
        row.addProperty("id", id)
        row.addProperty("categoryId", categoryId)
        row.addProperty("content", Gson().toJson(lines.map { mapOf("title" to it) }))
        return save(Gson().fromJson(row, Discuss::class.java))
    }

    /** Signs up (and so logs in) a user; a VIP user's membership runs until tomorrow. */
    fun login(vip: Boolean = false): MyUser {
        val user = MyUser()
        user.username = "user" + System.nanoTime()
        user.password = "secret"
        if (vip) {
            user.isVip = true
            user.vipdate = BmobDate(Date(System.currentTimeMillis() + 86_400_000L))
        }
        var saved: MyUser? = null
        user.signUp(object : SaveListener<MyUser>() {
            override fun done(result: MyUser?, e: BmobException?) {
                saved = result
            }
        })
        idle()
        return saved!!
    }

    /** Texts of the visible views under root (only those with the given ids, if any), in layout order, after laying it out at phone size. */
    fun texts(root: View, vararg ids: Int): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty() && (ids.isEmpty() || v.id in ids)) found.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return found
    }

    /** The first visible view under root showing exactly this text. */
    fun viewWithText(root: View, text: String): View {
        texts(root)
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.visibility == View.VISIBLE) return v
            if (v is ViewGroup) (0 until v.childCount).forEach { i -> find(v.getChildAt(i))?.let { return it } }
            return null
        }
        return find(root)!!
    }

    /** The list row (the item view of its RecyclerView) holding view, as the user taps it. */
    fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

    fun resetToast() {
        BaseUtils.mToast = null
    }
}
