/*
 * Glide helpers for ImageView: a shared builder sets outline clipping and an optional placeholder,
 * and public variants add circle or center crop, a default avatar, a fallback resource for missing
 * keys, a video thumbnail choice or a board cover. Each call starts a Glide load into the view
 * and, where the return type says so, returns its target.
 */
package com.peldenix.gdny.util.extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.VideoAttachment
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideRequest

/**
 * clipToOutline is set on every load through this builder so the image is clipped to the view's
 * outline; the placeholder is applied only when one is passed.
 */
private fun ImageView.init(url: String?, placeHolder: Int? = null): GlideRequest<Drawable>{
    val view = this
    view.clipToOutline = true
    with(view) {
        var request = GlideApp.with(context).load(url)
        placeHolder?.let {
            request = request.placeholder(placeHolder) ?: request
        }

        return  request
    }
}

fun ImageView.setImage(url: String?): ViewTarget<ImageView, Drawable> {
    return this.init(url).into(this)
}

fun ImageView.setImage(url: String?, placeHolder: Int): ViewTarget<ImageView, Drawable> {
    return this.init(url, placeHolder).into(this)

}

fun ImageView.setCircleImage(url: String?, placeHolder: Int): ViewTarget<ImageView, Drawable> {
    return this.init(url, placeHolder).circleCrop().into(this)
}

fun ImageView.setImageWithCenterCrop(url: String?, placeHolder: Int): ViewTarget<ImageView, Drawable> {
    return this.init(url, placeHolder).centerCrop().into(this)
}

fun ImageView.setAvatarImage(url: String?): ViewTarget<ImageView, Drawable> {
    return setCircleImage(url, R.drawable.ic_userprofile_default)
}

/**
 * A null key skips run, an empty key loads defRes, and any other key loads that string; defRes
 * also serves as the error image, and the decode size is the view's width and height at call time.
 */
fun ImageView.loadImage(key: String?, @DrawableRes defRes: Int) {
    key?.run {
        this@loadImage.let {
            if (isNullOrEmpty()) {
                GlideApp
                        .with(context).load(defRes)
                        .error(defRes).override(it.width, it.height)
                        .into(it)
            } else {
                GlideApp
                        .with(context).load(this)
                        .error(defRes).override(it.width, it.height)
                        .into(it)
            }
        }
    }.ifNull {
        GlideApp
                .with(context)
                .load(defRes)
                .error(defRes)
                .override(width, height)
                .into(this)
    }
}

/**
 * 이미지를 원형으로 불러오고, key가 없으면 기본 이미지를 불러온다
 * @param key String?
 * @param defRes Int
 */
fun ImageView.loadImageByCircle(key: String?, @DrawableRes defRes: Int) {
    // Same branches as loadImage, but the key and empty-key loads are circle-cropped.
    key?.run {
        this@loadImageByCircle.let { view ->
            if (isNullOrEmpty()) {
                GlideApp
                        .with(context).load(defRes)
                        .error(defRes).override(view.width, view.height)
                        .apply(RequestOptions.circleCropTransform())
                        .into(view)
            } else {
                GlideApp
                        .with(context).load(this)
                        .error(defRes).override(view.width, view.height)
                        .apply(RequestOptions.circleCropTransform())
                        .into(view)
            }
        }
    }.ifNull {
        GlideApp
                .with(context)
                .load(defRes)
                .error(defRes)
                .override(width, height)
                .into(this)
    }
}

/**
 * With a null key nothing is loaded and the view keeps its current image.
 */
fun ImageView.loadImageByCircle(key: String?) {
    key?.run {
        this@loadImageByCircle.let { view ->
            GlideApp
                    .with(context).load(this)
                    .override(view.width, view.height)
                    .apply(RequestOptions.circleCropTransform())
                    .into(view)
        }
    }
}

fun ImageView.setVideoThumbnailImage(attachment: Attachment?): ViewTarget<ImageView, Drawable> {
    // A VideoAttachment uses thumbUrl and falls back to url; other attachments use url; a null
    // attachment gives a null url, and all of these use the module default placeholder.
    val thumbnailUrl: String? = if (attachment is VideoAttachment) {
        attachment.thumbUrl ?: attachment.url
    } else attachment?.url

    return setImage(thumbnailUrl, R.drawable.ic_img_module_type_a_default)
}

fun ImageView?.setQuarovexCover(board: Board?, @DrawableRes placeHolder: Int? =  null){
    // Nothing happens when the board or the view is null.
    if (board == null) return
    this@setQuarovexCover?.also { view ->
        with(view){
            clipToOutline = true

            // Order of preference: the first cover entry's url, then board_cover_color, then the
            // placeholder resource; with none of them the view is left untouched.
            board.board_cover?.firstOrNull()?.url?.let { url ->
                val request = GlideApp.with(context).load(url)
                placeHolder?.let { request.placeholder(it) }
                if (request.into(view) != null) return
            }

            val coverColor = board.board_cover_color
            if (!coverColor.isNullOrEmpty()) {
                val request = GlideApp
                        .with(context)
                        .load(ColorDrawable(Color.parseColor(coverColor)))
                placeHolder?.let { request.placeholder(it) }
                request.into(view)
            } else placeHolder?.let {
                GlideApp
                        .with(context)
                        .load(it)
                        .into(view)
            }
        }
    }
}
