/*
 * Static helpers that load an image from any source Glide accepts into an ImageView. Each has the
 * same shape: return on a null view or path, return when AppUtils.isContextExisted rejects the
 * view's context, build RequestOptions with a solid-colour placeholder from getPlaceholder and the
 * shared error drawable, then start the load through Glide.with on that context. The methods
 * differ only in how the bitmap is shaped: centre-cropped, left to Glide's defaults, rounded or
 * circular.
 */
package com.galmeto.commonres.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galmeto.commonres.widget.view.RoundedCornersTransformation;
import com.noober.background.drawable.DrawableCreator;
import com.jaltania.commonres.R;
import com.jaltania.commonsdk.AppUtils;

/**
 * 图片加载
 */
public class ImageLoader {

    /**
     * Same options as load and loadLongHolder: the image is scaled to fill the view and the
     * overflow is cut off.
     */
    public static void loadAvatar(ImageView imageView, Object path) {
        if (imageView == null || path == null) {
            return;
        }
        // Glide refuses to start a load for a destroyed activity, so the request is dropped here
        // instead of being handed a context that the check rejects.
        if (!AppUtils.isContextExisted(imageView.getContext())) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(getPlaceholder())
                .error(R.drawable.icon_img_error)
                .centerCrop();

        // Glide.with binds the request to that context's lifecycle, and into replaces any load
        // still pending on the same view.
        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * No crop option is set, so any fitting is left to Glide's defaults for the view;
     * PopImageLoader uses this for full-size previews.
     */
    public static void loadOriginal(ImageView imageView, Object path) {
        if (imageView == null || path == null) {
            return;
        }
        if (!AppUtils.isContextExisted(imageView.getContext())) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(getPlaceholder())
                .error(R.drawable.icon_img_error);

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    public static void load(ImageView imageView, Object path) {
        if (imageView == null || path == null) {
            return;
        }
        if (!AppUtils.isContextExisted(imageView.getContext())) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(getPlaceholder())
                .error(R.drawable.icon_img_error)
                .centerCrop();

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    public static void loadLongHolder(ImageView imageView, Object path) {
        if (imageView == null || path == null) {
            return;
        }
        if (!AppUtils.isContextExisted(imageView.getContext())) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(getPlaceholder())
                .error(R.drawable.icon_img_error)
                .centerCrop();

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param imageView imageView
     * @param path      path
     * @param radius    圆角半径
     */
    public static void loadRound(ImageView imageView, Object path, int radius) {
        if (imageView == null || path == null) {
            return;
        }
        if (!AppUtils.isContextExisted(imageView.getContext())) {
            return;
        }

        // CenterCrop runs before RoundedCorners in this transform chain, so the corners are cut on
        // the already cropped bitmap, with radius in pixels of that bitmap.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(getPlaceholder())
                .error(R.drawable.icon_img_error)
                .transform(new CenterCrop(), new RoundedCorners(radius));

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * 带边框的圆角图片加载
     *
     * @param imageView
     * @param path
     * @param radius
     */
    public static void loadRoundCornersWithBorder(ImageView imageView, Object path, int radius) {
        if (imageView == null || path == null) {
            return;
        }
        if (!AppUtils.isContextExisted(imageView.getContext())) {
            return;
        }


        // RoundedCornersTransformation gets the view's context, the radius and the colour string
        // "#EEEEEE", with its other arguments fixed at 1, so every call draws the same border.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(getPlaceholder())
                .error(R.drawable.icon_img_error)
                .transform(new CenterCrop(), new RoundedCornersTransformation(imageView.getContext(), radius, 1, "#EEEEEE", 1));

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * 圆角矩形边框
     *
     * @param imageView
     * @param path
     * @param radius
     */
    public static void loadRoundRectWithBorder(ImageView imageView, Object path, int radius) {
        if (imageView == null || path == null) {
            return;
        }
        if (!AppUtils.isContextExisted(imageView.getContext())) {
            return;
        }


        // Builds exactly the same options as loadRoundCornersWithBorder, so the two give the same
        // result for equal arguments.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(getPlaceholder())
                .error(R.drawable.icon_img_error)
                .transform(new CenterCrop(), new RoundedCornersTransformation(imageView.getContext(), radius, 1, "#EEEEEE", 1));

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }


    public static void loadCircle(ImageView imageView, Object path) {
        if (imageView == null || path == null) {
            return;
        }
        if (!AppUtils.isContextExisted(imageView.getContext())) {
            return;
        }

        // circleCrop cuts the largest centred circle, so a non-square image loses its sides or its
        // top and bottom.
        RequestOptions options = new RequestOptions()
                .placeholder(getPlaceholder())
                .error(R.drawable.icon_img_error)
                .circleCrop();

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * A new drawable is built on each call and filled with the color_place_holder colour looked up
     * through AppUtils, so no placeholder instance is shared between views.
     */
    public static Drawable getPlaceholder() {
        return new DrawableCreator.Builder().setSolidColor(AppUtils.getColor(R.color.color_place_holder)).build();
    }
}
