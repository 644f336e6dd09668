/*
 * Glide helpers for ImageView: a Drawable-to-Bitmap conversion and extension loaders that vary by
 * crop (none, circle or rounded corners), decode size, placeholder and listener. Loaders with a
 * nullable receiver return at once on null. The rest build one GlideApp request tied to the view
 * and finish with into(view). Decode sizes come from the view's current width and height, so they
 * reflect the last layout. GlideUtils forwards the same calls for callers that pass the view as an
 * argument.
 */
package com.peldenix.gdny.util.glide

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * 파라미터로 넘어온 Drawable을 Bitmap으로 변환한다. 이 때 GifDrawable이라면 gif일 가능성이 높으므로 첫 번째 프레임만 가져온다.
 */
fun Drawable.getBitmap(): Bitmap? {
    var bitmap: Bitmap? = null
    if (this is BitmapDrawable) {
        bitmap = this.bitmap
    } else if (this is GifDrawable) {
        bitmap = this.firstFrame
    } else if (this is TransitionDrawable) {
        // do nothing bitmap should be null
    }
    // Any other drawable type, TransitionDrawable included, gives null.
    return bitmap
}

/**
 * GlideApp.with(view) ties the request to the lifecycle of the view's host, and the decode size
 * matches the view's current size.
 */
fun ImageView?.loadImage(@DrawableRes placeholder: Int, url: String?) {
    if(this == null)
        return

    this.let { it ->
        GlideApp.with(it)
                .load(url)
                .placeholder(placeholder)
                .override(this.width, this.height)
                .into(it)
    }

}

/**
 * disallowHardwareConfig keeps the decoded bitmap in a software config, so its pixels can be read
 * and drawn to a software Canvas; listener hears of success or failure before the target does.
 */
fun ImageView?.loadImageWithListener(drawable: Uri?, listener: RequestListener<Drawable>) {
    if(this == null)
        return

    this.let { it ->
        GlideApp.with(it.context)
                .load(drawable)
                .disallowHardwareConfig()
                .listener(listener)
                .into(it)
    }
}

/**
 * Halving each side decodes a quarter of the pixels: a 400x300 view loads at 200x150.
 */
fun ImageView?.loadImageQuarter(@DrawableRes placeholder: Int, url: String?) {
    if(this == null)
        return

    this.let { it ->
        GlideApp.with(it)
                .load(url)
                .placeholder(placeholder)
                .override(this.width/2, this.height/2)
                .into(it)
    }

}

/**
 * Takes a non-null receiver and sets no placeholder; decodes at half the view's size, then crops
 * to a circle.
 */
fun ImageView.loadCircleImage(url: String?) {

    this.let {
        GlideApp.with(it)
                .load(url)
                .override(this.width/2, this.height/2)
                .apply(RequestOptions.circleCropTransform())
                .into(it)
    }

}

/**
 * Loads a drawable resource id instead of a URL, decoded at the view's size.
 */
fun ImageView?.loadImage(resId: Int) {
    if(this == null)
        return

    this.let {
        GlideApp.with(it)
                .load(resId)
                .override(this.width, this.height)
                .into(it)
    }

}

/**
 * Shows placeholder while loading, then a circle crop decoded at half the view's size.
 */
fun ImageView?.loadCircleImage(@DrawableRes placeholder: Int, url: String?) {
    if(this == null)
        return

    this.let {
        GlideApp.with(it)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder)
                .override(this.width / 2, this.height / 2)
                .into(it)
    }

}

/**
 * size sets both sides of the decode size, independent of the view's layout.
 */
fun ImageView?.loadCircleImage(@DrawableRes placeholder: Int, url: String?, size: Int) {
    if(this == null)
        return

    this.let {
        GlideApp.with(it)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder)
                .override(size, size)
                .into(it)
    }

}

/**
 * CenterCrop runs before RoundedCorners, which rounds by radius pixels. On failure the listener
 * puts defaultResId back on the view; returning false from both callbacks leaves Glide's own
 * success and failure handling in place.
 */
fun ImageView?.loadRoundedImage(defaultResId: Int,url:String?,radius: Int) {
    if(this == null)
        return
    this.let {
        GlideApp.with(it)
                .load(url)
                .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(radius)))
                .placeholder(defaultResId)
                .listener(object : RequestListener<Drawable>{
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean):Boolean = false
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        it.setImageResource(defaultResId)
                        return false
                    }
                })
                .override(it.width, it.height)
                .into(it)
    }

}

/**
 * The same loaders for the callers that pass the view as the first argument.
 */
object GlideUtils {
    fun loadImage(view: ImageView?, resId: Int) = view.loadImage(resId)

    /**
     * resId is passed as the placeholder, because a call with two arguments resolves to
     * loadImage(placeholder, url).
     */
    fun loadImage(view: ImageView?, resId: Int, url: String?) = view.loadImage(resId, url)

    /**
     * Uses a safe call because the circle loader that takes only a URL has a non-null receiver.
     */
    fun loadCircleImage(view: ImageView?, url: String?) {
        view?.loadCircleImage(url)
    }

    fun loadCircleImage(view: ImageView?, placeholder: Int, url: String?) = view.loadCircleImage(placeholder, url)

    fun loadCircleImage(view: ImageView?, placeholder: Int, url: String?, size: Int) = view.loadCircleImage(placeholder, url, size)

    fun loadImageWithListener(view: ImageView?, drawable: Uri?, listener: RequestListener<Drawable>) = view.loadImageWithListener(drawable, listener)

    fun loadRoundedImage(view: ImageView?, defaultResId: Int, url: String?, radius: Int) = view.loadRoundedImage(defaultResId, url, radius)
}
