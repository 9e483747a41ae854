/*
 * Shows the signatures of one channel from a bundled asset file, with the intent extra "id"
 * choosing the file "data<id>.json". The file is parsed with Gson into SignatureDetail, and the
 * first entry's channelTitle is shown. The next button steps through the entries and wraps back to
 * the first, and the copy button puts the text on screen onto the clipboard. getJson reads the
 * asset into a single string.
 */
package com.jaltania.lianai.mvp.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.model.entry.SignatureDetail
import kotlinx.android.synthetic.main.activity_signature_detail.*
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 个性签名详情页面
 */
class SignatureDetailSwipeActivity<P : IPresenter> : BaseSwipeActivity<P>() {

    /**
     * Index of the entry on screen; it starts at 0 to match the first entry shown at load.
     */
    private var number :Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        val channelId = intent.getStringExtra("id")
        createToolBar("${intent.getStringExtra("name")}个性签名")
        // For example, id "3" reads the asset "data3.json".
        val json = getJson("data$channelId.json", this)
        val listType = object : TypeToken<SignatureDetail>() {
        }.type
        val data = Gson().fromJson<SignatureDetail>(json, listType)

        // If getJson returned an empty string, Gson yields null, and the content and both
        // listeners are skipped.
        if (data != null){
            val signatureDetails = data.data
            tv_content.text = signatureDetails[0].channelTitle


                tv_signature_copy.setOnClickListener {
                    val clipboard = mContext.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The copy takes the text currently displayed rather than looking up an entry
                    // by index.
                    val clip = ClipData.newPlainText("Label", tv_content.text)
                    clipboard.setPrimaryClip(clip)
                    BaseUtils.makeText("复制成功，一次只复制一条哦")
                }

            tv_signature_next.setOnClickListener{
                // Wraps around: with 3 entries and number at 2, it becomes 3, which is greater
                // than 2, so it resets to 0.
                number++
                if (number > (signatureDetails.size -1)){
                    number = 0
                }
                tv_content.text = signatureDetails[number].channelTitle

            }
        }


    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_signature_detail

    /**
     * Lines are appended without separators, which still gives valid JSON text. If an IOException
     * occurs, the stack trace is printed and whatever was read so far is returned, possibly empty.
     */
    fun getJson(fileName: String, context: Context): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            BufferedReader(InputStreamReader(
                assetManager.open(fileName)
            )).use { bf ->
                var line: String? = null
                // readLine returns null at end of file, which stops the loop; use closes the
                // reader afterwards.
                do {
                    line = bf.readLine()
                    if(line != null){
                        stringBuilder.append(line)
                    }
                } while (line != null)
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

}
