/*
 * Loads a fetched Board into the editing screen. It seeds the author view model, copies the
 * attachments and body into the activity's editor, and renders the board. It then restores the
 * poll according to qna_type, and calls setInitialElement last, after all of that state is set.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import android.net.Uri
import androidx.lifecycle.Observer
import app.poll.edit.BoardAuthorViewModel
import app.poll.edit.PollItemType
import app.poll.edit.QnaPostViewModel
import app.poll.model.Poll
import app.poll.model.PollItem
import com.peldenix.gdny.repository.common.model.Board

class QnaBoardObserver(val editor: BoardAuthorViewModel, val viewModel: QnaPostViewModel, val activity: PostQnaWithPollActivity) : Observer<Board> {

  override fun onChanged(board: Board) {
    board.run {
      editor.setOriginData(this)
      // Copied to a mutable list so the activity can change it; a null list stays null.
      activity.attachments = attachments?.toMutableList()
      activity.mdPostEditor.setDataSet(body_json)
      activity.onUpdateContents(true)
      activity.renderBoard(this)
      // The survey and match view models may be null, and then their data is skipped; a qna_type
      // that matches none of the three types leaves the poll alone.
      if (qna_detail?.qna_type == PollItemType.SURVEY.value) {
        activity.surveyPollViewModel?.setOriginData(this)
      } else if (qna_detail?.qna_type == PollItemType.MATCH.value) {
        activity.matchPollViewModel?.setOriginData(this)
      } else if (qna_detail?.qna_type == PollItemType.PHOTO.value) {
        // Only the first item's image is used; with no items or no image, no photo module is
        // inflated.
        poll_items?.firstOrNull()?.image?.run {
          val photoUri = Uri.parse(this)
          viewModel.photoUri = photoUri
          activity.inflatePollModule(PollItemType.PHOTO, Poll(null, arrayListOf(PollItem(null, null, this))))
        }
      }
      activity.setInitialElement()
    }
  }
}
