/*
 * Binds one Medium to a list row: subject, owner name, avatar, position tag, thumbnail, like count
 * and view count. Each tap is wired to a small listener object that calls back into the adapter's
 * MediaEventListener. bind must run on every reuse, because it resets the like counter and
 * installs new click listeners with the current medium and position. The like button shares
 * likeClickCount with the LikeAnimationViewHolder base through MediumLikeClickListener. The view
 * count area runs a pair of fade animations that pass control back and forth through
 * FadeInEndRunnable and FadeOutEndRunnable.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.glide.GlideApp

/**
 * listener may be null; every click listener built here then ignores its tap, though the like
 * animation still plays.
 */
class MediumViewHolder(parent: ViewGroup, val listener: LandeMexListAdapter.MediaEventListener?) :
    LikeAnimationViewHolder(parent.inflate(R.layout.item_fifteen_qna_media)) {

    // fadeIn and fadeOut hand over to each other when done, so the view keeps blinking
    internal fun fadeIn(view: View) {
        // Alpha is set to 0 first so the 300 ms fade always starts fully hidden, after a 3000 ms
        // pause; one half-cycle therefore takes 3.3 s.
        view.alpha = 0.0f
        view.animate().alpha(1.0f).setDuration(300).setStartDelay(3_000).withEndAction(
            FadeInEndRunnable(
                this,
                view
            )
        ).start()
    }

    /**
     * Works the opposite way to fadeIn: the view starts fully shown and fades to hidden after the
     * same 3 s delay, then fadeIn takes over again.
     */
    internal fun fadeOut(view: View) {
        view.alpha = 1.0f
        view.animate().alpha(0.0f).setDuration(300).setStartDelay(3_000).withEndAction(
            FadeOutEndRunnable(
                this,
                view
            )
        )
    }

    fun bind(medium: Medium, position: Int) {
        // Tagging the row with its holder lets code that holds only the view reach this holder.
        itemView.tag = this
        // Resetting on each bind stops a recycled row from carrying on the previous medium's
        // animation colour sequence.
        likeClickCount = 0

        itemView.findViewById<TextView>(R.id.tv_subject).apply { text = medium.subject }
        // When owner is null, the name, avatar, position and profile listener stay as the last
        // bind of this recycled view set them. Inside this block a bare position still means the
        // bind parameter, because a parameter hides the receiver's member; the owner's field is
        // reached as this.position.
        medium.owner?.apply {
            // owner nickname
            itemView.findViewById<TextView>(R.id.tv_user_name).apply {
                text = nickname
            }

            // owner avatar
            GlideApp.with(itemView.context).load(avatar)
                .placeholder(R.drawable.ic_userprofile_default)
                .circleCrop()
                .into(itemView.findViewById<ImageView>(R.id.iv_avatar))

            // owner position
            this.position?.let { ownerPosition ->
                if (ownerPosition.isNotEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_position).apply {
                        // For example, an owner position of 3 is shown as #3. A null position
                        // skips both branches and keeps whatever visibility the view already had.
                        text = String.format("#%s", ownerPosition)
                        visibility = View.VISIBLE
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.tv_position).apply {
                        visibility = View.GONE
                    }
                }
            }

            // onClick
            itemView.findViewById<ConstraintLayout>(R.id.layout_user_info)
                .setOnClickListener(
                    MediumProfileClickListener(
                        itemView,
                        this@MediumViewHolder,
                        medium,
                        position
                    )
                )
        }

        // thumbnail
        medium.thumbnail_url?.apply {
            // apply returns the string itself, so the whole expression is null only when
            // thumbnail_url is null, and that case goes to ifNull with ClearThumbnailAction; an
            // empty string is cleared here directly.
            if (isNotEmpty()) {
                GlideApp.with(itemView.context).load(this)
                    .into(itemView.findViewById<ImageView>(R.id.thumbnail))
            } else {
                itemView.findViewById<ImageView>(R.id.thumbnail).setImageDrawable(null)
            }
        }.ifNull(ClearThumbnailAction(itemView))

        // onClick
        itemView.findViewById<AppCompatButton>(R.id.btn_live)
            .setOnClickListener(MediumLiveClickListener(this, medium, position))

        // medium bookmark
        setBookmark(itemView.findViewById(R.id.iv_follow), medium)

        // medium like
        setLike(
            itemView.findViewById(R.id.iv_like),
            itemView.findViewById(R.id.tv_like_count),
            itemView.findViewById(R.id.view_animation_like),
            medium,
            position
        )

        // live view count
        setViewCount(
            itemView.findViewById(R.id.iv_live_mod),
            itemView.findViewById(R.id.layout_view_count),
            itemView.findViewById(R.id.tv_view_count),
            medium
        )
    }

    /**
     * The follow icon shows only while the owner has not bookmarked the medium.
     */
    fun setBookmark(ivFollow: ImageView, medium: Medium) {
        ivFollow.visibility =
            if (medium.current_user_actions.owner_bookmarked) View.GONE else View.VISIBLE
    }

    fun setLike(
        likeView: ImageView,
        count: TextView,
        animationView: FrameLayout,
        medium: Medium,
        position: Int
    ) {
        count.text = medium.likes_count.toLikeCount()
        // The listener captures this medium and position, so each rebind replaces it with current
        // values.
        likeView.setOnClickListener(
            MediumLikeClickListener(
                this,
                medium,
                position,
                animationView
            )
        )
    }

    fun setViewCount(
        layoutLive: View,
        layoutCount: View,
        tvCount: TextView,
        medium: Medium
    ) {
        tvCount.text = medium.view_count.toLikeCount()
        // Starting the two views in opposite phases makes them take turns: the live marker fades
        // out as the count fades in, each after a 3 s wait.
        fadeOut(layoutLive)
        fadeIn(layoutCount)
    }
}
