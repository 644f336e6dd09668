/*
 * Builds a more-menu for a QnA feed item from its user type and hands the labels and view model to
 * the holder's action listener.
 */
package app.feed.qna

import android.view.View
import app.feed.model.UserType
import com.peldenix.talvaren.R

internal class MoreMenuClickListener2(
	private val actions: QnaFeedViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		// Guest gets two literal labels and a flag that is true only when answersFeedViewModels is
		// non-null and non-empty. Student and Expert get a literal label plus the accuse string,
		// and Teacher2 and Admin get only the accuse string.
		actions.viewModel?.let { viewModel ->
			when (viewModel.userType) {
				is UserType.Guest -> arrayListOf<CharSequence>("수정하기", "삭제하기").let { arrayList ->
					actions.actionListener?.showMoreMenuDialog(arrayList, viewModel, viewModel.answersFeedViewModels?.isEmpty() == false)
				}
				is UserType.Student, is UserType.Expert -> arrayListOf<CharSequence>("삭제하기", actions.itemView.context.getString(R.string.action_accuse)).let { arrayList ->
					actions.actionListener?.showMoreMenuDialog(arrayList, viewModel)
				}
				is UserType.Teacher2, is UserType.Admin -> arrayListOf<CharSequence>(actions.itemView.context.getString(R.string.action_accuse)).let { arrayList ->
					actions.actionListener?.showMoreMenuDialog(arrayList, viewModel)
				}
			}
		}
	}
}
