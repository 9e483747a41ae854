/*
 * Shows one entry from the bundled soul_data.json at a time, starting at a random index, with one
 * button that copies the shown text and one that steps to the next entry. initData reads the asset
 * through getJson and parses it with Gson into a list of SoulDetail. It keeps the shown position
 * in the number field, which the next-button listener advances and wraps. Both listeners work
 * through the same tvContent view, so copy always takes exactly the text on screen rather than
 * reading the list again.
 */
package com.jaltania.lianai.mvp.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.model.entry.SoulDetail
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class SoulDetailSwipeActivity <P : IPresenter>: BaseSwipeActivity<P>() {


    override fun initView(savedInstanceState: Bundle?): Int {
        return  R.layout.activity_soul_detail
    }
    /**
     * Index into soulDetails of the entry on screen. The wrap in the next listener keeps it within
     * 0..size-1.
     */
    private var number = 0
    override fun initData(savedInstanceState: Bundle?) {
        createToolBar("壮士来碗毒鸡汤")
        val jsonString =  getJson("soul_data.json",this)
        //json转对象
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the ArrayList<SoulDetail> type argument, which
        // Gson needs in order to build SoulDetail elements instead of generic maps.
        val soulDetails: ArrayList<SoulDetail> = gson.fromJson<ArrayList<SoulDetail>>(jsonString,object :
            TypeToken<ArrayList<SoulDetail>>(){}.type)
        var tvContent = findViewById<TextView>(R.id.tv_content)
        // random() lies in [0, 1), so the first entry shown is any index of the list.
        number = (Math.random() * soulDetails.size).toInt()
        val soulConTent = soulDetails.get(number)
        tvContent.text = soulConTent.title
        var copyTv = findViewById<TextView>(R.id.tv_signature_copy)
        var nextTv = findViewById<TextView>(R.id.tv_signature_next)
        copyTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                //复制文本
                val clipboard = mContext.getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                val clip = ClipData.newPlainText("Label",tvContent.text)
                // 把数据集设置（复制）到剪贴板
                clipboard.setPrimaryClip(clip)

                BaseUtils.makeText("复制成功，一次只复制一条哦")

            }


        })
        nextTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                number++;
                // For example, with 5 entries and number at 4, the increment gives 5, which is
                // greater than 4, so number resets to 0.
                if(number>soulDetails.size-1){
                    number = 0
                }

                // Each tap shows the next entry, wrapping to the first after the last.
                val soulConTent = soulDetails.get(number)
                tvContent.text = soulConTent.title
            }


        })
    }

    /**
     * Reads the asset the same way as SignatureSwipeActivity.getJson: lines are joined without
     * separators and the reader is closed by use. On IOException the trace is printed and the text
     * read so far, possibly empty, is returned.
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
                // also assigns each line before the null test, so reading ends at end of stream
                // and null is never appended.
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
         * Opens the screen with no extras. A random entry is shown first each time it starts.
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context,
                SoulDetailSwipeActivity::class.java))
        }
    }
}
