/*
 * Shows a single article. It reads an id and title from the launching intent, queries Bmob for the
 * LoveStages row with that id, wraps the row's post_content in an HTML page with inline CSS and
 * loads it into a WebView. The like icon flips a local liked flag and its picture; the flag starts
 * from the row's is_like field once the query returns. The like row appears only after page
 * loading reaches 95, and onDestroy tears down the WebView.
 */
package com.jaltania.lianai.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.example.library.CommonBase.activity.BaseSwipeActivity;
import com.example.library.CommonBase.utils.BaseUtils;
import com.jaltania.lianai.R;
import com.jaltania.lianai.mvp.model.entry.LoveStages;

import java.util.List;

/**
 * Description:指导故事详情
 */
public class ExampleDetailSwipeActivity extends BaseSwipeActivity {

    private WebView   webView;
    /**
     * Id of the row to load; it is -1 when the intent carries no "id" extra.
     */
    private int       mId;
    private String    mTitle;
    //喜欢或吐槽
    private ImageView mIvLike;//喜欢按钮
    private LinearLayout mClLikeCon;
    private int       mDetailId;
    /**
     * Current liked state: it starts false, is set true when the row's is_like is 1, and flips on
     * each tap.
     */
    private boolean   mIsDigArticle;
    private ProgressBar mProgressBar;
    private boolean mIsCollectLovewords = false;
    private String mUrl = "";


    protected void initIntentData() {
        Intent intent = getIntent();
        mId = intent.getIntExtra("id", -1);
        mTitle = intent.getStringExtra("title");
    }

    /**
     * Static launcher; the extra keys used here must match the ones read in initIntentData.
     */
    public static void startActivity(Context context, String title, int id) {
        Intent intent = new Intent(context, ExampleDetailSwipeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initIntentData();
        createToolBar(mTitle);
        mToolBar.setTitleTextAppearance(this, R.style.Toolbar_TitleText);
        mProgressBar = findViewById(R.id.example_detail_pb_progress);
        mClLikeCon = findViewById(R.id.example_detail_cl_like_con);
        mIvLike = findViewById(R.id.example_detail_iv_like);
        webView = findViewById(R.id.example_detail_webview);

        // The query runs asynchronously, while initListener runs right away. So the like icon can
        // be tapped before the row arrives, and in that case the flag starts from false.
        BmobQuery<LoveStages> loveStagesBmobQuery = new BmobQuery<>();
        loveStagesBmobQuery.addWhereEqualTo("id", mId);
        loveStagesBmobQuery.findObjects(new FindListener<LoveStages>() {
            @Override
            public void done(List<LoveStages> list, BmobException e) {

                if (e == null){
                    // A null or empty result leaves the WebView blank and shows no message; only
                    // the first matching row is used.
                    if (list != null && list.size()>0){
                        LoveStages loveStages = list.get(0);
                        String content = loveStages.post_content;
                        initWebView(content);
                        mDetailId = loveStages.id;
                        // Any is_collect value above zero marks the article as collected.
                        if (loveStages.is_collect>0){//是否收藏
                            mIsCollectLovewords = true;
                        }
                        //是否赞了
                        if (loveStages.is_like ==1){
                            mIsDigArticle =true;
                            mIvLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_like_s));
                        }
                    }
                }else {
                    BaseUtils.makeText(e.getMessage());
                }
            }
        });

        initListener();
    }

    private void initListener() {
        //喜欢
        mIvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current flag, so both the chosen path and the new state depend on the
                // state before the tap.
                netExample(mIsDigArticle);
            }
        });
    }

    private void netExample(boolean isLike) {
        if (isLike) {
            // A liked article picks the undig path and an unliked one picks the dig path; the flip
            // itself happens in changLikeStaty.
            mUrl = "Example/undig";
        } else {
            mUrl = "Example/dig";
        }
        changLikeStaty(mIsDigArticle);
    }

    /**
     * Flips the like state that was passed in, which the loaded article sets first, and shows it.
     */
    private void changLikeStaty(boolean isLike) {
        //已经点击了 赞， 改变未赞的状态
        if (!isLike) {
            mIvLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_like_s));
            mIsDigArticle = true;
        } else {
            //没有点赞，改变已经点赞的状态
            mIsDigArticle = false;
            mIvLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_like_gray));
        }

    }

    /**
     * @param content 网络请求得到的 html内容
     */
    private void initWebView(String content) {
        //调用WebView控件
        WebSettings webSettings = webView.getSettings();
        // Wide viewport together with overview mode lays the page out at full width, then zooms it
        // out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //打开js支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        //适配
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //调用loadDataWithBaseURL方法载入到webview中
        String htmlData = formatting(content);
        // The page comes from the string, with no base URL or history URL given.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        //webview调试模式
        WebView.setWebContentsDebuggingEnabled(true);
        //进度
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is shown on every callback and hidden again once progress reaches 95,
                // which is also when the like row first appears. For example, 40 shows the bar at
                // 40, and 96 hides it and reveals the like row.
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
                if (newProgress >= 95) {
                    if (mProgressBar.getVisibility() != View.GONE) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    if(mClLikeCon.getVisibility()!= View.VISIBLE){
                        mClLikeCon.setVisibility(View.VISIBLE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 添加css样式控制文章内图片和文字大小, 解决加载过大图片问题
     *
     * @param content
     */
    private String formatting(String content) {

        //添加css样式控制文章内图片大小
        return "<html>" +
                "<head>" +
                "<style>img{max-width: 100%!important;height:auto!important;}" +
                "body{background:#fff;position: relative;line-height:1.6;" +
                "font-family:Microsoft YaHei,Helvetica,Tahoma,Arial,\\5FAE\\8F6F\\96C5\\9ED1,sans-serif}" +
                "</style>" +
                "</head>" +
                "<body>" +
                content +
                "</body>" +
                "</html>";
    }

    @Override
    protected void onDestroy() {
        // The base class is torn down first, then the WebView; destroyWebView nulls the field, so
        // a second call does nothing to the WebView.
        super.onDestroy();
        destroyWebView();
    }

    /**
     * 安全销毁webview
     */
    public void destroyWebView() {
        if (mProgressBar != null) {
            mProgressBar.clearAnimation();
        }
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            // A blank page is loaded before destroy so the article's content stops running.
            webView.loadUrl("about:blank"); // clearView() should be changed to loadUrl("about:blank"),
            // since clearView() is deprecated now
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // initData finds the progress bar, the like row, the like icon and the WebView by id, so
        // this layout must hold all four.
        return R.layout.activity_example_detail;
    }
}
