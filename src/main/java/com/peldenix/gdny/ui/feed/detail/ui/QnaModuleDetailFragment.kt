/*
 * Shows the detail of one Q&A board item with its answers, like and bookmark state, and a comment
 * composer that can carry one image or video attachment. onCreate reads boardId and answerMode
 * from the arguments and creates the two view models. onViewCreated then sets up the toolbar,
 * subscribes observer objects to the view models' LiveData, registers the keyboard layout listener
 * and requests the board type. Camera, gallery, filter and 15-second recording screens are started
 * for a result, and onActivityResult routes each result code to newAttachmentAt or
 * clearAttachment. These steps share the photoUri and videoUri fields and the injected
 * mdPostEditor, which holds the attachment that buildQnaDetail later reads.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.stfalcon.imageviewer.StfalconImageViewer
import com.peldenix.talvaren.R
import app.base.ErrorStateHandler
import app.feed.adapter2.DetailAdapter
import app.board.viewmodel.BoardViewModel
import app.board.viewmodel.QnaBoardViewModel
import app.board.viewmodel.QnaCommentWriteUser
import app.activity.CallToActionLauncher
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import app.markdown.editor.ItemEditor
import app.poll.attachment.AttributeType
import com.peldenix.gdny.repository.common.model.QnaDetail
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.FileRealPathUtil
import com.peldenix.gdny.util.extensions.createImageFile
import com.peldenix.gdny.util.extensions.getMimeType
import com.peldenix.gdny.util.extensions.isOK
import com.peldenix.gdny.util.extensions.colorSpannable
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.hideKeyboard
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.makeThumbnailUrl
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.ui.widget.DownloadOverlayView

import com.peldenix.gdny.ui.feed.detail.ui.AttachmentIntentAction
import com.peldenix.gdny.ui.feed.detail.ui.DeferredRefreshTask
import com.peldenix.gdny.ui.feed.detail.ui.DismissClickListener
import com.peldenix.gdny.ui.feed.detail.ui.ReviewUriHandler
import com.peldenix.gdny.ui.feed.detail.ui.KeyboardLayoutListener
import com.peldenix.gdny.ui.feed.detail.ui.QnaFragmentFactory
import com.peldenix.gdny.ui.feed.detail.ui.TimeLayerLauncher
import com.peldenix.gdny.ui.feed.detail.ui.ShowAllImageResultHandler
import com.peldenix.gdny.ui.feed.detail.ui.ShowAllVideoResultHandler
import com.peldenix.gdny.ui.feed.detail.ui.ShowAllProfileResultHandler
import com.peldenix.gdny.ui.feed.detail.ui.GlideImageLoader2
import com.peldenix.gdny.ui.feed.detail.ui.DialogCancelListener2
import com.peldenix.gdny.ui.feed.detail.ui.BoardBookmarkClickListener
import com.peldenix.gdny.ui.feed.detail.ui.BoardLikeClickListener
import com.peldenix.gdny.ui.feed.detail.ui.SendButtonTextWatcher
import com.peldenix.gdny.ui.feed.detail.ui.QnaShareClickListener
import com.peldenix.gdny.ui.feed.detail.ui.Hide15sClickListener
import com.peldenix.gdny.ui.feed.detail.ui.PopupClickListener
import com.peldenix.gdny.ui.feed.detail.ui.ShowBodyDialogListener
import com.peldenix.gdny.ui.feed.detail.ui.ShowKeyboardClickListener
import com.peldenix.gdny.ui.feed.detail.ui.HideKeyboardPopupListener
import com.peldenix.gdny.ui.feed.detail.ui.ReloadClickListener
import com.peldenix.gdny.ui.feed.detail.ui.SubmitCommentClickListener
import com.peldenix.gdny.ui.feed.detail.ui.ProgressVisibilityObserver
import com.peldenix.gdny.ui.feed.detail.ui.LoadingVisibilityObserver
import com.peldenix.gdny.ui.feed.detail.ui.BoardLoadObserver
import com.peldenix.gdny.ui.feed.detail.ui.BoardTypeRefreshObserver
import com.peldenix.gdny.ui.feed.detail.ui.FinishOnTrueObserver
import com.peldenix.gdny.ui.feed.detail.ui.BoardTypeLongObserver
import com.peldenix.gdny.ui.feed.detail.ui.BoardTypeObserver
import com.peldenix.gdny.ui.feed.detail.ui.ReviewStatusObserver
import com.peldenix.gdny.ui.feed.detail.ui.BackClickListener
import com.peldenix.gdny.ui.feed.detail.ui.DismissDialogAction2
import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForTimeLayerActivity
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity
import com.peldenix.gdny.util.Constants
import com.zhihu.matisse.Matisse
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber

import java.io.File
import java.io.IOException

import javax.inject.Inject

/**
 * Click, text and LiveData handling is delegated to separate listener and observer classes, each
 * constructed with this fragment, which call back into the members below; the fragment itself
 * keeps the view state and the attachment flow.
 */
