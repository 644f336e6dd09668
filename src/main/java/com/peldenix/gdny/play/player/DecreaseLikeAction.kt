/*
 * Action handed to likeMedia that lowers the medium's like count by one and then refreshes the
 * shown count.
 */
package com.peldenix.gdny.play.player

// undoes the optimistic like count increment
class DecreaseLikeAction(val likeListener:LikeClickListener) : () -> Unit {
    override fun invoke() {

        if (likeListener.activity.medium != null) {
            // A null likes_count becomes 0 rather than -1.
            likeListener.activity.medium?.likes_count = likeListener.activity.medium?.likes_count?.plus(-1L) ?: 0L
        }
        likeListener.activity.updateLikeCount()

    }
}
