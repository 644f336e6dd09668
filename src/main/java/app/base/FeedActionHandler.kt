/*
 * Default handling of feed menu items and buttons, for screens that implement updateBoard and
 * showCommentsKeyboard. onAction maps an action name and its string parameters to one of three
 * results: starting a screen, calling BoardViewModel, or showing a dialog. showMenuDialog connects
 * a list dialog to FeedMoreMenuClickListener, and goPhotoViewer checks the storage permission
 * before a delayed viewer launch. Interest and lecture ids and names are read from LocalRepository
 * by key, and editor screens are opened with startActivityForResult. Many helpers receive `this`,
 * so listener and view model callbacks return to the same handler.
 */
package app.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.board.callback.BoardViewModel
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.post.legacy.newIntentForFeedAddActivity
import com.peldenix.gdny.post.md.normal.newIntentForPostActivity
import com.peldenix.gdny.post.md.qna_answer.newIntentForPostAnswerActivity
import com.peldenix.gdny.post.md.qna_poll.view.newIntentForPostQnaWithPollActivity
import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionToMasterActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.ui.newIntentForSearchActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.startActionSend
import com.peldenix.gdny.util.extensions.toResIdString
import timber.log.Timber
import kotlin.jvm.internal.Ref

/**
 * 피드의 각종 메뉴와 버튼 액션을 처리하는 인터페이스
 */
interface FeedActionHandler {
    /**
     * 선택된 feed를 업데이트한다
     */
    fun updateBoard(board: Board)

    /**
     * 모든 feed를 업데이트한다 (기본 구현은 아무것도 하지 않는다)
     */
    fun updateBoards() {}

    /**
     * 키보드를 활성화 시킨다
     * @param id board id
     */
    fun showCommentsKeyboard(id: Long?)

    /**
     * 레이어 메뉴를 표시한다
     * @param dialogMenu 메뉴 문자열
     * @param feed feed객체
     */
    fun showMenuDialog(
        activity: Activity,
        dialogMenu: List<CharSequence>,
        feed: FeedViewModel?,
        isOwner: Boolean,
        isMentor: Boolean,
        localRepository: LocalRepository,
        timeLineViewModel: BoardViewModel
    ) {
        // The labels are also passed as strings, so FeedMoreMenuClickListener gets the same list
        // the dialog shows. It also receives this handler, the view model, the feed, the activity,
        // the repository and both role flags.
        AlertDialog.Builder(activity)
            .setItems(
                dialogMenu.toTypedArray(),
                FeedMoreMenuClickListener(this, dialogMenu.map { it.toString() }, timeLineViewModel, feed, isOwner, activity, localRepository, isMentor)
            )
            .show()
    }