class QnaModuleDetailFragment : Fragment(),CallToActionLauncher,ErrorStateHandler{
    /**
     * Created in onCreate with the injected factory; being lateinit, touching it before onCreate
     * throws, which is why every observer is attached only in onViewCreated.
     */
    internal lateinit var viewModel: BoardViewModel
    internal lateinit var commentViewModel: QnaBoardViewModel
    /**
     * Read from the arguments in onCreate; newInstance stores -1 for a null id, so once arguments
     * exist this is non-null and is what fetchBoardType receives on view creation and on request
     * code 1003.
     */
    internal var boardId: Long? = null

    /**
     * Every read below falls back when this is null: counts become 0, liked and bookmarked become
     * false, the question body becomes an empty string and the answer lists are left unbound.
     */
    var feedItem: FeedViewModel? = null

    /**
     * Image attachment URI; newAttachmentAt's image branch loads this field rather than its uri
     * argument, so each caller assigns it first, as onActivityResult does for codes 1011, the
     * single filter result and every multi-filter path.
     */
    var photoUri: Uri? = null
    /**
     * Set from the "uri" extra of a successful 15-second camera result; the video branch of
     * newAttachmentAt does nothing while it is null.
     */
    var videoUri: Uri? = null

    /**
     * Its userName is written into the comment field by prefillCommentWithUserName and stripped
     * again by getCommentText.
     */
    var currentUser: QnaCommentWriteUser? = null
    var keyboardVisible: Boolean = false
    private var commentText = ""
    /**
     * Set from the arguments; when true, onViewCreated posts DeferredRefreshTask 500 ms after the
     * first board fetch is requested.
     */
    private var answerMode = false

    @Inject lateinit var localRepository:LocalRepository
    /**
     * Holds the composer's attachments: newAttachmentAt adds one at index 0, hideAllAttachments
     * removes all, and buildQnaDetail reads the first one's type.
     */
    @Inject lateinit var mdPostEditor: ItemEditor
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Kept as a single field because a ViewTreeObserver removes a global layout listener only when
     * given the same instance that was added.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = KeyboardLayoutListener(this)

    /**
     * Hands the tag to QnaFragmentFactory and places the result into R.id.layout_fragment under
     * the name "fragment" through the addFragment extension.
     */
    internal fun setupFragment(tag:String){
        addFragment("fragment", R.id.layout_fragment, QnaFragmentFactory(tag))
    }

    /**
     * Does nothing while the fragment has no context. Opens a one-image viewer at position 0 with
     * the status bar hidden, using an overlay that offers the download of url under filename
     * without a page indicator.
     */
    fun showImageViewer(url: String, filename: String) {
        context?.let {
            val overlayView = DownloadOverlayView(it)
            overlayView.url = url
            overlayView.filename = filename
            overlayView.setIndicator(false)
            overlayView.setDownloadable(true)
            val viewer = StfalconImageViewer.Builder(it, listOf(url), GlideImageLoader2<String>(it))
                    .withStartPosition(0)
                    .withHiddenStatusBar(true)
                    .withOverlayView(overlayView)
                    .show()
            // The dismiss action wraps the viewer returned by show(), so it can only be attached
            // after the viewer exists.
            overlayView.onDismisslistener(DismissDialogAction2(viewer))
        }
    }

