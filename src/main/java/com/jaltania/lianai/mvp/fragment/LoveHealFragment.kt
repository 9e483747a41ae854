/*
 * Builds a love-advice home screen once the lazily loaded fragment first asks for data: an image
 * banner, a search box, and a two-column grid of topic cards. lazyData sets up the banner and
 * search clicks, then initRecyclerView fills the grid from an embedded JSON list and starts two
 * side tasks. One task, netData, adds header views after a Bmob query returns the newest post. The
 * other, showTipWithClip, offers to search for the clipboard text. Searches from the Enter key,
 * the clipboard bubble or other callers all go through searchKey, which reads the text of
 * tvSearch.
 */
package com.jaltania.lianai.mvp.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.BubbleTextView
import com.example.library.CommonBase.mvvm.DataBindingBaseLazyLoadFragment
import com.example.library.CommonBase.utils.BaseUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galmeto.commonres.util.ImageLoader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator
import com.jaltania.lianai.BR
import com.jaltania.lianai.R
import com.jaltania.lianai.app.utils.AppUtils
import com.jaltania.lianai.databinding.FragmentLoveHealBinding
import com.jaltania.lianai.mvp.activity.ExampleDetailSwipeActivity
import com.jaltania.lianai.mvp.activity.LoveHealDetailsSwipeActivity
import com.jaltania.lianai.mvp.activity.LoveIntroductionSwipeActivity
import com.jaltania.lianai.mvp.activity.SignatureSwipeActivity
import com.jaltania.lianai.mvp.activity.SoulDetailSwipeActivity
import com.jaltania.lianai.mvp.adapter.rv.KnowledgeAdapter
import com.jaltania.lianai.mvp.model.MainT3Bean
import com.jaltania.lianai.mvp.model.entry.LoveStages
import com.jaltania.lianai.ui.search.SearchActivity
import com.jaltania.lianai.viewmodel.LoveHealVM
import taobe.tec.jcc.JChineseConvertor
import java.io.IOException

