/*
 * Shows the signature categories from the bundled asset Alldata.json in a three-column grid and
 * opens SignatureDetailSwipeActivity for the tapped category. initData reads the asset text
 * through getJson and parses it with Gson into one SignatureType. It hands that object's
 * getALLdatas() list to SignatureTypeAdapter, and the click listener later reads the tapped item
 * back from the adapter's data to build the intent extras.
 */
package com.jaltania.lianai.mvp.activity

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.mvp.IPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.adapter.rv.SignatureTypeAdapter
import com.jaltania.lianai.mvp.model.SignatureType
import kotlinx.android.synthetic.main.activity_signature.*
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class SignatureSwipeActivity <P : IPresenter>: BaseSwipeActivity<P>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return  R.layout.activity_signature
    }

    override fun initData(savedInstanceState: Bundle?) {
        createToolBar("个性签名分类")

        //获取json数据
        val json = getJson("Alldata.json",this)
        //将json数据转变成我们的对象
        val listType = object : TypeToken<SignatureType>() {

        }.type
        val bean: SignatureType = Gson().fromJson<SignatureType>(json,listType)

        val mAdapter = SignatureTypeAdapter(R.layout.recycler_view_item_love_heal,bean.getALLdatas())
        val gridLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        love_heal_rv.layoutManager = gridLayoutManager
        // Tells RecyclerView that adapter changes never resize the list view itself, so it can
        // skip relaying out its parent.
        love_heal_rv.setHasFixedSize(true)
        love_heal_rv.adapter = mAdapter
        //菜单点击事件
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent()
                // The cast holds because the adapter was built from getALLdatas(), so every item
                // is an ALLdatasBean.
                val bean:SignatureType.ALLdatasBean =  adapter.data[position] as SignatureType.ALLdatasBean
                // The id goes out as a String, so the detail screen must read the "id" extra as a
                // string, not a number.
                intent.putExtra("id",bean.id.toString())
                intent.putExtra("name",bean.name)
                intent.setClass(mContext, SignatureDetailSwipeActivity::class.java)
                startActivity(intent)
            }

        })
    }


    /**
     * Joins every line of the asset with no separators, which JSON parsing tolerates. The reader
     * is closed by use even when reading fails. On IOException the trace is printed and whatever
     * text was read so far is returned, which may be empty.
     */
    fun getJson(fileName: String, context: Context): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager: AssetManager = context.assets
            //通过管理器打开文件并读取
            BufferedReader(InputStreamReader(
                assetManager.open(fileName))).use { bf ->
                var line: String?=null
                // also stores each line before the null check, so the loop stops at end of stream
                // without appending null.
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


    companion object StaticParams{

        /**
         * Starts the screen without extras, since initData reads nothing from the intent.
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context,
                SignatureSwipeActivity::class.java))
        }
    }
}