    /**
     * The review type is "fifteen" only when the editor's first attachment is a VIDEO; an image
     * first, or no attachment at all, gives "text". pick is always false here, and the ids stay
     * null when feedItem or currentUser is unset.
     */
    fun buildQnaDetail(): QnaDetail {
        val firstAttachment = mdPostEditor.attributesInAttachments?.firstOrNull()
        val review = when (firstAttachment?.type) {
            AttributeType.VIDEO -> "fifteen"
            else -> "text"
        }

        return QnaDetail(
                qna_question_id = feedItem?.id,
                review_type = review,
                user_id = currentUser?.userId,
                pick = false
        )
    }

    /**
     * Used when a picker, camera or editor result comes back cancelled. Besides clearing the
     * attachment, it swaps a visible show-keyboard bar back to the hide-keyboard bar; if that bar
     * was already hidden, both bars are left as they are.
     */
    fun clearAttachment() {
        keyboardVisible = false
        hideAllAttachments()
        val showKeyboardLayout = requireView().findViewById<ConstraintLayout>(R.id.layout_show_keyboard)
        if (showKeyboardLayout.visibility == View.VISIBLE) {
            showKeyboardLayout.visibility = View.GONE
            val hideKeyboardLayout = requireView().findViewById<ConstraintLayout>(R.id.layout_hide_keyboard)
            hideKeyboardLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the composer to its empty state: preview containers hidden, 15s, album and send
     * icons deselected, preview drawables cleared with resource 0, and the editor emptied.
     * newAttachmentAt calls this first, so the editor holds only what that call then adds.
     */
    fun hideAllAttachments() {
        val layoutKeyboardAttachment = requireView().findViewById<FrameLayout>(R.id.layout_keyboard_attachment)
        layoutKeyboardAttachment.visibility = View.GONE
        val layout15sAttachment = requireView().findViewById<CardView>(R.id.layout_15s_attachment)
        layout15sAttachment.visibility = View.GONE
        val layoutImageAttachment = requireView().findViewById<CardView>(R.id.layout_image_attachment)
        layoutImageAttachment.visibility = View.GONE
        val iv15s = requireView().findViewById<ImageView>(R.id.iv_15s)
        iv15s.isSelected = false
        val ivAlbum = requireView().findViewById<ImageView>(R.id.iv_album)
        ivAlbum.isSelected = false
        val ivSend = requireView().findViewById<ImageView>(R.id.iv_send)
        ivSend.isSelected = false
        val iv15sAttachment = requireView().findViewById<AppCompatImageView>(R.id.iv_15s_attachment)
        iv15sAttachment.setImageResource(0)
        val ivImageAttachment = requireView().findViewById<AppCompatImageView>(R.id.iv_image_attachment)
        ivImageAttachment.setImageResource(0)
        if (mdPostEditor.isNotEmpty()) {
            mdPostEditor.removeAll()
        }
    }

    /**
     * Both answer sections are hidden first, so a repeated bind starts from a known state before
     * one or both are shown again.
     */
    fun bindAnswerSection() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_pick).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.layout_answer).visibility = View.GONE

        val tvCommentCount = requireView().findViewById<TextView>(R.id.tv_comment_count)
        val s = getString(R.string.feed_comment_count)
        // Formats answer_count into the count string, using 0 when feedItem or its count is null.
        tvCommentCount.text = String.format(s, feedItem?.answer_count ?: 0L)

