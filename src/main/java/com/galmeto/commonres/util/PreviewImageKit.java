/*
 * Fluent builder that gathers image sources, the source view, a start position and a save-button
 * flag. show then creates a PreviewImagePop through XPopup, copies those settings onto it and
 * displays it with PopImageLoader as its image loader.
 */
package com.galmeto.commonres.util;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.galmeto.commonres.widget.pop.PreviewImagePop;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览
 */
public class PreviewImageKit {

    private Context mContext;

    private List<ImageItem> mItems;
    private List<Object> mUrls;
    private ImageView mSrcView;
    private int mPosition;
    private boolean mShowSave = false;

    public PreviewImageKit(Context context) {
        // Starts with an empty list so setSingleSrcView can clear and add without an earlier
        // setImageUrls.
        mUrls = new ArrayList<>();
        this.mContext = context;
    }

    public static PreviewImageKit with(Context context) {
        return new PreviewImageKit(context);
    }

    public PreviewImageKit setImageItems(List<ImageItem> items) {
        this.mItems = items;
        return this;
    }

    public PreviewImageKit setImageUrls(List<Object> urls) {
        this.mUrls = urls;
        return this;
    }

    //设置单独的一张图片
    public PreviewImageKit setSingleSrcView(ImageView srcView, Object url) {
        // Clears whatever list mUrls holds, which after setImageUrls is the caller's own list,
        // then leaves the one url at position 0.
        mUrls.clear();
        mUrls.add(url);
        setSrcView(srcView, 0);
        return this;
    }

    public PreviewImageKit setSrcView(ImageView srcView, int position) {
        this.mSrcView = srcView;
        this.mPosition = position;
        return this;
    }

    public PreviewImageKit setShowSave(boolean showSave) {
        this.mShowSave = showSave;
        return this;
    }

    public void show() {
        PreviewImagePop pop = (PreviewImagePop) new XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new PreviewImagePop(mContext));

        if (pop != null) {
            // setImageUrls is skipped for a null or empty list, and the indicator is hidden on
            // every call.
            if (mUrls != null && !mUrls.isEmpty()) {
                pop.setImageUrls(mUrls);
            }
            pop.isShowIndicator(false);
            pop.isShowSaveButton(mShowSave);
            pop.setSrcView(mSrcView, mPosition);
            pop.setXPopupImageLoader(new PopImageLoader());
            pop.show();
        }
    }

}
