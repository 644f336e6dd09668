/*
 * Data-binding adapters that load an image URL into an ImageView with Glide, each bound to its own
 * set of XML attributes: centered crop with optional rounded corners, plain centered crop, or a
 * circle crop. Each builds one request from the view's context, sets the placeholder and finishes
 * with into(view).
 */
package com.peldenix.gdny.util.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.gdny.util.extensions.dpToPx

object GlideBindingAdapter {

    /**
     * A null or non-positive radius falls back to plain centerCrop; otherwise the dp radius is
     * converted by dpToPx and applied after CenterCrop.
     */
    @BindingAdapter("image", "imageDpCornerRadius", "placeholder")
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, roundRadius: Int?, placeholder: Drawable?) {

        val cornerRadius = roundRadius?.let {
            it.dpToPx()
        } ?: 0

        GlideApp.with(view.context)
                .load(url)
                .let { if (cornerRadius > 0) it.transforms(CenterCrop(), RoundedCorners(cornerRadius)) else it.centerCrop() }
                .placeholder(placeholder)
                .into(view)
    }


    @BindingAdapter("imageCenterCrop", "placeholder")
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {

        GlideApp.with(view.context)
                .load(url)
                .placeholder(placeholder)
                .centerCrop()
                .into(view)
    }

    /**
     * The drawable named error is used as the placeholder; decoding at half the view's current
     * size means a 200x200 view loads at 100x100 before the circle crop.
     */
    @BindingAdapter("imageCircle", "placeholder")
    @JvmStatic
    fun loadCircleProfileImage(view: ImageView, url: String?, error: Drawable) {

        /**
         * SIZE_ORIGINAL파라미터를 사용하지 마시고
         * into()메서드 호출전 override()를 사용하시고 원하시는 사이즈를 지정해주세요.
         */
        GlideApp.with(view.context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(error)
                .override( view.width/2 , view.height/2)
                .into(view)

    }

}
