/*
 * Makes the feed item's more button visible and, on click, builds a list of menu labels and hands
 * it to the holder's callbacks to show as a dialog. The holder supplies the feed type, the
 * viewer's user type string, the board id and the callbacks. The FeedViewModel supplies the post
 * id, owner id, notice flag and UserType. No dialog is shown when the post id is null or no branch
 * matches.
 */
package app.feed.qna

import android.view.View
import android.widget.ImageView
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString
import timber.log.Timber

class MoreButtonBinder(val adapter: FeedViewHolder, val data : FeedViewModel) :() -> Unit {
    override fun invoke() {
        adapter.itemView.findViewById<ImageView>(R.id.button_accuses_feed).visibility = View.VISIBLE
        adapter.itemView.findViewById<ImageView>(R.id.button_accuses_feed).setOnClickListener {
            Timber.d("feedUserType = " + adapter.userType)
            // A post without an id gets no menu, since every branch below runs inside this let.
            data.id?.let {
                val dataList: ArrayList<CharSequence>
                when (adapter.feedType) {
                    // Feed types 2 and 3 pick the menu from the holder's string user type; every
                    // other feed type uses the post's UserType instead.
                    2, 3 -> {
                        adapter.userType?.let {
                            Timber.d("feedUserType = " + adapter.userType)
                            when (it) {
                                "user" -> {
                                    // With no board id nothing is shown. Otherwise the board id is
                                    // compared with the post owner's id: a match gets edit and
                                    // delete, and any other id gets only report.
                                    adapter.boardId?.let {
                                        when {
                                            adapter.boardId == data.user_id -> {
                                                dataList = arrayListOf(R.string.feed_more_dialog_editor.toResIdString(),
                                                        R.string.feed_more_dialog_delete.toResIdString())
                                                // Every branch makes this same call: the third
                                                // argument is always false, and isSecret is
                                                // recomputed from the post.
                                                adapter.callbacks?.showMoreMenuDialog(dataList, data, false, isSecret = adapter.isSecretBoardType(data))
                                            }
                                            adapter.boardId != data.user_id -> {
                                                dataList = arrayListOf(R.string.feed_more_dialog_report.toResIdString())
                                                adapter.callbacks?.showMoreMenuDialog(dataList, data, false, isSecret = adapter.isSecretBoardType(data))
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                                "channel_manager", "specialist" -> {
                                    // Managers and specialists get pin, delete and report. The
                                    // first entry switches between unpin and pin to match the
                                    // post's notice state, and a null notice counts as not pinned.
                                    if (data.notice == true) {
                                        dataList = arrayListOf(R.string.feed_more_dialog_pin_off.toResIdString(),
                                                R.string.feed_more_dialog_delete.toResIdString(),
                                                R.string.feed_more_dialog_report.toResIdString())
                                    } else {
                                        dataList = arrayListOf(R.string.feed_more_dialog_pin_on.toResIdString(),
                                                R.string.feed_more_dialog_delete.toResIdString(),
                                                R.string.feed_more_dialog_report.toResIdString())
                                    }
                                    adapter.callbacks?.showMoreMenuDialog(dataList, data, false, isSecret = adapter.isSecretBoardType(data))
                                }
                                else -> {}
                            }
                        }
                    }
                    else -> {
                        // Student and Expert posts get delete and report, Guest gets edit and
                        // delete, and Teacher2 and Admin get report only; a null or other type
                        // shows no dialog.
                        when (data.userType) {
                            is UserType.Student -> {
                                dataList = arrayListOf(R.string.feed_more_dialog_delete.toResIdString(),
                                        R.string.feed_more_dialog_report.toResIdString())
                                adapter.callbacks?.showMoreMenuDialog(dataList, data, false, isSecret = adapter.isSecretBoardType(data))
                            }
                            is UserType.Expert -> {
                                dataList = arrayListOf(R.string.feed_more_dialog_delete.toResIdString(),
                                        R.string.feed_more_dialog_report.toResIdString())
                                adapter.callbacks?.showMoreMenuDialog(dataList, data, false, isSecret = adapter.isSecretBoardType(data))
                            }
                            is UserType.Guest -> {
                                // Pop up more dialog
                                dataList = arrayListOf(R.string.feed_more_dialog_editor.toResIdString(),
                                        R.string.feed_more_dialog_delete.toResIdString())
                                adapter.callbacks?.showMoreMenuDialog(dataList, data, false, isSecret = adapter.isSecretBoardType(data))
                            }
                            is UserType.Teacher2, is UserType.Admin -> {
                                dataList = arrayListOf(R.string.feed_more_dialog_report.toResIdString())
                                adapter.callbacks?.showMoreMenuDialog(dataList, data, false, isSecret = adapter.isSecretBoardType(data))
                            }
                        }
                    }
                }
            }
        }
    }
}
