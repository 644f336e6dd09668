/*
 * Builds a list of menu labels that depends on the item's user type and asks the holder's action
 * listener to show them as a more-menu dialog for the current view model.
 */
package app.feed.qna

import android.view.View
import app.feed.model.UserType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

internal class CommentMoreMenuClickListener(
	private val holder: QnaModuleViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		// Nothing happens without a view model. Teacher2 and Admin get report only, and Student
		// and Expert get delete then report. Guest gets editor then delete, plus a flag that is
		// true when answers exist, so answersFeedViewModels must be non-null for Guest.
		holder.viewModel?.let { viewModel ->
			when (viewModel.userType) {
				is UserType.Teacher2, is UserType.Admin -> arrayListOf<CharSequence>(R.string.feed_more_dialog_report.toResIdString()).let { arrayList ->
					holder.actionListener?.showMoreMenuDialog(arrayList, viewModel)
				}
				is UserType.Student, is UserType.Expert -> arrayListOf<CharSequence>(R.string.feed_more_dialog_delete.toResIdString(),
					R.string.feed_more_dialog_report.toResIdString()).let { arrayList ->
					holder.actionListener?.showMoreMenuDialog(arrayList, viewModel)
				}
				is UserType.Guest -> arrayListOf<CharSequence>(R.string.feed_more_dialog_editor.toResIdString(),
					R.string.feed_more_dialog_delete.toResIdString()).let { arrayList ->
					holder.actionListener?.showMoreMenuDialog(arrayList, viewModel, !viewModel.answersFeedViewModels!!.isEmpty())
				}
			}
		}
	}
}
