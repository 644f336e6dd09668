/*
 * Stores the tags chosen in the hashtag dialog as the view model's selected tags; does nothing if
 * the binding has no view model.
 */
package com.peldenix.gdny.post.md.qna_poll.view

class TagsSelectedCallback(val owner: RecommendedTagsConsumer) : Function1<ArrayList<String>, Unit> {
  override fun invoke(tags: ArrayList<String>) {
    owner.activity.viewDataBinding.qnaPollViewModel?.setSelectedTags(tags)
  }
}
