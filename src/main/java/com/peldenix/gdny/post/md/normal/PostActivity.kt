/*
 * Runs the screen for writing or editing a post. onCreate reads the board type and id from the
 * intent's data URI, builds a PostPresenter for that board type, and hands it callbacks for the
 * toolbar, tabs and cover header. Once permissions are granted it either prepares an empty post or
 * loads an existing board, then requests recommended tags. postEditor is lateinit and is set early
 * in onCreate, so every later method depends on that step having succeeded. PostUploader reports
 * back through onUploadSuccess, which shows a dialog before the screen closes.
 */
package com.peldenix.gdny.post.md.normal

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.consulting.members.AppActivity
import app.markdown.editor.BasePostEditActivity
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.legacy.newIntentForFeedGroupActivity
import com.peldenix.gdny.post.md.normal.editor.PostPresenter
import com.peldenix.gdny.post.md.normal.editor.PostPresenterFactory
import com.peldenix.gdny.post.md.util.PostUploader
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.search.database.InterestGoalTableDao
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.removeFragment
import com.peldenix.gdny.util.extensions.showToast
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.activity_post.*
import timber.log.Timber
import java.lang.ref.WeakReference

class PostActivity :
    BasePostEditActivity(),
    CoverImageEditFragment.CoverEditListener {

    /**
     * The DAO is created on first access through InterestGoalDaoProvider bound to this activity.
     */
    val appDatabase: InterestGoalTableDao by lazy(InterestGoalDaoProvider(this))

    internal lateinit var postEditor: PostPresenter
    /**
     * This default survives only when the intent has no data URI. With a URI, a missing board_type
     * replaces it through orEmpty.
     */
    internal var boardType: String = "article_post"
    /**
     * -1L marks a new post. loadInitialData branches on this value to choose between an empty
     * editor and fetching a board.
     */
    internal var boardId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post)

        // toLong throws NumberFormatException, a subclass of IllegalArgumentException, so
        // board_id=abc lands in the catch. let is inline, so the return there exits onCreate.
        intent.data?.let { uri ->
            try {
                boardType = uri.getQueryParameter("board_type").orEmpty()
                boardId = uri.getQueryParameter("board_id")?.toLong() ?: -1L
            } catch (e: IllegalArgumentException) {
                return showErrorAndFinish("Invalid parameters: board_id=$boardId")
            }
        }.ifNull(MissingIntentDataAction(this))
        try {
            // If the factory rejects boardType with IllegalArgumentException, its message is
            // toasted and the activity finishes with postEditor still unset. This is why onDestroy
            // checks isInitialized.
            postEditor = PostPresenterFactory.create(WeakReference(this), boardType)
        } catch (e: IllegalArgumentException) {
            return showErrorAndFinish(e.message)
        }
        // The activity and repository are passed as weak references, so the uploader does not keep
        // this activity reachable.
        postUploader = PostUploader(WeakReference(this), WeakReference(postRepository), WeakReference(this))

        // 인텐트 설정
        postEditor.setupIntent()

        // 툴바 설정
        postEditor.setupToolbar(listener = ::closeView)

        // 탭 설정
        postEditor.setTab(
            ::showCategoryPicker,
            ::openFeedGroupActivity
        )

        // setTabData runs again in setBoardData after a loaded board has replaced the presenter's
        // data.
        postEditor.setTabData()

        postEditor.setHeaderEditor(::showCoverImageEditor)

        // 인텐트로 태그가 전달된 경우 해시태그 버튼을 숨기고 전달된 태그를 지정
        intent.getStringArrayExtra("tags")?.let { tagsArray ->
            button_feed_hashtag.visibility = View.GONE
            // The spread operator copies the extra's array into a new ArrayList for the presenter.
            postEditor.setIntentHashTags(arrayListOf(*tagsArray))
        }

        restoreFocus()
        observeEditor()
        setupMenuButtons()
        setScrollTouchListener()
        hideLoading()
        // Data loads only once storage and camera are granted; otherwise onRequestPermissionsResult
        // repeats the same two calls or finishes the activity.
        if (checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
            loadInitialData()
            fetchRecommendedTags()
        }
    }

    private fun showErrorAndFinish(message: String?) {
        showToast(message ?: "error")
        finish()
    }

    override fun onDestroy() {
        // Guards the case where onCreate finished early, before the presenter was created.
        if (::postEditor.isInitialized) {
            postEditor.release()
        }
        super.onDestroy()
    }

    /**
     * Order matters: the presenter takes the board first so that setTabData reflects it. The
     * markdown editor is then filled from body_json, and the uploader receives the original board.
     */
    internal fun setBoardData(board: Board) {
        postEditor.setBoardData(board)
        postEditor.setTabData()
        mdPostEditor.setDataSet(board.body_json)
        renderBoard(board)
        setInitialElement()
        postUploader.setOriginBoard(board)
    }

    @SuppressLint("CheckResult")
    private fun loadInitialData() {
        // A new post starts from the initial element. A stored anonymous nickname, if present,
        // fills the header.
        if (boardId == -1L) {
            setInitialElement()
            localRepository.get("anonymous_nick_name")?.let {
                postEditor.setHeaderData(nickname = it)
            }.ifNull(AnonymousNicknameFallback(this))
        } else {
            // Upload stays disabled while the existing board is being fetched. Anonymous boards
            // come from a separate repository call.
            setUploadButtonEnabled(false)
            if (boardType == "anonymous") {
                repository.getAnonymousBoard(boardId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe(AnonymousBoardConsumer(this), AnonymousBoardErrorConsumer)
            } else {
                repository.getBoard(boardId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe(BoardConsumer(this), BoardErrorConsumer)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun fetchRecommendedTags() {
        val categoryId = postEditor.categoryId
        val groupId = postEditor.groupId
        Timber.d("requestRecommendedTags $categoryId : $groupId")
        // Either a category or a group is enough to ask for tags. With neither, no request is
        // made.
        if (categoryId == null && groupId == null) {
            return
        }
        repository.getRecommendedTags(groupId, categoryId)
            .compose(Rx.applyUiDefault(this))
            .map(TagsExtractor)
            .subscribe(RecommendedTagsConsumer(this), RecommendedTagsErrorConsumer)
    }

    fun showCategoryPicker() {
        // showNow adds the picker synchronously. The chosen category goes to CategorySelectAction.
        AppActivity.newInstance(AppActivity.CategoryType.MASTER_QUESTION).apply {
            setOnCategoryClickListener(CategorySelectAction(this@PostActivity))
            showNow(supportFragmentManager, AppActivity::class.java.simpleName)
        }
    }

    fun openFeedGroupActivity() {
        startActivityForResult(newIntentForFeedGroupActivity(), Constants.REQUEST_CODE_FOR_FEED_GROUP)
    }

    @SuppressLint("CheckResult")
    override fun setupMenuButtons() {
        super.setupMenuButtons()
        // 해시태그 버튼 클릭 이벤트
        viewCompositeDisposable += button_feed_hashtag.clicks()
            .filterRapidClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TagDialogOpener(this), TagDialogErrorLogger)

        // 업로드 버튼 클릭 이벤트
        viewCompositeDisposable += button_feed_upload.clicks()
            .filterRapidClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SubmitClickHandler(this),
                FeedUploadErrorHandler(this)
            )
    }

    override fun restoreFocus() {
        // Boards other than article_post lose the heading, quotation, divider and list buttons.
        // The file/link and camera buttons move from the right layout to the left with an 8dp left
        // margin.
        if (boardType != "article_post") {
            button_menu_heading.visibility = View.GONE
            button_menu_quotation.visibility = View.GONE
            button_menu_divider.visibility = View.GONE
            button_menu_list.visibility = View.GONE
            // A view can have only one parent, so it must be removed before addView. Otherwise
            // addView throws IllegalStateException.
            layout_right.removeView(button_menu_attachment_file_and_link)
            layout_left.addView(button_menu_attachment_file_and_link)
            val params1 = button_menu_attachment_file_and_link.layoutParams as LinearLayout.LayoutParams
            params1.setMargins(8.dpToPx(), 0, 0, 0)
            button_menu_attachment_file_and_link.layoutParams = params1
            layout_right.removeView(button_menu_attachment_cam)
            layout_left.addView(button_menu_attachment_cam)
            val params2 = button_menu_attachment_cam.layoutParams as LinearLayout.LayoutParams
            params2.setMargins(8.dpToPx(), 0, 0, 0)
            button_menu_attachment_cam.layoutParams = params2
        }
    }

    /**
     * REQUEST_CODE_FOR_FEED_GROUP is the feed group picker started by openFeedGroupActivity; the
     * new group can change the recommended tags, so they are fetched again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            Constants.REQUEST_CODE_FOR_FEED_GROUP -> {
                postEditor.onActivityResult(requestCode, resultCode, data)
                fetchRecommendedTags()
            }
            // REQUEST_PICK_COVER is forwarded to the cover editor fragment by its tag; if that fragment is gone
            // the result is dropped.
            CoverImageEditFragment.REQUEST_PICK_COVER -> {
                val fragment = supportFragmentManager.findFragmentByTag("PostEditCoverFragment")
                fragment?.onActivityResult(requestCode, resultCode, data)
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Receives the edited title, subtitle, cover URI and color from the cover fragment. The
     * fragment is then removed by the same tag showCoverImageEditor used.
     */
    override fun onFragmentInteraction(title: String?, subTitle: String?, uri: Uri?, colorCode: String?) {
        postEditor.setHeaderData(
            title = title,
            subTitle = subTitle,
            coverImageUrl = uri?.toString(),
            coverColorCode = colorCode
        )
        removeFragment("PostEditCoverFragment")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA -> {
                // If the user denies either permission, the editor closes instead of loading.
                if (allPermissionsGranted(grantResults)) {
                    loadInitialData()
                    fetchRecommendedTags()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so closing goes through the OK button.
     * CloseDialogClickListener receives the new boardId.
     */
    override fun onUploadSuccess(boardId: Long, message: String) {
        val dialog: AlertDialog = AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(R.string.action_ok, CloseDialogClickListener(this, boardId))
                .create()
        with(dialog) {
            setCancelable(false)
            show()
        }
    }

    private fun showCoverImageEditor(header: PostHeaderData) {
        // The cover editor is added under the tag "PostEditCoverFragment". onActivityResult and
        // onFragmentInteraction look it up by that same tag.
        addFragment(
            "PostEditCoverFragment",
            R.id.fragment_container,
            HeaderDataFactory(header)
        )
    }

    private fun closeView(resultCode: Int, boardId: Long?) {
        // The result carries BOARD_ID only when a board id is known. Otherwise setResult receives
        // a null intent.
        val intent = boardId?.let {
            Intent().apply {
                putExtra("BOARD_ID", it)
            }
        }
        setResult(resultCode, intent)
        finish()
        // Called after finish so the closing animation slides the screen down while the previous
        // one holds.
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    /**
     * An empty array, as when the request is interrupted, counts as denied. For example, [GRANTED,
     * DENIED] yields false and [GRANTED, GRANTED] yields true.
     */
    private fun allPermissionsGranted(grantResults: IntArray) = when {
        grantResults.isEmpty() -> false
        else -> !grantResults.contains(PackageManager.PERMISSION_DENIED)
    }
}
