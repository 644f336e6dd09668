/*
 * Supplies default behaviour for feed screens. onAction maps an action string and its string
 * params to navigation, like and bookmark calls, sharing or a browser, while the dialog helpers
 * confirm deletes and reports and open menus. Implementers provide showCommentsKeyboard and
 * updateBoard, and the instance itself is handed to QuestDetailViewModel and MeetObserver. Screens
 * are started for a result with request codes 1001, 1003 or 1004. When downloads are allowed, the
 * photo viewer path checks storage write permission first.
 */
package app.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.post.legacy.newIntentForFeedAddActivity
import com.peldenix.gdny.post.md.normal.newIntentForPostActivity
import com.peldenix.gdny.post.md.qna_answer.newIntentForPostAnswerActivity
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.ui.SearchIntentFactory
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.startActionSend
import com.peldenix.gdny.util.glide.GlideApp
import app.feed.model.FeedViewModel
import com.stfalcon.imageviewer.loader.ImageLoader
import com.stfalcon.imageviewer.StfalconImageViewer
import timber.log.Timber

interface FeedCallbacks {

    fun onAction(activity: Activity, fragment: Fragment? = null, action: String?, params: Array<out String?>, localRepository: LocalRepository, viewModel: QuestDetailViewModel, board:Board? = null) {
        // Null params are dropped: item keeps the rest in order and strData joins them, so ["12",
        // null, "34"] gives item ["12", "34"] and strData "1234".
        var strData = ""
        var item: ArrayList<String> = ArrayList<String>()
        params.forEach {
            if (it != null) {

                item.add(it)
                strData += it
            }
        }
        if (action != null) {
            when (action) {
                "ACTION_GO_ADD_FEED_FROM_LECTURE" -> {

                    // A stored lecture id of -1 counts as no lecture, so the post screen opens
                    // only with a real lecture id and a fragment to receive the result.
                    val leectureId: Long? = localRepository.getLong("lecture_id")?.let { if (it == -1L) null else it }

                    if (leectureId != null && fragment != null) {
                        // the request is started even when no intent could be built
                        fragment.startActivityForResult(
                                (activity as? FragmentActivity)?.let {
                                    var interestId:Long = localRepository.getLong("interest_id")
                                    var interestName: String = localRepository.get("interest_name")?: ""
                                    var lectureId:Long? = leectureId
                                    var lectureName = localRepository.get("lecture_name")?: ""

                                    it.newIntentForPostActivity(categoryId = interestId, categoryName = interestName,
                                            lectureId = lectureId, lectureName = lectureName, inLecture = true,
                                            boardId = null, boardType = "article_post")
                                }, 1001)
                    }
                }

                "ACTION_GO_ADD_FEED" -> {
                    var interestName = localRepository.get("interest_name")
                    // The interest id is read only if an interest name is stored; otherwise the
                    // post screen gets -1 and an empty name.
                    val interestId: Long = interestName?.let { localRepository.getLong("interest_id") } ?: -1L

                    // Only a FragmentActivity can build this intent; other activities start
                    // nothing.
                    if(activity is FragmentActivity)
                        activity.startActivityForResult(activity.newIntentForPostActivity(categoryId = interestId, categoryName = interestName ?: "", boardId = null, boardType = "article_post"), 1001)
                }

                "ACTION_GO_PROFILES" -> {
                    // strData must be a single number here; toLong throws NumberFormatException on
                    // an empty or non-numeric string, for example when every param was null.
                    activity.startActivity(activity.newIntentForProfileActivity(strData.toLong()))
                }

                "ACTION_SHARD_URL" -> {
                    // Shares the first non-null param; item.get(0) throws when no param was
                    // non-null.
                    activity.startActionSend(item.get(0))
                }

                "ACTION_HASH_TAG" -> {
                    // Opens search with the first param as the tag, then slides the new screen in
                    // from the right while the current one holds.
                    activity.startActivity(SearchIntentFactory.newIntentForSearchActivity(activity, 1, item.get(0)))
                    activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
                }

                "ACTION_SAVE_LIKE_BOARD" -> {
                    // The board and this callbacks object go to the view model; a null board is
                    // passed through as is.
                    viewModel.saveLikeUser(board, this)
                }

                "ACTION_DEL_LIKE_BOARD" -> {
                    viewModel.deleteLikeUser(board, this)
                }

                "ACTION_SAVE_BOOK_MARK" -> {
                    viewModel.saveBookMark(strData.toLong())
                }

                "ACTION_DEL_BOOK_MARK" -> {
                    viewModel.deleteBookMark(strData.toLong())
                }

                "ACTION_MOVE_TIME_LINE_DETAIL" ->{
                    // Expects item[0] to be a numeric id and item[1] a second value for the
                    // show-all screen, started with request code 1003.
                    activity.startActivityForResult(activity.newIntentHomeFeedShowAllActivity(item.get(0).toLong(), item.get(1)),1003)
                }

                "ACTION_MOVE_QNA_ANSWER" ->{
                    val avartarPath:String? = localRepository.get("chat_avatar_")
                    val loungeNicknameName:String? = localRepository.get("lounge_nickname_")
                    // Indexes count only non-null params, so item[5] is the sixth non-null one;
                    // only the text true, in any case, allows answering, and anything else shows
                    // the permission dialog.
                    if(!item[5].toBoolean()){
                        showDialog(activity, activity.getString(R.string.feed_permission_denied_quest_member))
                    }else{
                        if(activity is FragmentActivity)
                            // The answer screen gets item[0] as a number, item[1] and item[2],
                            // plus the stored avatar path and nickname, which default to empty
                            // strings.
                            activity.startActivityForResult(activity.newIntentForPostAnswerActivity(item[0].toLong(), item[1], item[2], avartarPath?:"",loungeNicknameName?:""),1003)

                    }
                }

                "ACTION_WRITE_COMMENTS" -> {
                    showCommentsKeyboard(strData.toLong())
                }
                "ACTION_BROWSER" -> {
                    // Any failure to parse or start the view intent, such as no app to handle the
                    // URI, is logged and swallowed.
                    try {
                        if (item.isNotEmpty()) {
                            var intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(item[0]))
                            activity.startActivity(intentBrowser)
                        }

                    } catch (e: Exception) {
                        Timber.d("feedAction ACTION_GO_ACTION_VIEW " + e.message)
                    }
                }
            }
        }

    }

    fun showMenuDialog(activity: Activity, dialogMenu: MutableList<out CharSequence>, feedViewModel: FeedViewModel?, isOwner: Boolean, isFeeds:Boolean, localRepository: LocalRepository, viewModel: QuestDetailViewModel) {
        // Each menu tap is handled by MeetObserver, which receives this callbacks object, the
        // menu, both view models, the ownership and feed flags and local storage.
        AlertDialog.Builder(activity)
                .setItems(dialogMenu.toTypedArray(), MeetObserver(this, dialogMenu, activity, viewModel,feedViewModel, isOwner, localRepository, isFeeds))
                .show()
    }

    fun showCommentsKeyboard(id: Long?)

    fun goPhotoViewer(activity: Activity, url:MutableList<String>?, filename: MutableList<String>?, downloadable:Boolean)
    {
        // Downloadable photos need storage write permission first; if it is not yet granted, a
        // request is made and the viewer is not shown on this call.
        if(downloadable){
            if(requestWritePermission(activity, 11)){
                showPhotoViewer(activity, url, filename, downloadable)
            }
        }else if(!downloadable){
            showPhotoViewer(activity, url, filename, downloadable)
        }
    }

    fun updateBoards() {}
    fun updateBoard(updateBoard: Board?)

    private fun showPhotoViewer(activity: Activity, url: MutableList<String>?, filename: MutableList<String>?, downloadable:Boolean) {
        // The viewer appears 500 ms later on the looper of the calling thread, through a Handler
        // created here.
        Handler().postDelayed(Runnable {
            // The overlay starts on the first image; url and filename are read by the same
            // position.
            var overlayView = DownloadOverlayView(activity)
            overlayView.url = url?.get(0)
            overlayView.filename = filename?.get(0)
            overlayView.setDownloadable(downloadable)

            if(url != null && url.isNotEmpty())
                // The indicator gets the total image count; the change listener below refreshes
                // url, filename, download button and indicator for each shown position.
                overlayView.setIndicator(true, null, url!!.size)

            var imageLoader = object : ImageLoader<String> {
                override fun loadImage(imageView: ImageView, image: String?) {
                    GlideApp.with(activity).load(image).into(imageView)
                }
            }

            var viewer = StfalconImageViewer.Builder<String>(activity, url, imageLoader).withStartPosition(0)
                    .withHiddenStatusBar(true)
                    .withOverlayView(overlayView)
                    .withImageChangeListener { position ->
                        overlayView.initDownloadButton(downloadable)
                        overlayView.url = url?.get(position)
                        overlayView.filename = filename?.get(position)
                        overlayView.setIndicator(true, position, url!!.size )
                    }
                    .show()

            overlayView.onDismisslistener {
                viewer.dismiss()
            }

        },500)
    }

    private fun requestWritePermission(activity: Activity, requestCode: Int): Boolean {
        // Returns true only when permission is already granted; otherwise both branches request it
        // with the given code and return false, so showing the viewer needs a later call after the
        // user answers.
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                ActivityCompat.requestPermissions(activity,
                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            } else {

                ActivityCompat.requestPermissions(activity,
                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            }
            return false
        } else {
            return true
        }
    }

    fun showDialog(activity: Activity, msg: String) {
        AlertDialog.Builder(activity)
                .setTitle("")
                .setMessage(msg)
                .setPositiveButton(R.string.dialog_confirm, null)
                .create()
                .show()
    }

    fun showDeleteDialog(activity: Activity, boardId: Long?, viewModel: QuestDetailViewModel) {
        // Nothing is deleted for a null boardId; otherwise the delete request also gets this
        // callbacks object.
        AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.feed_delete_confirm))
                .setNegativeButton(R.string.msg_cancel, null)
                .setPositiveButton(R.string.msg_ok, DialogInterface.OnClickListener { dialog, which ->
                    boardId?.let {
                        // 삭제 데이터
                        viewModel.requestBoardDelete(it, this)
                    }
                }).create().show()
    }

    fun showAccuseDialog(activity: Activity, boardId: Long?, viewModel: QuestDetailViewModel) {
        // Confirming sends the report only for a non-null boardId, then closes the dialog either
        // way.
        AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.action_accuse))
                .setMessage(activity.getString(R.string.feed_report_confirm))
                .setNegativeButton(R.string.msg_cancel, null)
                .setPositiveButton(R.string.msg_ok, DialogInterface.OnClickListener { dialog, which ->
                    boardId?.let {
                        // 신고 데이터

                        viewModel.requestAccuserBoard(it)
                    }
                    dialog.dismiss()
                }).create().show()
    }

    fun openPostWriter(activity: Activity?, feedViewModel: FeedViewModel?, isThreadboard: Boolean, isFeeds: Boolean) {
        // Thread boards with a non-empty body_json open the post screen as qna with 1004
        // (FragmentActivity only); an empty body_json opens the feed add screen with 1004.
        if (isThreadboard) {
            var threadBoard:Any? = feedViewModel?.body_json?.let {
                if (it.isNotEmpty()) {
                    if(activity is FragmentActivity)
                        activity.startActivityForResult(activity.newIntentForPostActivity(categoryId = feedViewModel.category_id, categoryName = feedViewModel.category_name?:"", boardId = feedViewModel.id, boardType = "qna" ), 1004)
                } else if (activity != null) {
                    activity.startActivityForResult(activity.newIntentForFeedAddActivity(isThreadboard, boardId = feedViewModel.id), 1004)
                }
            }

            // threadBoard is null only when feedViewModel or its body_json is null; that value
            // goes to ifNull, whose block opens the feed add screen with request code 1003.
            threadBoard.ifNull {
                activity?.startActivityForResult(activity.newIntentForFeedAddActivity(isThreadboard, boardId = feedViewModel?.id), 1003)

            }

        } else {
            // Non-thread boards default to type normal; when isFeeds is set the post screen opens,
            // otherwise the feed add screen, both with request code 1003.
            val boardType:String = feedViewModel?.board_type?: "normal"

            if (isFeeds) {
                if(activity is FragmentActivity)
                    activity.startActivityForResult(activity.newIntentForPostActivity(categoryName = "", boardId = feedViewModel?.id, boardType = boardType ), 1003)
            } else {
                activity?.startActivityForResult(activity.newIntentForFeedAddActivity(isThreadboard, boardId = feedViewModel?.id), 1003)
            }
        }
    }

}
