/*
 * Copies the extras of the feed-add activity's launching intent into that activity's fields:
 * group, category, kind flags, board, an optional attached image and a feed type. Ids are read
 * with a -1 default and turned into null when absent. When an image uri or a feed type is present,
 * it also updates the attachment views or the hashtag view.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.glide.GlideApp

internal class FeedAddIntentInitializer(private val activity: FeedAddActivity) : Function0<Unit> {
    override fun invoke() {
        //group 정보 초기화
        activity.mIsQA = activity.intent.getBooleanExtra("is_qa", false)
        // A missing extra yields the -1 default, so a missing group id ends up as null; a real id
        // of -1 would also become null.
        activity.groupId = activity.intent.getLongExtra("group_id", -1)
        if (activity.groupId == -1L) {
            activity.groupId = null
        }

        activity.groupName = activity.intent.getStringExtra("group_name") ?: ""

        //category 정보 초기화
        activity.categoryId = activity.intent.getLongExtra("category_id", -1)
        if (activity.categoryId == -1L) {
            activity.categoryId = null
        }
        // Unlike the group name, which falls back to an empty string, a missing category name
        // stays null.
        activity.communityName = activity.intent.getStringExtra("category_name")

        //kind 초기화
        activity.inGroup = activity.intent.getBooleanExtra("in_group", false)
        activity.inCommunity = activity.intent.getBooleanExtra("in_category", false)
        activity.inQa = activity.intent.getBooleanExtra("in_qa", false)

        // The board id keeps -1 when the extra is absent rather than becoming null.
        activity.boardId = activity.intent.getLongExtra("board_id", -1)

        activity.tempUri = activity.intent.getParcelableExtra("uri")

        if (activity.tempUri != null) {
            activity.hideAttachmentMenu()
            activity.apply {
                findViewById<View>(R.id.layout_feed_attachment).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.layout_image_attachment).visibility = View.VISIBLE
                // Memory and disk caching are both turned off, so the preview is loaded from the
                // uri itself each time.
                GlideApp.with(activity).load(tempUri).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(findViewById<ImageView>(R.id.image_attachment))
                photoUri = tempUri
            }
        }

        val type = activity.intent.getSerializableExtra("cam_type")
        // The nullable cast turns a missing extra into null, and the hashtag view is refreshed
        // only when a type is set.
        activity.typeTag = type as FeedType?

        if (activity.typeTag != null) {
            activity.updateHashTagView()
        }
    }
}
