/*
 * Turns clicks from the profile Q&A sections into activity launches, picking the target from the
 * ContentType tag each section passes. Row clicks open a detail or chat screen for the clicked
 * item, while show-all clicks open a full list for the profile's user, read from the fragment's
 * view model at click time. Nothing is launched while the fragment has no context, or for a tag or
 * item type without a branch.
 */
package com.peldenix.gdny.mypage.qna.injection

import com.peldenix.gdny.mypage.qna.newIntentForAsk15sListActivity
import com.peldenix.gdny.mypage.qna.newIntentForAskAlteRioListActivity
import com.peldenix.gdny.mypage.qna.newIntentForAskQnAListActivity
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.profile.model.AlteRio
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import com.peldenix.gdny.ui.qna_chat.ui.newIntentForQnaAnswerChatActivity
import app.board.feed.adapter.Qna15sViewType
import app.meet.content.ContentClickListener
import app.meet.content.ContentType

class ProfileQnAClickHandler(private val fragment: ProfileQnAFragment) : ContentClickListener {

      /**
       * The item must match the type its tag carries, Board for Popular and Photos and AlteRio for
       * Bookmarks, and a mismatch falls through without any action.
       */
      override fun <T> onItemClick(item: T, type: ContentType) {
           when (type) {
                ContentType.Popular -> {
                     if (item is Board) {
                          fragment.context?.let {
                               it.startActivity(it.newIntentForQnaAnswerChatActivity(item.group_id, item.id))
                          }
                     }
                }
                ContentType.Photos -> {
                     if (item is Board) {
                          fragment.context?.let {
                               // Photos rows open the show-all feed screen for that board id with
                               // the fixed "qna" source string.
                               it.startActivity(it.newIntentHomeFeedShowAllActivity(item.id, "qna"))
                          }
                     }
                }
                ContentType.Bookmarks -> {
                     if (item is AlteRio) {
                          fragment.context?.let {
                               // A null id is passed on as a null Long rather than skipped.
                               it.startActivity(it.newIntentForTelteVoChatActivity(item.id?.toLong()))
                          }
                     }
                }
                else -> {}
           }
      }

      override fun <T> onBookmarkClick(item: T, isBookmarked: Boolean, id: Int, checkQty: Int) {

      }

      override fun onShowAll(type: ContentType) {
           when (type) {
                ContentType.Popular -> {
                     fragment.context?.let {
                          // userId is read when the click happens, so profileQnAViewModel must
                          // already be assigned, which the fragment does in onCreate.
                          it.startActivity(it.newIntentForAsk15sListActivity(fragment.profileQnAViewModel.userId, Qna15sViewType.Ask15s))
                     }
                }
                ContentType.Photos -> {
                     fragment.context?.let {
                          it.startActivity(it.newIntentForAskQnAListActivity(fragment.profileQnAViewModel.userId))
                     }
                }
                ContentType.Bookmarks -> {
                     fragment.context?.let {
                          it.startActivity(it.newIntentForAskAlteRioListActivity(fragment.profileQnAViewModel.userId))
                     }
                }
                else -> {}
           }
      }

}
