/*
 * Runs the post editor screen of PostActivity in cover-header mode. It shows the cover layout,
 * hides the title and nickname rows, and routes title, subtitle and cover-image events to
 * consumers that get this presenter and the caller's listener. Upload readiness comes from the
 * headerData inherited from PostPresenter: the title, the subtitle, and either an image URL or a
 * color code must be non-empty. The activity is held through a WeakReference, so each
 * view-touching method does nothing once the activity is gone.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.PostActivity
import com.peldenix.gdny.post.md.normal.PostHeaderData
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.glide.GlideApp

import io.reactivex.rxkotlin.plusAssign

import kotlinx.android.synthetic.main.activity_post.*

import java.lang.ref.WeakReference

class PostHeaderPresenter(override var activity: WeakReference<PostActivity>) : PostPresenter() {
    override var groupId: Long? = null
    override var groupName: String = ""
    override var lectureId: Long? = null
    override var lectureName: String = ""
    override var categoryId: Long? = null
    override var categoryName: String = ""
    override var inGroup = false
    override var inLecture = false
    override var inCommunity = false
    override var inQa = false
    /**
     * A value of -1L makes setupToolbar show the "add" title; any other value shows the "edit"
     * title.
     */
    override var boardId = -1L
    override var boardType = "secret_post"

    /**
     * Checks the same conditions in the same order as isEnableUpload and returns the string for
     * the first one that fails, or 0 when all pass. For example, with title "A", an empty subtitle
     * and no cover, the result is empty_subtitle, not empty_cover.
     */
    override val errorMessageOfUpload: Int
        get() = when {
            headerData.title.isNullOrEmpty() -> R.string.empty_title
            headerData.subTitle.isNullOrEmpty() -> R.string.empty_subtitle
            // The cover counts as present when either imageUrl or colorCode is non-empty, so a
            // color alone is enough.
            headerData.imageUrl.isNullOrEmpty() && headerData.colorCode.isNullOrEmpty() -> R.string.empty_cover
            else -> 0
        }

    /**
     * Returns false exactly when errorMessageOfUpload is non-zero, so the two must change
     * together.
     */
    override fun isEnableUpload(): Boolean {
        return when {
            headerData.title.isNullOrEmpty() -> false
            headerData.subTitle.isNullOrEmpty() -> false
            headerData.imageUrl.isNullOrEmpty() && headerData.colorCode.isNullOrEmpty() -> false
            else -> true
        }
    }

    override fun setHeaderData(
        title: String?,
        nickname: String?,
        subTitle: String?,
        imageUrl: String?,
        colorCode: String?) {
        super.setHeaderData(title, nickname, subTitle, imageUrl,colorCode)

        activity.get()?.apply {
            editText_title.setText(title)
            editText_sub_title.setText(subTitle)

            // A non-null imageUrl is loaded into the cover view by Glide. The ifNull branch builds
            // a CoverImageUpdater from the same five values.
            imageUrl?.let {
                GlideApp.with(this@apply).load(it).into(imageView_edit_cover_data)
            } ifNull CoverImageUpdater(this@apply, title, subTitle, imageUrl, colorCode)
        }
    }

    override fun setHeaderEditor(listener: ((PostHeaderData) -> Unit)?) {
        activity.get()?.apply {
            layout_post_cover.visibility = View.VISIBLE
            layout_post_title.visibility = View.GONE
            layout_post_nickname.visibility = View.GONE

            // Each subscription goes into viewCompositeDisposable so they can be disposed
            // together. Calling this method again adds a second subscription per view.
            viewCompositeDisposable += editText_title
                    .textChanges()
                    .subscribe(TitleLimitConsumer(this, this@PostHeaderPresenter, listener))

            viewCompositeDisposable += editText_sub_title
                    .textChanges()
                    .subscribe(SubTitleLimitConsumer(this, this@PostHeaderPresenter, listener))

            // Clicks pass through filterRapidClicks before HeaderDataNotifier receives them.
            viewCompositeDisposable += imageView_edit_cover_data
                    .clicks()
                    .filterRapidClicks(HeaderDataNotifier(this@PostHeaderPresenter, listener))
        }
    }

    override fun setTab(categoryListener: () -> Unit, groupListener: () -> Unit) {
        // Only the interest row is set up, and its action runs categoryListener.
        activity.get()?.apply {
            layout_post_scope_buttons.visibility = View.GONE
            layout_interest.visibility = View.VISIBLE

            text_action_interest.setOnClickListener(ActionClickListener(categoryListener))
        }
    }

    override fun setTabData() {
        activity.get()?.apply {
            // For categoryName "Art", the label reads "[Art]" and the action switches to its
            // "again" text. The upload button is then enabled in the accent color. An empty name
            // hides the label and disables the button in grey.
            if (categoryName.isNotEmpty()) {
                text_interest.visibility = View.VISIBLE
                text_interest.text = "[${categoryName}]"
                text_action_interest.text = "${getString(R.string.action_interest_again)}>"
                text_action_interest.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                button_feed_upload.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                button_feed_upload.isEnabled = true
            } else {
                text_interest.visibility = View.GONE
                text_action_interest.text = "${getString(R.string.action_interest)}>"
                text_action_interest.gravity = Gravity.CENTER_VERTICAL
                val layoutParams = text_action_interest.layoutParams as ConstraintLayout.LayoutParams
                button_feed_upload.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
                button_feed_upload.isEnabled = false
            }
        }
    }

    override fun setupToolbar(closeListener: (groupId: Int, categoryId: Long?) -> Unit) {
        activity.get()?.apply {
            if (boardId == -1L) {
                this.toolbar.title = getString(R.string.title_quarovex_add)
            } else {
                this.toolbar.title = getString(R.string.title_quarovex_edit)
            }

            toolbar.setNavigationIcon(R.drawable.nav_ic_close)
            // CloseClickListener receives this presenter together with closeListener.
            toolbar.setNavigationOnClickListener(CloseClickListener(this@PostHeaderPresenter, closeListener))
        }
    }
}
