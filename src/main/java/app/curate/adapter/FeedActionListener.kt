/*
 * Declares the callbacks a feed screen implements to react to image, profile, more-menu, pick and
 * clap actions on items.
 */
package app.curate.adapter

import app.feed.model.UserType

interface FeedActionListener {
    fun onImageClick(imageUrl: String, title: String)
    fun onProfileClick(feedUserId: Long?)
    fun onMoreClick(itemId: Long?, itemType: UserType?, itemEditable: Boolean)
    fun onFeedPick(feedId: Long?)
    fun onFeedAnswerClap(questionId: Long?)
    fun onDeleteAnswerClap(feedId: Long?)
}