    /**
     * photo viewer 를 시작한다
     * allowSharing 이면 저장소 쓰기 권한을 먼저 확인한다
     */
    fun goPhotoViewer(
        activity: Activity,
        localSrc: List<String>?,
        remoteSrc: List<String>?,
        allowSharing: Boolean
    ) {
        // With sharing enabled, the viewer launches only when WRITE_EXTERNAL_STORAGE is already
        // granted. Otherwise the permission is requested and this call opens nothing, because the
        // permission result is not handled here. Without sharing, no permission is checked.
        if (allowSharing) {
            if (ensureStoragePermission(activity, PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                launchPhotoViewerDelayed(activity, localSrc, remoteSrc, allowSharing)
            }
        } else if (!allowSharing) {
            launchPhotoViewerDelayed(activity, localSrc, remoteSrc, allowSharing)
        }
    }

    /**
     * 각종 버튼변경 메뉴작업을 시작함
     * @param action 액션 이름
     * @param params 액션 인자
     */
    fun onAction(
        activity: Activity,
        fragment: androidx.fragment.app.Fragment? = null,
        action: String?,
        params: Array<String?>,
        localRepository: LocalRepository,
        timeLineViewModel: BoardViewModel,
        board: Board? = null
    ) {
        // Null entries are dropped, which shifts the indexes. For params [null, "5", "9"],
        // safeParams is ["5", "9"] and safeParams[0] is "5". strParams joins the non-null entries
        // with no separator, so ["12", "34"] gives "1234". Single-id actions parse it with toLong,
        // which throws NumberFormatException on empty or non-numeric text.
        var safeParams = ArrayList<String>()
        var strParams = ""

        for (p in params) {
            if (p != null) {
                safeParams.add(p)
                strParams += p
            }
        }

        // Unknown or null action names do nothing. For like and dislike, a non-null board goes
        // straight to the view model together with this handler; without a board, the ifNull
        // fallback gets an action object holding safeParams in a Ref.ObjectRef. Comment and vote
        // actions read fixed positions, so they throw IndexOutOfBoundsException when fewer
        // non-null params arrive.
        when (action) {
            "ACTION_GO_ADD_FEED_FROM_LECTURE" -> {
                // A stored lecture id of -1 counts as none. The post screen then opens only when a
                // real lecture id is stored and a fragment was supplied.
                var lectureId: Long? = localRepository.getLong("lecture_id")
                if (lectureId == -1L) {
                    lectureId = null
                }
                if (lectureId != null) {
                    fragment?.run {
                        startActivityForResult(
                            (activity as? FragmentActivity)?.run {
                                // The post opens inside the lecture, with the stored interest id
                                // as its category; missing names become empty strings.
                                val interest_Id = localRepository.getLong("interest_id")
                                val interestName = localRepository.get("interest_name") ?: ""
                                val lectureName = localRepository.get("lecture_name") ?: ""
                                newIntentForPostActivity(
                                    lectureId = lectureId,
                                    lectureName = lectureName,
                                    categoryId = interest_Id,
                                    categoryName = interestName,
                                    inLecture = true,
                                    boardType = "article_post"
                                )
                            },
                            1001
                        )
                    }
                }
            }
            "ACTION_GO_ADD_FEED" -> {
                // The interest id is read only when an interest name is stored. Without a name,
                // the category id is -1 and the name is empty.
                val name = localRepository.get("interest_name")
                val id = if (name != null) localRepository.getLong("interest_id") else -1L
                // Nothing starts unless the activity is a FragmentActivity.
                if (activity is FragmentActivity) {
                    activity.startActivityForResult(
                        activity.newIntentForPostActivity(
                            categoryId = id,
                            categoryName = name ?: "",
                            boardType = "article_post"
                        ),
                        1001
                    )
                }

            }
            "ACTION_GO_PROFILES" -> activity.startActivity(activity.newIntentForProfileActivity(strParams.toLong()))
            "ACTION_DEL_LIKE_BOARD" ->
                board?.let { timeLineViewModel.deleteLikeBoard(it, this) }
                    .ifNull(DeleteLikeBoardAction(timeLineViewModel, Ref.ObjectRef<List<String>>().apply { element = safeParams }))
            "ACTION_SAVE_LIKE_BOARD" ->
                board?.let { timeLineViewModel.saveLikeBoard(it, this) }
                    .ifNull(SaveLikeBoardAction(timeLineViewModel, Ref.ObjectRef<List<String>>().apply { element = safeParams }))
            "ACTION_DEL_DISLIKE_BOARD" ->
                board?.let { timeLineViewModel.deleteDisLikeBoard(it, this) }
                    .ifNull(DeleteDislikeBoardAction(timeLineViewModel, Ref.ObjectRef<List<String>>().apply { element = safeParams }))
            "ACTION_SAVE_DISLIKE_BOARD" ->
                board?.let { timeLineViewModel.saveDisLikeBoard(it, this) }
                    .ifNull(SaveDislikeBoardAction(timeLineViewModel, Ref.ObjectRef<List<String>>().apply { element = safeParams }))
            "ACTION_DEL_LIKE_COMMENT" -> timeLineViewModel.deleteBoardCommentLikes(safeParams[1].toLong())
            "ACTION_SAVE_LIKE_COMMENT" -> timeLineViewModel.saveBoardCommentLikes(safeParams[1].toLong())
            "ACTION_DEL_BOOK_MARK" -> timeLineViewModel.deleteBookMark(if (strParams != null) strParams.toLong() else null)
            "ACTION_SAVE_BOOK_MARK" -> timeLineViewModel.saveBookMark(if (strParams != null) strParams.toLong() else null)
            "ACTION_DEL_VOTE" -> timeLineViewModel.deleteSelectVote(safeParams[0].toLong(), safeParams[1].toLong(), this)
            "ACTION_SAVE_VOTE" -> timeLineViewModel.saveSelectVote(safeParams[0].toLong(), safeParams[1].toLong(), this)
            "ACTION_WRITE_COMMENTS" -> showCommentsKeyboard(if (strParams != null) strParams.toLong() else null)
            "ACTION_BROWSER" -> {
                // Any exception from parsing or starting the view intent is logged and dropped,
                // for example when no app can handle the URI. An empty param list opens nothing.
                try {
                    if (safeParams.isNotEmpty()) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(safeParams[0])))
                    }
                } catch (e: Exception) {
                    Timber.d("feedAction ACTION_GO_ACTION_VIEW " + e.message)
                }
            }
            "ACTION_HASH_TAG" -> {
                // The first non-null param is the search text, and the search screen slides in
                // from the right.
                activity.startActivity(activity.newIntentForSearchActivity(1, safeParams[0]))
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
            }
            "ACTION_MOVE_TIME_LINE_DETAIL" -> activity.startActivityForResult(
                activity.newIntentHomeFeedShowAllActivity(
                    safeParams[0].toLong(),
                    safeParams[1]
                ), 1003
            )
            "ACTION_SHARD_URL" -> activity.startActionSend(safeParams[0])
            "ACTION_MOVE_QNA_ANSWER" -> {
                // The answer screen opens only when safeParams[5] is "true", compared ignoring
                // case, so at least six non-null params are needed. The first three params are the
                // board id and two strings; the stored avatar and nickname are added, empty when
                // missing.
                val name = localRepository.get("chat_avatar_") ?: ""
                val nickname = localRepository.get("lounge_nickname_") ?: ""
                if (safeParams[5].toBoolean()) {
                    if (activity is FragmentActivity) {
                        activity.startActivityForResult(
                            activity.newIntentForPostAnswerActivity(
                                safeParams[0].toLong(), safeParams[1], safeParams[2], name, nickname
                            ),
                            1003
                        )
                    }
                } else {
                    // Any other value shows the "not permitted" message with a single confirm
                    // button.
                    showDialog(activity, R.string.feed_permission_denied_quest_member.toResIdString())
                }

            }

        }
    }

    /**
     * 저장소 쓰기 권한이 있으면 true, 없으면 권한을 요청하고 false
     */
    private fun ensureStoragePermission(activity: Activity?, requestCode: Int): Boolean {
        // Returns true only when the permission is already granted. Otherwise it requests the
        // permission with the given code and returns false; the same request is made whether or
        // not a rationale would be shown.
        if (ContextCompat.checkSelfPermission(activity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            }
            return false
        }
        return true
    }

    /**
     * 0.5초 뒤에 photo viewer 를 띄운다
     */
    private fun launchPhotoViewerDelayed(
        activity: Activity,
        localSrc: List<String>?,
        remoteSrc: List<String>?,
        allowSharing: Boolean
    ) {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, normally the main thread. The viewer starts 500 ms later through
        // ImageViewerRunnable.
        Handler().postDelayed(ImageViewerRunnable(activity, localSrc, remoteSrc, allowSharing), 500L)
    }

    /**
     * 확인 버튼만 있는 메시지 다이얼로그
     */
    fun showDialog(activity: Activity, message: String?) {
        // Shows the message under an empty title, with one confirm button that only closes the
        // dialog.
        AlertDialog.Builder(activity)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(R.string.dialog_confirm.toResIdString(), null)
            .create()
            .show()
    }

    /**
     * 신고 확인 다이얼로그
     */
    fun confirmReportFeed(activity: Activity, id: Long?, timeLineViewModel: BoardViewModel) {
        // Only confirm acts: ReportClickListener receives the id, the view model and the activity.
        // Cancel just dismisses.
        AlertDialog.Builder(activity)
            .setTitle(R.string.feed_more_dialog_report.toResIdString())
            .setMessage(R.string.feed_report_confirm.toResIdString())
            .setNegativeButton(R.string.dialog_cancel.toResIdString(), null)
            .setPositiveButton(R.string.dialog_confirm.toResIdString(), ReportClickListener(id, timeLineViewModel, activity))
            .create()
            .show()
    }

    /**
     * 삭제 확인 다이얼로그
     */
    fun confirmDeleteFeed(activity: Activity, id: Long?, timeLineViewModel: BoardViewModel) {
        // Confirm hands deletion to BoardDeleteClickListener with this handler, the id and the
        // view model; cancel dismisses. The button labels here are resource ids passed directly.
        AlertDialog.Builder(activity)
            .setMessage(R.string.feed_delete_confirm.toResIdString())
            .setNegativeButton(R.string.msg_cancel, null)
            .setPositiveButton(R.string.msg_ok, BoardDeleteClickListener(this, id, timeLineViewModel))
            .create()
            .show()
    }

    /**
     * feed 수정 화면을 연다
     * 질문글이면 유형에 맞는 작성 화면으로, 아니면 일반/기존 작성 화면으로 이동한다
     */
    fun onFeedEditActivity(activity: Activity?, feed: FeedViewModel?, isQna: Boolean, useEditor: Boolean) {
        // Q&A posts with a non-empty body_json choose an editor by qna_type. "survey", "match" and
        // "photo" go to the poll editor; anything else goes to the post editor with boardType
        // "qna". An empty body with a mentioned user nickname opens the question-to-master editor
        // instead. Both casts throw if the activity is null or is not a FragmentActivity.
        if (isQna) {
            // The let chain yields null when feed or its body_json is null, and only then does the
            // ifNull fallback receive StartFeedAddAction.
            feed?.let { editFeed ->
                editFeed.body_json?.let { bodyJson ->
                    if (!bodyJson.isEmpty()) {
                        val fragmentActivity = activity as FragmentActivity
                        when (editFeed.qna_detail?.qna_type) {
                            "survey", "match", "photo" -> fragmentActivity.startActivityForResult(
                                fragmentActivity.newIntentForPostQnaWithPollActivity(
                                    editFeed.category_id, editFeed.category_name ?: "", editFeed.id
                                ),
                                1003
                            )
                            else -> fragmentActivity.startActivityForResult(
                                fragmentActivity.newIntentForPostActivity(
                                    categoryId = editFeed.category_id,
                                    categoryName = editFeed.category_name ?: "",
                                    boardId = editFeed.id,
                                    boardType = "qna"
                                ),
                                1003
                            )
                        }
                    } else if (editFeed.qna_detail?.mentioned_user_nickname != null) {
                        val fragmentActivity = activity as FragmentActivity
                        fragmentActivity.startActivityForResult(
                            fragmentActivity.newIntentForPostQuestionToMasterActivity(
                                editFeed.id,
                                editFeed.qna_detail?.mentioned_user_id,
                                editFeed.qna_detail?.mentioned_user_nickname
                            ),
                            1003
                        )
                    }
                }
            }.ifNull(StartFeedAddAction(activity, isQna, feed))
        } else {
            // Non-Q&A edits use the feed's board_type, or "normal" when it is absent. The editor
            // path needs a FragmentActivity and passes an empty category name, while the legacy
            // path accepts any non-null activity. Both pass feed?.id, which is null when the feed
            // is null.
            val boardType = feed?.board_type ?: "normal"
            if (useEditor) {
                if (activity is FragmentActivity) {
                    activity.startActivityForResult(
                        activity.newIntentForPostActivity(
                            categoryName = "",
                            boardId = feed?.id,
                            boardType = boardType
                        ),
                        1003
                    )
                }
            } else if (activity != null) {
                activity.startActivityForResult(
                    activity.newIntentForFeedAddActivity(isQna, communityName = "", boardId = feed?.id),
                    1003
                )
            }
        }
    }

    /**
     * goPhotoViewer passes this code to requestPermissions, and the activity's permission-result
     * callback receives it back.
     */
    companion object {
        /**
         * 저장소 쓰기 권한 요청 코드
         */
        const val PERMISSIONS_REQUEST_WRITE_EXTERNAL: Int = 11
    }
}
