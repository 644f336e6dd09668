/*
 * Opens the hashtag dialog with the recommended tags and the current selection, and does so only
 * when recommendations exist.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import com.peldenix.gdny.post.legacy.HashTagDialog
import io.reactivex.functions.Consumer

class RecommendedTagsConsumer(val activity: PostQnaWithPollActivity) : Consumer<Unit> {

  override fun accept(t: Unit) {
    val list = activity.viewDataBinding.qnaPollViewModel?.recommendedTags
    // A missing view model or an empty list skips the dialog; the later !! calls rely on this
    // check.
    if (list != null && list.isNotEmpty()) {
      val repository = activity.localRepository
      val recommended = activity.viewDataBinding.qnaPollViewModel!!.recommendedTags
      // If nothing is selected yet, an empty list is passed.
      val selected = activity.viewDataBinding.qnaPollViewModel!!.selectedTags.value ?: arrayListOf<String>()
      HashTagDialog(
        activity, repository, recommended, selected,
        TagsSelectedCallback(this)
      ).show()
    }
  }

}
