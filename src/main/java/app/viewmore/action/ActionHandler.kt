/*
 * Turns a string action from a feed item into either an Android screen launch or a FeedViewModel
 * call. onAction first drops null entries from params, keeping the rest in order as listParams and
 * concatenating them into joinParams, then switches on the action name. In most branches the first
 * kept entry picks the content kind and the second carries a numeric id. Detail and view-more
 * actions start activities for a result, like and bookmark actions call the view model, and the
 * post action reads the current interest channel from LocalRepository.
 */
package app.viewmore.action

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.feed.callbacks.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.newIntentForPostActivity
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.subhome.lecture.detail.ui.newIntentForLectureDetailActivity
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import com.peldenix.gdny.viewmore.ui.newIntentForViewMoreActivity

/**
 * Declared as an interface with a default method, so any screen can mix it in and call onAction
 * directly.
 */
interface ActionHandler {

    //actioh에 따라서 디테일 페이지로, 다음 더보기 페이지로 이동하게 한다
    fun onAction(activity: Activity, action: String?, params: Array<String?>, localRepository: LocalRepository, ViewModel: FeedViewModel, myapp_base_type: Long? = null, myapp_sub_type: String? = null) {

        // Indexes used below count only non-null entries; for example, params ["class", null,
        // "42"] gives listParams [class, 42] and joinParams "class42", with no separator.
        val listParams : ArrayList<String> = ArrayList<String>()
        var joinParams: String = ""

        for (param in params) {
            if (param != null) {
                listParams.add(param)
                joinParams += param
            }
        }

        when (action) {
            "ACTION_GO_DETAIL_VIEW" -> {
                // Needs at least two kept entries, or the index throws IndexOutOfBoundsException;
                // toLong throws NumberFormatException when the id is not numeric.
                when (listParams[0]) {
                    "quarovex" -> {
                        // Called on the plain Activity, so it needs no FragmentActivity cast and
                        // applies no slide transition.
                        activity.startActivityForResult(activity.newIntentHomeFeedShowAllActivity(listParams[1].toLong(), "quarovex"), 8001)
                    }
                    "" -> {
                        (activity as? FragmentActivity)?.let {
                            // Runs only when the activity is a FragmentActivity; otherwise nothing
                            // starts. The transition override follows the launch so that it
                            // animates this launch.
                            activity.startActivityForResult(it.newIntentForQuestDetailActivity(listParams[1].toLong()), 8001)
                            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
                        }
                    }
                    "file" -> {
                        (activity as? FragmentActivity)?.let {
                            // Without a base type no intent is built and nothing is started
                            myapp_base_type?.let { baseType -> activity.startActivityForResult(it.newIntentForSecretFilesDetailActivity(null, listParams[1].toLong(), baseType), 8001) }
                        }
                    }
                    "class" -> {
                        (activity as? FragmentActivity)?.let {
                            // Same flow as the quest detail, but it wraps the id in
                            // SubHomeToDetailData and uses request code 8002 instead of 8001.
                            activity.startActivityForResult(it.newIntentForLectureDetailActivity(SubHomeToDetailData(listParams[1].toLong(), null)), 8002)
                            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
                        }
                    }
                    "live" -> {
                    }
                }
            }
            "ACTION_GO_VIEW_MORE" -> {
                // Passes the whole joined string, kind included, and forwards the nullable base
                // and sub types unchanged.
                activity.startActivityForResult(activity.newIntentForViewMoreActivity(myapp_base_type, null, null, myapp_sub_type, joinParams), 8002)
            }
            "ACTION_SAVE_LIKE_BOARD" -> {
                // Only the id at index 1 is read; the kind at index 0 does not affect like
                // handling.
                ViewModel.saveLikeBoard(listParams[1].toLong())
            }
            "ACTION_DEL_LIKE_BOARD" -> {
                ViewModel.deleteLikeBoard(listParams[1].toLong())
            }
            "ACTION_BOOKMARK" -> {
                when (listParams[0]) {
                    "quarovex" -> {
                        // Index 2 is parsed with String.toBoolean, which is true only for "true"
                        // in any case; any other text takes the delete branch. The same rule holds
                        // for every kind below.
                        if (listParams[2].toBoolean()) ViewModel.quarovexSaveBookMark(listParams[1].toLong()) else ViewModel.quarovexDeleteBookMark(listParams[1].toLong())
                    }
                    "" -> {
                        if (listParams[2].toBoolean()) ViewModel.questSaveBookMark(listParams[1].toLong()) else ViewModel.questDeleteBookMark(listParams[1].toLong())
                    }
                    "file" -> {
                        if (listParams[2].toBoolean()) ViewModel.fileSaveBookMark(listParams[1].toLong()) else ViewModel.fileDeleteBookMark(listParams[1].toLong())
                    }
                    "class" -> {
                        if (listParams[2].toBoolean()) ViewModel.lectureSaveBookMark(listParams[1].toLong()) else ViewModel.lectureDeleteBookMark(listParams[1].toLong())
                    }
                    "live" -> {
                        if (listParams[2].toBoolean()) ViewModel.liveSaveBookMark(listParams[1].toLong()) else ViewModel.liveDeleteBookMark(listParams[1].toLong())
                    }
                }
            }
            "ACTION_GO_ADD_KNOW" -> {
                // Stays -1 unless a stored interest name exists.
                var channelId: Long = -1
                // The also block runs only for a non-null name, so interest_id is read only when
                // interest_name is present.
                val channelName = localRepository.get("interest_name")?.also { channelId = localRepository.getLong("interest_id") }
                (activity as? FragmentActivity)?.let {
                    // A missing name is passed as an empty string, alongside the -1 channel id.
                    activity.startActivityForResult(it.newIntentForPostActivity(null, "", null, "", channelId, channelName ?: "", false, false, false, false, null, "secret_post"), 1001)
                }
            }
        }
    }
}