        // Only the first answer decides the layout: if its pick is true it goes alone into the
        // picked list; otherwise every answer goes into one list. With no answers, only the count
        // is shown.
        feedItem?.let { item ->
            item.answersFeedViewModels?.firstOrNull()?.let { pickedAnswer ->
                if (pickedAnswer.pick == true) {
                    // show picked answer section
                    requireView().findViewById<ConstraintLayout>(R.id.layout_pick).visibility = View.VISIBLE

                    val adapter = DetailAdapter(true ,commentViewModel, listener = ShowAllImageResultHandler(this))
                    adapter.setData(arrayListOf(pickedAnswer))
                    requireView().findViewById<RecyclerView>(R.id.recycler_answer_pick_list).apply {
                        layoutManager = LinearLayoutManager(this@QnaModuleDetailFragment.context, RecyclerView.VERTICAL, false)
                        setAdapter(adapter)
                    }

                    // Only answers whose pick is exactly false are kept, so nulls drop out: for
                    // [A(pick true), B(false), C(null)], A is the picked answer and the second
                    // list shows B alone.
                    val answerList = item.answersFeedViewModels?.filter { it.pick == false }
                    if (!answerList.isNullOrEmpty()) {
                        // show rest of answers
                        requireView().findViewById<ConstraintLayout>(R.id.layout_answer).visibility = View.VISIBLE

                        // A second list is bound only when at least one unpicked answer remains;
                        // otherwise layout_answer stays hidden.
                        val adapter = DetailAdapter(false, commentViewModel, listener = ShowAllVideoResultHandler(this))
                        adapter.setData(answerList)
                        requireView().findViewById<RecyclerView>(R.id.recycler_answer_list).apply {
                            layoutManager = LinearLayoutManager(this@QnaModuleDetailFragment.context, RecyclerView.VERTICAL, false)
                            setAdapter(adapter)
                        }

                    } else {}

                } else {
                    // show all answers in single list
                    requireView().findViewById<ConstraintLayout>(R.id.layout_pick).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.layout_answer).visibility = View.VISIBLE

                    // The single-list case passes answersFeedViewModels unfiltered, picked flags
                    // included.
                    val adapter = DetailAdapter(false, commentViewModel, listener = ShowAllProfileResultHandler(this))
                    adapter.setData(item.answersFeedViewModels)
                    requireView().findViewById<RecyclerView>(R.id.recycler_answer_list).apply {
                        layoutManager = LinearLayoutManager(this@QnaModuleDetailFragment.context, RecyclerView.VERTICAL, false)
                        setAdapter(adapter)
                    }

                }
            }
        }

    }

    /**
     * Reflects feedItem's like count and the current user's liked and bookmarked flags in the
     * header; both avatar views load the same stored "chat_avatar_" value, with the default
     * profile drawable as fallback.
     */
    fun bindLikeAndBookmark() {
        val likeCount = requireView().findViewById<TextView>(R.id.tv_qna_module_like_count)
        likeCount.text = String.format(R.string.feed_like_count_1.toResIdString(), feedItem?.likes_count ?: 0L)

        val likeImageView = requireView().findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up)
        likeImageView.setSelected(feedItem?.current_user_actions?.liked ?: false)

        val bookMarkImageView = requireView().findViewById<AppCompatImageView>(R.id.iv_qna_module_bookmark)
        bookMarkImageView.setSelected(feedItem?.current_user_actions?.bookmarked ?: false)

        requireView().findViewById<AppCompatImageView>(R.id.iv_hide_user_avatar).apply {
            loadImageByCircle(
                    localRepository.get("chat_avatar_"),
                    R.drawable.ic_user_profile_default)
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_user_avatar).apply {
            loadImageByCircle(
                    localRepository.get("chat_avatar_"),
                    R.drawable.ic_user_profile_default)
        }

        val etComment = requireView().findViewById<EditText>(R.id.et_comment)
        // The watcher receives this fragment so typing in the comment field can update the send
        // button.
        etComment.addTextChangedListener(SendButtonTextWatcher(this))
    }

    /**
     * Wires every composer and header control to its listener class. Like and bookmark become
     * clickable only when feedItem's userType is not equal to UserType.Guest(); a null feedItem
     * also passes that test.
     */
    fun setClickListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_hide_keyboard).setOnClickListener(Hide15sClickListener(this))

        val bookMarkImageView = requireView().findViewById<AppCompatImageView>(R.id.iv_qna_module_bookmark)
        if (bookMarkImageView != null && feedItem?.userType != UserType.Guest()) {
            bookMarkImageView.setOnClickListener(BoardBookmarkClickListener(bookMarkImageView, this))
        }

        val likeImageView = requireView().findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up)
        if (likeImageView != null && feedItem?.userType != UserType.Guest()) {
            likeImageView.setOnClickListener(BoardLikeClickListener(likeImageView, this))
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_hide_15s).setOnClickListener(PopupClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_15s).setOnClickListener(ShowBodyDialogListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_hide_album).setOnClickListener(ShowKeyboardClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_album).setOnClickListener(HideKeyboardPopupListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_attachment_clear).setOnClickListener(ReloadClickListener(this))

        // The safe call means a layout without iv_send simply gets no submit listener.
        requireView().findViewById<AppCompatImageView>(R.id.iv_send)?.setOnClickListener(SubmitCommentClickListener(this))

        requireView().findViewById<AppCompatImageView>(R.id.iv_qna_module_share).setOnClickListener(QnaShareClickListener(this))
    }

    /**
     * Swaps the comment icon for the share icon in the header.
     */
    fun showShareButton() {
        val comment = requireView().findViewById<ImageView>(R.id.iv_qna_module_comment)
        comment.visibility = View.GONE
        val share = requireView().findViewById<ImageView>(R.id.iv_qna_module_share)
        share.visibility = View.VISIBLE
    }

    /**
     * Fills the comment field with the user's name in grey (ARGB 0xff757575) and puts the cursor
     * right after it, so typed text follows the name; nothing changes while currentUser is null.
     */
    fun prefillCommentWithUserName() {
        currentUser?.let { owner ->
            requireView().findViewById<EditText>(R.id.et_comment).setText(SpannableStringBuilder().append(owner.userName?.colorSpannable(0xff757575.toInt())))
            requireView().findViewById<EditText>(R.id.et_comment).setSelection(owner.userName?.length ?: 0)
        }
    }

    /**
     * The listener goes on layout_main's observer and stays there until removed in onDestroyView.
     */
    private fun registerLayoutListener() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_main).also {
            it.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * Every observer except the error one is bound to viewLifecycleOwner, so it stops when the
     * view is destroyed; errorState is bound to the fragment itself and lives until onDestroy.
     */
    private fun observeViewModels() {
        viewModel.loadingState.observe(viewLifecycleOwner, ProgressVisibilityObserver(this))
        commentViewModel.loadingState.observe(viewLifecycleOwner, LoadingVisibilityObserver(this))
        viewModel.boardType.observe(viewLifecycleOwner, BoardLoadObserver(this))
        viewModel.refreshBoard.observe(viewLifecycleOwner, BoardTypeRefreshObserver(this))
        viewModel.boardDeleteResult.observe(viewLifecycleOwner, FinishOnTrueObserver(this))
        commentViewModel.refreshBoardId.observe(viewLifecycleOwner, BoardTypeLongObserver(this))
        commentViewModel.refreshBoard.observe(viewLifecycleOwner, BoardTypeObserver(this))
        commentViewModel.answerWrite.observe(viewLifecycleOwner, ReviewStatusObserver(this))
        commentViewModel.errorState.observe(this, createErrorStateObserver(this))
    }

    /**
     * Returns the configured toolbar; back navigation is delegated to BackClickListener.
     */
    private fun setupToolbar() = requireView().findViewById<Toolbar>(R.id.toolbar) .apply {
        setTitle(R.string.qna_detail_title)
        setNavigationIcon(R.drawable.nav_ic_back)
        setNavigationOnClickListener(BackClickListener(this@QnaModuleDetailFragment))
    }

    /**
     * Clears the field, which also drops any prefilled user name, then forces the soft keyboard
     * open. The fragment must be attached, since a null activity makes the cast to
     * InputMethodManager fail.
     */
    fun openCommentKeyboard() {
        val editText = requireView().findViewById<EditText>(R.id.et_comment)
        editText.requestFocus()
        editText.text.clear()

        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so viewModelFactory and the other injected fields are ready before
        // the view models below are built.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            this.boardId = args.getLong("boardId")
            this.answerMode = args.getBoolean("answerMode", false)
        }

        // Both view models are scoped to this fragment, so they survive configuration changes and
        // keep serving the recreated view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BoardViewModel::class.java)
        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(QnaBoardViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qna_module_detail, container, false)
    }

    override fun onDestroyView() {
        // The view has already left the window here; its listener sits in the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
    }

    /**
     * The keyboard is hidden after the superclass teardown, when the fragment is finally
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before fetchBoardType is requested, so the board type it produces
        // reaches BoardLoadObserver.
        setupToolbar()
        observeViewModels()
        registerLayoutListener()

        this.viewModel.fetchBoardType(this.boardId)
        if (this.answerMode) {
            // A Handler built without a Looper uses the current thread's looper, here the main
            // thread, so the task runs on it after 500 ms.
            Handler().postDelayed(DeferredRefreshTask(this), 500)
        }
    }

    /**
     * Results pass through two dispatches in turn. The first maps the code to the 15-second camera
     * and review actions; the second matches raw codes, and its cases for 1011, 1014 and the three
     * gallery codes return early, while 1003 and unmatched codes reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Timber.d("request code = " + requestCode)

        when (CallToActionLauncher.RequestCode.invoke(requestCode)) {
            CallToActionLauncher.RequestCode.FOR_15S_CAMERA -> {
                if (resultCode.isOK()) {
                    // The recorded video's URI is saved before the activity continues the flow,
                    // with the question body, or an empty string, as context.
                    videoUri = data?.getParcelableExtra<Uri>("uri")
                    activity?.also {
                        it.requestCodeFor15sCamera(this, data, null, feedItem?.body ?: "")
                    }
                } else {
                    clearAttachment()
                }
            }
            CallToActionLauncher.RequestCode.FOR_15S_REVIEW -> {
                if (resultCode.isOK()) {
                    activity?.also {
                        // ReviewUriHandler gets the original request code and acts as the default
                        // block once the review screen's result is handled.
                        it.requestCodeFor15sReview(this, data, question = feedItem?.body ?: "", defaultBlock = ReviewUriHandler(this, requestCode))
                    }
                } else {
                    clearAttachment()
                }
            }
            else -> Unit
        }

        when (requestCode) {
            // Refetches the board, then falls through to super.
            1003 -> viewModel.fetchBoardType(boardId)
            // Picked picture.
            1011 -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("photoUri : $data")
                    photoUri = data?.data
                    newAttachmentAt(1011, data?.data)
                } else {
                    clearAttachment()
                }
                return
            }
            //Request code of edit captured pictures. In this case, image was taken from camera.
            1014 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The captured photo was written to photoUri through EXTRA_OUTPUT in
                    // takePictureAndVideo and now goes to the photo editor; a cancelled capture
                    // changes nothing here.
                    GalleryPicker.editPhotoFromCamera(activity!!, AttachmentIntentAction(this, data), TimeLayerLauncher(this))
                }
                return
            }
            // Pictures selected in the picker.
            GalleryPicker.REQUEST_CODE_FOR_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val selectedList = Matisse.obtainResult(data)
                        Timber.d("onActivityResult " + selectedList)
                        // The count chooses the next screen: one pick opens the single-image
                        // filter, and more open the multi-image filter with all URIs as strings,
                        // e.g. three picks give a three-entry list.
                        if (selectedList.size == 0) return
                        val uriList = arrayListOf<String>()
                        for (aSelectedList in selectedList) {
                            uriList.add(aSelectedList.toString())
                        }
                        if (selectedList.size == 1) {
                            val singleIntent = activity?.let {
                                newIntentForTimeLayerSingleActivity(it, selectedList[0])
                            }
                            startActivityForResult(singleIntent, GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
                        } else {
                            val intent = activity?.let {
                                newIntentForTimeLayerActivity(it, uriList)
                            }
                            startActivityForResult(intent, GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING)
                        }
                    }
                } else {
                    clearAttachment()
                }
                return
            }
            // A single picture edited by timelayer.
            GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        photoUri = data.getParcelableExtra("uri")
                        // The edited image's URI comes from the "uri" extra; passing 1014 takes
                        // newAttachmentAt's image branch, which loads photoUri rather than
                        // data.data.
                        newAttachmentAt(1014, data.data)
                    }
                } else {
                    clearAttachment()
                }
                return
            }
            // Multiple pictures edited by timelayer.
            GalleryPicker.REQUEST_CODE_FOR_MULTI_FILTER_SETTING -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The extra holds file paths turned into file URIs; each path is tried on
                        // its own, so one failure is logged and the loop moves to the next.
                        val uriList = data.getStringArrayListExtra("uris")
                        for (uri in uriList) {
                            try {
                                photoUri = Uri.fromFile(File(uri))
                                newAttachmentAt(1011, photoUri)
                            } catch (e: Exception) {
                                Timber.e("Error multi images attachment: $e")
                            }

                        }
                    }
                } else {
                    clearAttachment()
                }
                return
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    internal fun takePictureAndVideo(permissions: Array<String>) {
        // Returns early while either permission is missing; checkPermissions has then already
        // asked for both.
        if (!checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) return

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            // A failure to create the target file shows a toast and leaves photoFile null, so no
            // camera intent is started.
            photoFile = "talvaren_image_".createImageFile(activity!!)
        } catch (ex: IOException) {
            showToast(R.string.feed_image_processing_error.toResIdString())
        }

        if (photoFile != null) {
            // The FileProvider authority is the package name plus ".fileprovider", and the content
            // URI is stored in photoUri for the 1014 result.
            photoUri = FileProvider.getUriForFile(activity!!, activity?.applicationContext?.packageName + ".fileprovider", photoFile)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // On API 21 and below, the URI also goes into clipData with read and write grants, so
            // the camera app may write to it.
            if (Build.VERSION.SDK_INT <= 21) {
                cameraIntent.clipData = ClipData.newRawUri("", photoUri)
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                // Without a camera app, the exception is swallowed and nothing else happens.
                startActivityForResult(cameraIntent, 1014)
            } catch (ignore: ActivityNotFoundException) {
            }

        }
    }

    fun getCommentText(): String {
        // Without a currentUser, the full text is returned; a null userName removes nothing. For
        // example, a field holding "userA hi" returns " hi", keeping the space.
        return currentUser?.let {
            // The comment field starts with the user name as a prefix, added by
            // prefillCommentWithUserName; it is dropped only while the text still starts with it.
            requireView().findViewById<EditText>(R.id.et_comment).text.toString().removePrefix(it.userName ?: "")
        } ?: requireView().findViewById<EditText>(R.id.et_comment).text.toString()
    }

    fun startPickerChooser(mimeTypes: Array<String>, title: String, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"

        if (mimeTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

        startActivityForResult(Intent.createChooser(intent, title), requestCode)
    }

    /**
     * Returns true only when storage write and camera are both granted. Otherwise both are
     * requested under requestCode and false is returned; the rationale case and the default case
     * make the same request. Through ActivityCompat, the request is made on the activity, so the
     * answer arrives in the activity's callback. Without an activity, it returns false and
     * requests nothing.
     */
    internal fun checkPermissions(requestCode: Int): Boolean {
        activity?.let { activity ->
            val hasWritePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val hasCameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)

            when {
                hasWritePermission == PERMISSION_GRANTED && hasCameraPermission == PERMISSION_GRANTED -> {
                    return true
                }
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) -> {

                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), requestCode)
                }
                else -> ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), requestCode)
            }
        }
        return false
    }

    internal fun newAttachmentAt(requestCode: Int, uri: Uri?) {
        // Whatever was attached before is cleared first, so the composer shows at most the
        // attachment this call adds.
        hideAllAttachments()
        // The image branch shows the image card, selects the album and send icons, previews
        // photoUri and adds it to the editor as IMAGE at index 0.
        if (requestCode == 1014 || requestCode == 1011) {
            requireView().findViewById<FrameLayout>(R.id.layout_keyboard_attachment).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.layout_15s_attachment).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.layout_image_attachment).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_15s).isSelected = false
            requireView().findViewById<ImageView>(R.id.iv_album).isSelected = true
            requireView().findViewById<ImageView>(R.id.iv_send).isSelected = true

            GlideApp.with(this).load(photoUri).into(requireView().findViewById<AppCompatImageView>(R.id.iv_image_attachment))
            mdPostEditor.createAttachment(0, AttributeType.IMAGE, photoUri)
        } else if (requestCode == CallToActionLauncher.RequestCode.FOR_15S_REVIEW.value || requestCode == 1011) {
            videoUri?.also { uri ->
                Timber.d("URI : $uri")
                if (requestCode != CallToActionLauncher.RequestCode.FOR_15S_REVIEW.value) {
                    if (FileRealPathUtil.getRealPath(activity!!, uri) == null) {
                        showAlert(R.string.feed_attach_fail.toResIdString())

                        return
                    }
                }

                // Any MIME type that does not start with "video/" adds no attachment, although
                // hideAllAttachments has already cleared the previous one.
                val mimeType = uri.getMimeType(activity!!)
                when {
                    mimeType.toLowerCase().startsWith("video/") -> {
                        requireView().findViewById<FrameLayout>(R.id.layout_keyboard_attachment).visibility = View.VISIBLE
                        requireView().findViewById<CardView>(R.id.layout_image_attachment).visibility = View.GONE
                        requireView().findViewById<CardView>(R.id.layout_15s_attachment).visibility = View.VISIBLE

                        requireView().findViewById<ImageView>(R.id.iv_15s).isSelected = true
                        requireView().findViewById<ImageView>(R.id.iv_album).isSelected = false
                        requireView().findViewById<ImageView>(R.id.iv_send).isSelected = true

                        // The preview shows a thumbnail derived from the video URI, not the video
                        // itself.
                        GlideApp.with(this).load(uri.makeThumbnailUrl(requireContext())).into(requireView().findViewById<AppCompatImageView>(R.id.iv_15s_attachment))
                        mdPostEditor.createAttachment(0, AttributeType.VIDEO, uri)
                    }
                }
            }
        }
    }

    /**
     * Touching outside does not close the alert; only the confirm button, through
     * DismissClickListener, dismisses it.
     */
    private fun showAlert(message:String, title:String = "") {
        androidx.appcompat.app.AlertDialog.Builder(activity!!)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_confirm.toResIdString(), DismissClickListener)
                .create()
                .apply {
                    setCanceledOnTouchOutside(false)
                    show()
                }
    }


    /**
     * Each title is resolved once, when the enum constants are first initialised. Declaration
     * order is the order shown in the dialog: index 0 is TAKE_PHOTO and index 1 is GALLERY.
     */
    enum class AttachmentOption(private val title: String) {
        TAKE_PHOTO(R.string.feed_take_photo.toResIdString()), GALLERY(R.string.feed_select_album.toResIdString());

        fun getTitle(): String {
            return this.title
        }

        companion object {
            /**
             * MediaPickerDialogListener receives the clicked row's index, which matches the enum
             * order; cancelling the dialog goes to DialogCancelListener2 instead.
             */
            fun popupDialog(fragment: QnaModuleDetailFragment) {
                val builder = AlertDialog.Builder(fragment.activity!!)
                val items = AttachmentOption.values().map { it.title }.toTypedArray()
                builder.setItems(items, MediaPickerDialogListener(fragment))
                        .setOnCancelListener(DialogCancelListener2(fragment))
                        .show()
            }
        }
    }

    companion object {
        /**
         * The detail of board boardId inside the show-all screen; the fragment reads boardId and
         * answerMode from its arguments.
         */
        fun newInstance(isAllShow: Boolean, feedType: String, boardId: Long?, answerMode: Boolean, queryTitle: String) = QnaModuleDetailFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isAllShow", isAllShow)
                putString("feedType", feedType)
                // A null boardId is stored as -1, since a Bundle cannot hold a null Long under
                // putLong.
                putLong("boardId", boardId ?: -1L)
                putBoolean("answerMode", answerMode)
                putString("queryTitle", queryTitle)
            }
        }
    }
}
