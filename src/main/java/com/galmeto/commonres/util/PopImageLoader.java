/*
 * Adapts ImageLoader and Glide to XPopup's image-loader interface for the preview popup.
 */
package com.galmeto.commonres.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class PopImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        ImageLoader.loadOriginal(imageView, uri);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        // submit().get() blocks until Glide has the file in its cache; any failure is printed and
        // null is returned.
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
