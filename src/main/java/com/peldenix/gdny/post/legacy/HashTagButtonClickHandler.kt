/*
 * Opens the hashtag dialog with the activity's recommended and current tags, or shows a toast when
 * there are no recommended tags.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

internal class HashTagButtonClickHandler(val activity: FeedAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        when {
            activity.recommendedTags.isNotEmpty() -> {
                // A new dialog is built on each click, and TagsSelectedCallback writes the chosen
                // tags back into the activity.
                HashTagDialog(activity,
                        activity.localRepository,
                        activity.recommendedTags,
                        activity.hashTags,
                        listener = TagsSelectedCallback(this)).show()
            }
            else -> activity.showToast(R.string.qna_no_category)
        }
    }
}