class LoveHealFragment : DataBindingBaseLazyLoadFragment<FragmentLoveHealBinding, LoveHealVM>(
    R.layout.fragment_love_heal,
    BR.viewmodel
) {
    /**
     * Banner sources, rebuilt on every lazyData call; mImages holds drawable resource ids that the
     * banner adapter passes to ImageLoader.
     */
    private var mImages: MutableList<Any>? = null
    private var mTitles: MutableList<String>? = null

    /**
     * Created without data so it can be a property; initRecyclerView supplies the items, and
     * netData may add header views to the same instance later.
     */
    var mainT3Adapter: KnowledgeAdapter = KnowledgeAdapter(null)


    override fun lazyData() {
        //banner
        mImages = ArrayList()
        mImages!!.add(R.drawable.img4)
        mImages!!.add(R.drawable.img2)

        mTitles = ArrayList()
        mTitles!!.add(getString(R.string.app_name))
        mTitles!!.add(getString(R.string.app_name))

        // Each banner page is drawn by loading its drawable id into the holder's image view with
        // rounded corners (radius argument 30).
        val bannerAdapter = object : BannerImageAdapter<Any>(mImages) {
            override fun onBindView(holder: BannerImageHolder, data: Any, position: Int, size: Int) {
                ImageLoader.loadRound(holder.imageView, data, 30)
            }
        }
        mBinding.headerBanner.setAdapter(bannerAdapter)
        mBinding.headerBanner
            .setIndicator(RoundLinesIndicator(context))
            .setLoopTime(5000)
            .setOnBannerListener { data, position ->
                if (position == 0) {
                    // Only the first banner page reacts to clicks, and only if the app with this
                    // package name is installed. It copies the app name to the clipboard, shows a
                    // toast telling the user to search for it, and then opens that app.
                    if (BaseUtils.isAppAvilible(context, "com.tencent.mm")) {
                        val cmb =
                            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", getString(R.string.app_name)))
                        BaseUtils.makeTextLong("已复制 “" + getString(R.string.app_name) + "” 到剪贴板，点击搜索公众号即可关注")

                        BaseUtils.openWeiXin(context)
                    } else BaseUtils.makeTextLong("请先安装微信！")
                }
            }
            .start()

        // Registering the fragment as a lifecycle observer lets the banner pause and resume its
        // 5000 ms auto-scroll with the fragment.
        mBinding.headerBanner.addBannerLifecycleObserver(this)

        mBinding.tvSearch.setOnClickListener {
            SearchActivity.startActivity(context)
        }
        mBinding.ivSearch.setOnClickListener {
            SearchActivity.startActivity(context)
        }
        initRecyclerView()
        initListener()
    }

    /**
     * Consumes only the release of Enter, returning true so the caller can stop further handling.
     * Key-down events and every other key return false.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (KeyEvent.ACTION_UP == event.action) when (event.keyCode) {
            KeyEvent.KEYCODE_ENTER -> {
                searchKey()
                return true
            }
        }
        return false
    }

    fun searchKey() {
        // The query comes from the text of tvSearch, so callers such as the clipboard bubble must
        // put their text there before calling.
        val searchWord = mBinding.tvSearch.text.toString().trim()
        if (TextUtils.isEmpty(searchWord)) {
            BaseUtils.makeText("当前输入为空！")
        } else {
            var searchWord2: String? = ""
            try {

                // The t2s conversion maps traditional Chinese characters to simplified ones, so
                // both forms search the same. If conversion fails, the user sees a toast and no
                // screen opens.
                searchWord2 = JChineseConvertor.getInstance().t2s(searchWord)
            } catch (e: IOException) {
                e.printStackTrace()
                BaseUtils.makeText("文字转换出错！请联系客服处理。")
                return
            }

            // The results screen gets the converted word as "searchWord" and a title built from
            // it. For example, the word X gives the title "X 搜索结果".
            val intent = Intent()
            intent.putExtra("searchWord", searchWord2)
            intent.putExtra("title", "$searchWord2 搜索结果")
            intent.setClass(requireContext(), LoveHealDetailsSwipeActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private fun initRecyclerView() {

        // Two columns, scrolling vertically.
        val manager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)

        mBinding.loveHealRv.layoutManager = manager


        // The cards are static. Entries with type 2 are section titles that carry only titleName.
        // Each is followed by its type 3 topics, which carry name, desp, image and a parent_id
        // shared by the topics of one section.
        val json =
            "[{\"id\":0,\"imageResourceld\":0,\"parent_id\":0,\"titleName\":\"入门秘籍\",\"type\":2},{\"_level\":\"2\",\"desp\":\"用话语撩动屏幕前的TA\",\"id\":10,\"image\":\"http://love.bshu.com/uploads/20190524/7ac991040ba039fad6d3631bafbb02c9.png\",\"imageResourceld\":0,\"name\":\"线上撩妹\",\"parent_id\":18,\"type\":3},{\"_level\":\"2\",\"desp\":\"用真情感动你面前的TA\",\"id\":3,\"image\":\"http://love.bshu.com/uploads/20190524/60bff65db6c9cae788c1313d75e53ff2.png\",\"imageResourceld\":0,\"name\":\"线下撩妹\",\"parent_id\":18,\"type\":3},{\"_level\":\"2\",\"desp\":\"搭讪有窍门，开场不尴尬\",\"id\":13,\"image\":\"http://love.bshu.com/uploads/20190524/490a25b1ddf71bba7a8f16f31fe013f5.png\",\"imageResourceld\":0,\"name\":\"开场搭讪\",\"parent_id\":18,\"type\":3},{\"_level\":\"2\",\"desp\":\"邀请有方法，约会不尬场\",\"id\":16,\"image\":\"http://love.bshu.com/uploads/20190524/22130f46651cbdf454af99457d2d6149.png\",\"imageResourceld\":0,\"name\":\"约会邀请\",\"parent_id\":18,\"type\":3},{\"_level\":\"2\",\"desp\":\"把握住主权，轻松搞定TA\",\"id\":9,\"image\":\"http://v.bjyzbx.com/upload/image/20181129/5bff578584677.jpg\",\"imageResourceld\":0,\"name\":\"把握主权\",\"parent_id\":18,\"type\":3},{\"_level\":\"2\",\"desp\":\"遇见对的TA，告白要完美\",\"id\":11,\"image\":\"http://love.bshu.com/uploads/20190524/bd5e0fd5fa15e74556653d57625b6c7f.png\",\"imageResourceld\":0,\"name\":\"完美告白\",\"parent_id\":18,\"type\":3},{\"id\":0,\"imageResourceld\":0,\"parent_id\":0,\"titleName\":\"进阶秘籍\",\"type\":2},{\"_level\":\"2\",\"desp\":\"让自己优秀，妹子自然来\",\"id\":12,\"image\":\"http://love.bshu.com/uploads/20190524/00d162564e589829abb30e9c04080c85.png\",\"imageResourceld\":0,\"name\":\"自我提升\",\"parent_id\":19,\"type\":3},{\"_level\":\"2\",\"desp\":\"相亲小技巧,牵住女神心\",\"id\":14,\"image\":\"http://love.bshu.com/uploads/20190524/829feeee619e8420d702edd248a8aa9e.png\",\"imageResourceld\":0,\"name\":\"相亲妙招\",\"parent_id\":19,\"type\":3},{\"_level\":\"2\",\"desp\":\"确认过眼神，TA是对的人\",\"id\":8,\"image\":\"http://love.bshu.com/uploads/20190524/b4ceeba7d1eb30458ad93bc05ce80a2d.png\",\"imageResourceld\":0,\"name\":\"关系确定\",\"parent_id\":19,\"type\":3},{\"_level\":\"2\",\"desp\":\"情感升温后,水到渠自成\",\"id\":6,\"image\":\"http://love.bshu.com/uploads/20190524/efc97fde3a96542527fa21456138bbc5.png\",\"imageResourceld\":0,\"name\":\"关系进阶\",\"parent_id\":19,\"type\":3},{\"_level\":\"2\",\"desp\":\"距离也可以因爱产生美\",\"id\":15,\"image\":\"http://love.bshu.com/uploads/20190524/cfbe75c79305579b40b7e812328586f4.png\",\"imageResourceld\":0,\"name\":\"甜蜜异地\",\"parent_id\":19,\"type\":3},{\"_level\":\"2\",\"desp\":\"不想和TA分，那就看看吧\",\"id\":4,\"image\":\"http://love.bshu.com/uploads/20190524/334df2b9e3e278127fa6770ab6699e42.png\",\"imageResourceld\":0,\"name\":\"分手挽回\",\"parent_id\":19,\"type\":3},{\"_level\":\"2\",\"desp\":\"婚姻并不是爱情的坟墓\",\"id\":7,\"image\":\"http://love.bshu.com/uploads/20190524/f3287f5a87b8ea384cec109d4c64cd22.png\",\"imageResourceld\":0,\"name\":\"婚姻经营\",\"parent_id\":19,\"type\":3},{\"_level\":\"2\",\"desp\":\"教你读懂TA的心\",\"id\":2,\"image\":\"http://love.bshu.com/uploads/20190926/97c0d16b3b854c9118b7ec7a39ecf22e.jpg\",\"imageResourceld\":0,\"name\":\"恋爱解析\",\"parent_id\":19,\"type\":3}]"
        val maiT3List: List<MainT3Bean> =
            Gson().fromJson(json, object : TypeToken<List<MainT3Bean>>() {}.type)
        // The adapter is filled before it is attached, and before netData runs, so headers added
        // later go onto the adapter the RecyclerView already shows.
        mainT3Adapter.setNewData(maiT3List.toMutableList())

        mBinding.loveHealRv.adapter = mainT3Adapter

        netData()
        showTipWithClip()
    }

    fun showTipWithClip() {
        // Returns early when the fragment is detached or its activity is finishing, because a
        // popup must anchor to a live window.
        if (activity == null || requireActivity().isFinishing) return
        var title = ""
        AppUtils.getClipBoardText(activity) { content ->
            if (!TextUtils.isEmpty(content) && content != "lianaiwxid") {

                // Long text is shown cut to five characters plus an ellipsis: "abcdefgh" becomes
                // "abcde...", while "abc" stays as it is.
                if (content.length > 5) {
                    val substring = content.substring(0, 5)
                    title = "$substring..."
                } else
                    title = content

                val tip = "你好像复制了\"$title\" 点击搜索"
                val popView = LayoutInflater.from(context).inflate(R.layout.pop_up_copy, null)
                val bubbleTv: BubbleTextView = popView.findViewById(R.id.popup_bubble)
                bubbleTv.text = tip
                val popupWindow = BubblePopupWindow(popView, bubbleTv)
                // The bubble opens below the search icon.
                popupWindow.showAsDropDown(mBinding.ivSearch)
                popupWindow.contentView.findViewById<View>(R.id.popup_bubble)
                    .setOnClickListener {
                        // Order matters here: searchKey reads tvSearch, so the clipboard text is
                        // placed there first. The field is cleared only after the search screen
                        // has been launched.
                        mBinding.tvSearch.text = content
                        searchKey()
                        popupWindow.dismiss()
                        mBinding.tvSearch.text = ""
                    }
            }
        }
    }


    private fun netData() {
        // Asks for a single row, the newest by createdAt (the "-" prefix sorts descending),
        // fetching only the title, usefulness, image and id fields.
        val priority = BmobQuery<LoveStages>()
        priority.order("-createdAt")
        priority.setLimit(1)
        priority.addQueryKeys("post_title,feeluseful,image,id")
        priority.findObjects(object : FindListener<LoveStages>() {
            override fun done(list: MutableList<LoveStages>?, ex: BmobException?) {
                if (ex == null) {
                    // Headers are added only when the query succeeds with at least one row while
                    // the fragment is still added; an empty result leaves the list without headers.
                    if (list!!.isNotEmpty() && isAdded)
                        // This guard stops a second query result, for example after lazyData runs
                        // again, from stacking a duplicate pair of headers.
                        if (!mainT3Adapter.hasHeaderLayout()) {

                            // The first header holds two image shortcuts, one to the soul detail
                            // screen and one to the signature screen.
                            val headerView1 = LayoutInflater.from(context)
                                .inflate(R.layout.item_head_soul, null)

                            val ivSoul = headerView1.findViewById<ImageView>(R.id.iv_soul)
                            val ivSignature = headerView1.findViewById<ImageView>(R.id.iv_signature)
                            ivSoul.setOnClickListener { SoulDetailSwipeActivity.startActivity(context!!) }
                            ivSignature.setOnClickListener { SignatureSwipeActivity.startActivity(context!!) }

                            // The second header shows the newest post's title, and tapping it
                            // opens that post by title and id.
                            val headerView2 = LayoutInflater.from(context)
                                .inflate(R.layout.item_head_knowledge, null)
                            val titleTv = headerView2.findViewById<TextView>(R.id.item_head_title_tv)
                            titleTv.text = list[0].post_title


                            headerView2.setOnClickListener {
                                ExampleDetailSwipeActivity.startActivity(
                                    this@LoveHealFragment.context,
                                    list[0].post_title,
                                    list[0].id
                                )
                            }

                            // Headers appear in the order they are added, so the shortcut images
                            // sit above the newest-post line.
                            mainT3Adapter.addHeaderView(headerView1)
                            mainT3Adapter.addHeaderView(headerView2)
                            mainT3Adapter.setHasHeadView(true)

                            // Scrolls back to the top so that headers inserted after the grid was
                            // first drawn are visible.
                            mBinding.loveHealRv.scrollToPosition(0)
                        }
                } else {
                    // On a failed query only a toast with the error message is shown; the grid
                    // keeps its static cards and gets no headers.
                    BaseUtils.makeText(ex.message)
                }
            }
        })
    }

    private fun initListener() {
        // Section titles (type 2) ignore clicks. Only type 3 or type 4 entries open the
        // introduction screen, passing the entry's name and id. getItem may return null for a
        // position outside the data, and that case is also ignored.
        mainT3Adapter.setOnItemClickListener { adapter, view, position ->
            val item = mainT3Adapter.getItem(position)
            if (item != null && (3 == item.type || 4 == item.type)) {

                LoveIntroductionSwipeActivity.startActivity(
                    this@LoveHealFragment.context,
                    item.name,
                    item.id
                )
            }
        }
    }
}
