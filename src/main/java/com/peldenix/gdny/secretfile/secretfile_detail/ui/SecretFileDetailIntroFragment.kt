/*
 * Shows the detail screen for one secret file: cover, introduction, contents, connector and
 * original creator, plus a related quest list and a bookmark toggle in the options menu. The
 * injected view model drives the screen through observers registered in observeViewModel, which
 * call back into the bind and setup methods here. Opening a file goes through openFileViewer: the
 * first attachment is played as audio or opened as a PDF, or image previews are shown. A PDF is
 * reused or downloaded first, and the page viewer opens only when the finished download id matches
 * the stored one. The window is marked secure only while the view exists.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment2
import app.base.ErrorStateHandler
import app.secretfile.detail.rx.SecretFileViewModel
import app.secretfile.pdf.preview.EncryptedPdfFile
import app.secretfile.pdf.preview.PdfOverlayView
import app.secretfile.pdf.preview.SecretPdfRenderer
import app.ui.decoration.MarginItemDecoration
import app.chat.attachment.adapter.AttachmentAdapter
import app.chat.attachment.adapter.ImagePreviewAdapter
import com.liulishuo.filedownloader.FileDownloadListener
import chat.rocket.common.model.attachment.AudioAttachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.PdfAttachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.main.ui.getMainMenuType
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toInterest
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.extensions.unescape
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import com.bumptech.glide.request.RequestOptions
import com.stfalcon.imageviewer.StfalconImageViewer
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.g_fragment_secret_detail_intro.*
import okhttp3.HttpUrl

class SecretFileDetailIntroFragment : BaseFragment2(), ErrorStateHandler {
    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModel: SecretFileViewModel

    /**
     * Nullable, and read only through comparisons with true, so null behaves like false.
     */
    internal var isFileOpened: Boolean? = false

    internal var isMemberShip: Boolean? = false

    internal var eventFinishDialog: AlertDialog? = null

    internal var pdfAttachment: PdfAttachment? = null

    internal var board: Board? = null

    /**
     * Holds the id returned by the last startDownload call, or -1 if none has started yet.
     * pdfDownloadFinish compares against it so that another download's completion does not open
     * the viewer.
     */
    private var downloadId: Int = -1

    /**
     * Kept so onDestroyView can dispose the PDF render stream and stop its callbacks from touching
     * views that no longer exist.
     */
    private var pdfRenderDisposable: Disposable? = null

    internal var filePreviewAdapter: ImagePreviewAdapter? = null
    internal var questInSecretFileAdapter: AttachmentAdapter? = null

    internal var bookmarkMenuItem: MenuItem? = null

    override fun onAttach(context: Context) {
        // Dagger Android expects injection before super.onAttach, so the injected fields are set
        // before any lifecycle code that may read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.secretfile_intro_actions,menu)
        // Kept so the bookmark observer can later update its checked state and icon; until the
        // menu is created it is null and those updates are skipped.
        bookmarkMenuItem = menu.findItem(R.id.action_bookmark)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.action_bookmark -> {
                // The checked state, kept in step with viewModel.bookmark by the observer, decides
                // the direction. A checked item deletes the bookmark and an unchecked one saves
                // it.
                if(item.isChecked)
                    viewModel.deleteBookmark()
                else
                    viewModel.saveBookmark()
                true
            }
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while this view
        // exists; onDestroyView clears it again.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        return container?.inflate(R.layout.g_fragment_secret_detail_intro)
    }

    override fun onDestroyView() {
        setHasOptionsMenu(false)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        (activity as AppCompatActivity?)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        // Stops any PDF rendering still in flight before the view goes away.
        pdfRenderDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setupFilePreview()
        setupQuestList()
        observeViewModel()

    }

    override fun onResume() {
        super.onResume()
        // Closes the event-finish dialog each time the fragment returns to the front, then asks
        // the view model for fresh membership data.
        if(eventFinishDialog?.isShowing == true){
            eventFinishDialog?.dismiss()
        }
        viewModel.updateMembershipInfo()
    }

    override fun showLoading() {
        // Posted to the UI thread so callers on other threads can use it; the safe call on
        // view_loading makes it do nothing once the view is gone.
        activity?.runOnUiThread { view_loading?.visibility = View.VISIBLE }
    }

    override fun hideLoading() {
        activity?.runOnUiThread { view_loading?.visibility = View.GONE }
    }

    private fun observeViewModel() {
        // All observers are tied to the fragment's lifecycle, not the view's, and are registered
        // once per onViewCreated.
        viewModel.errorState.observe(this, createErrorStateObserver(this))
        viewModel.loadingState.observe(this, Observer {
            when(it) {
                true -> showLoading()
                else -> hideLoading()
            }
        })
        viewModel.secretFile.observe(this, BoardObserver(this))

        viewModel.bookmark.observe(this, Observer {
            when(it) {
                true -> {
                    // The checked flag is what onOptionsItemSelected reads, so it must change
                    // together with the icon.
                    bookmarkMenuItem?.isChecked = true
                    bookmarkMenuItem?.setIcon(R.drawable.wh_ic_bookmarkadd_normal)
                }
                else -> {
                    bookmarkMenuItem?.isChecked = false
                    bookmarkMenuItem?.setIcon(R.drawable.wh_ic_bookmarkadd_nor)
                }
            }
        })

        // Any membership emission, whatever its value, hides the use-contents link and shows the
        // viewer link. RefreshObserver, registered next, is then notified for the same value.
        viewModel.membership.observe(this, Observer {
            text_use_contents.visibility = View.GONE
            text_go_pdf_viewer.visibility = View.VISIBLE
        })
        viewModel.membership.observe(this, RefreshObserver(this))
        viewModel.questListBySecretFile.observe(this, QuestListObserver(this))
    }

    internal fun bindBoard(board: Board) {
        // Prefers the board's own category name. Failing that, it falls back to the title of the
        // main menu type for category_id, and a missing category gives an empty label.
        val category = board.category_name
                ?: board.category_id?.let { getMainMenuType(it) }?.title
        text_cover_category.text = category?.toInterest() ?: ""
        text_cover_title.text = board.title
        text_cover_desc.text = board.introduction
        // Only the first cover image is loaded. An empty cover list leaves image_cover unchanged.
        board.board_cover?.let {
            if (it.isNotEmpty()) {
                GlideApp.with(requireContext())
                        .load(it[0].url)
                        .placeholder(R.drawable.rounded_background_radius_2_color_33080000)
                        .into(image_cover)
            }
        }
        board.copyrighter?.let {
            it.nickname?.let { nickname ->
                text_original_creator_name.text = "by. ${nickname}"
            }
        }
    }


    internal fun bindIntroduction(board: Board) {
        text_conector_introduce.text = board.body ?: ""
    }

    internal fun bindContents(board: Board) {
        text_contents.text = board.step ?: ""
    }

    internal fun bindConnector(board: Board) {
        // Avatar, nickname, description and position all come from the board itself. The click
        // listeners receive both this fragment and the board.
        board.let {
            val avatar = it.avatar
            val nickname = it.nickname
            val conectorIntroduction = it.conector_introduction
            val position = it.position

            GlideApp.with(requireContext())
                    .load(avatar)
                    .placeholder(R.drawable.ic_userprofile_default)
                    .circleCrop()
                    .into(image_conector_avatar)
            text_conector_nickname.text = nickname
            text_conector_desc.text = conectorIntroduction ?: ""
            text_conector_position.text = position?.toTagBySplitComma()
            image_conector_avatar.setOnClickListener(ProfileClickListener(this, board))
            button_invite.setOnClickListener(ShareClickListener(this, board))
        }
    }

    internal fun setupOriginalCreator(user: User) {
        layout_original.visibility = View.VISIBLE
        GlideApp.with(requireContext())
                .load(user.avatar)
                .placeholder(R.drawable.ic_userprofile_default)
                .apply(RequestOptions.circleCropTransform())
                .into(image_avatar)
        text_users_nickname.text = user.nickname
        text_users_slogan.text = user.position?.toTagBySplitComma()

        // Hides the follow button when the shown user has the same id as the one stored under
        // "lounge_user_idx_".
        if(localRepository.getLong("lounge_user_idx_") == user.id) {
            button_follow.visibility = View.GONE
        }
        // True yields an unselected button with the following text, false a selected button with
        // the follow text. A null value leaves the button's state and text as they were.
        user.current_user_actions?.bookmarked?.let {
            if (it) {
                button_follow.isSelected = false
                button_follow.text = requireContext().getString(R.string.title_mypage_following)
            } else {
                button_follow.isSelected = true
                button_follow.text = requireContext().getString(R.string.title_mypage_follow)

            }
        }
        button_follow.setOnClickListener(FollowClickListener(this, user))
        image_avatar.setOnClickListener(this, ProfileClickLambda(this, user))
    }

    private fun setupQuestList() {
        questInSecretFileAdapter = AttachmentAdapter(SecretFileItemEventListener(this))
        recycler_quest.adapter = questInSecretFileAdapter
        // Item margins are given in dp and converted to pixels with getDp.
        recycler_quest.addItemDecoration(MarginItemDecoration(0,10.getDp(), 0, 15.getDp(), 2, false, true))
    }

    private fun showEventFinishDialog() {

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_secret_event_finish , null)
        val closeButton = view.findViewById<ImageView>(R.id.button_close)
        closeButton?.setOnClickListener(DialogDismissClickListener(this))
        val buyButton = view.findViewById<TextView>(R.id.button_buy_membership)
        buyButton?.setOnClickListener(PaymentClickListener(this))
        // The dialog is stored so onResume can dismiss it. Each call builds and shows a new
        // dialog.
        eventFinishDialog = AlertDialog.Builder(requireContext())
                .setView(view)
                .create()
        eventFinishDialog?.show()
    }

    internal fun setPayment(board: Board) {
        var isMine = false
        val userId = localRepository.getLong("lounge_user_idx_")
        // A null user_id never counts as the current user's board. For example, user_id 12 with
        // stored id 12 makes isMine true.
        if (board.user_id != null && board.user_id == userId) {
            isMine = true
        }
        // Members and the board's owner see the viewer link. Everyone else sees the use-contents
        // link, and gets the event-finish dialog when isFileOpened is true.
        if (isMemberShip == true || isMine) {
            text_go_pdf_viewer.visibility = View.VISIBLE
            text_use_contents.visibility = View.GONE
        } else {
            text_go_pdf_viewer.visibility = View.GONE
            text_use_contents.visibility = View.VISIBLE
            if (isFileOpened == true) {
                showEventFinishDialog()
            }
        }
        // Both click listeners are set whichever link is visible, so toggling visibility later (as
        // the membership observer does) needs no rebinding.
        text_use_contents.setOnClickListener(MembershipPaymentClickListener(this))

        text_go_pdf_viewer.setOnClickListener { openFileViewer(board) }
    }

    private fun setToolbar() {
        toolbar.title = getString(R.string.secretfile_detail_title)
        toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.nav_ic_back)
        (activity as AppCompatActivity?)?.let {
            it.setSupportActionBar(toolbar)
        }
        (activity as AppCompatActivity?)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupFilePreview() {
        filePreviewAdapter = ImagePreviewAdapter(requireContext())
        recycler_secret_file_preview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recycler_secret_file_preview.adapter = filePreviewAdapter
    }

    internal fun openFileViewer(board: Board) {
        // Ignore the request while a download or a loading is in progress
        if (progress_bar_file_download.visibility != View.VISIBLE) {
            if (view_loading.visibility != View.VISIBLE) {
                this.board = board
                // Only the first attachment is considered. If it is neither a PDF nor audio
                // nothing opens, yet the method still returns without falling back to the
                // previews.
                if (board.attachments != null && (board.attachments?.size ?: 0) > 0) {
                    board.attachments?.let {
                        when (it[0]) {
                            is PdfAttachment -> openPdf(it[0] as PdfAttachment)
                            is AudioAttachment -> playAudio(it[0] as AudioAttachment)
                        }
                    }
                    return
                }
                if (board.preview != null) {
                    // Only image items are shown; if the preview list has no images, the no-data
                    // message is shown instead.
                    val images = board.preview.filter { it is ImageAttachment }
                    if (images.isEmpty()) {
                        showToast(R.string.secretfile_error_no_data)
                        return
                    }
                    // The overlay gets the first image's url and has downloading turned off. Its
                    // dismiss callback closes the viewer created here.
                    val urls = images.map { it.url }
                    val overlayView = DownloadOverlayView(requireContext())
                    overlayView.setDownloadable(false)
                    overlayView.url = images[0].url
                    val imageViewer = StfalconImageViewer.Builder(requireContext(), urls) { imageView, url ->
                        GlideApp.with(requireContext()).load(url).into(imageView)
                    }
                            .withStartPosition(0)
                            .withHiddenStatusBar(true)
                            .withOverlayView(overlayView)
                            .show()
                    overlayView.onDismisslistener { imageViewer.dismiss() }
                } else {
                    showToast(R.string.secretfile_error_no_data)
                }
            }
        }
    }

    private fun openPdf(attachment: PdfAttachment) {
        pdfAttachment = attachment
        activity?.let {
            // Existing local file is reused only when isNeedUpdate returns false; in every other
            // case, including a missing file, the PDF is downloaded again before being shown.
            val pdfFile = EncryptedPdfFile(attachment)
            // Both checks use the activity's filesDir, the same directory downloadPdf writes to.
            if (pdfFile.isExistPDFFile(it.filesDir)) {
                if (!pdfFile.isNeedUpdate(localRepository)) {
                    showSecretFileViewer()
                    return
                }
            }
            downloadPdf(pdfFile)
        }
    }

    private fun downloadPdf(pdfFile: EncryptedPdfFile) {
        activity?.let {
            // When storage is short only a toast is shown and downloadId keeps its previous value.
            if (pdfFile.isEnoughStorageMemory(it.filesDir)) {
                downloadId = pdfFile.startDownload(it.filesDir, createDownloadListener())
            } else {
                it.showToast(R.string.secretfile_error_no_memory)
            }
        }
    }

    private fun createDownloadListener(): FileDownloadListener {
        return SecretFileDownloadListener(this)
    }

    private fun showSecretFileViewer() {
        activity?.let {
            // openPdf sets pdfAttachment before any path that reaches here, so this only returns
            // early if the viewer is asked for before any PDF was chosen.
            if (pdfAttachment == null) return
            val point = Point()
            // The screen size is passed to the renderer along with the attachment.
            it.windowManager.defaultDisplay.getSize(point)
            var imageViewer: StfalconImageViewer<Int>? = null
            // The renderer may emit more than once. The first result with isPreview set creates
            // the viewer, and later non-preview results replace its image list with the page
            // indices, e.g. totalPage 3 gives [0, 1, 2]. A non-preview result that arrives before
            // any viewer exists is skipped by the null check.
            pdfRenderDisposable = SecretPdfRenderer.readyForSecretFileViewer(it, it.filesDir, point, pdfAttachment!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe({ previewData ->
                        if (previewData.isPreview) imageViewer = showImageViewer(previewData) else imageViewer?.updateImages((0 until previewData.totalPage).toList())
                    }, {
                        showToast(R.string.secretfile_error_no_data)
                    })
        }
    }

    internal fun showImageViewer(previewData: SecretPdfRenderer.ConvertedBitmapsInfo): StfalconImageViewer<Int> {
        val overlayView = PdfOverlayView(requireContext())
        // The viewer's items are page indices, not bitmaps; SecretImageLoader turns each index
        // into an image using previewData.
        val builder = StfalconImageViewer.Builder<Int>(requireContext(), (0 until previewData.totalPage).toList()) { imageView, page ->
            SecretImageLoader(this, previewData).loadImage(imageView, page)
        }
        // Swipe-to-dismiss is off, so the viewer closes only through other controls. Closing it
        // also hides the loading view.
        builder.allowSwipeToDismiss(false)
                .withStartPosition(0)
                .withOverlayView(overlayView)
                .withHiddenStatusBar(true)
                .withDismissListener { hideLoading() }
                .withImageChangeListener { position -> overlayView.setIndex(position); PdfPageLogCallback(this).invoke(position) }
        val imageViewer = builder.show()
        // The listener needs the created viewer, so it is attached only after show() returns.
        overlayView.setListener(PreviewClickListener(imageViewer))
        overlayView.setPreviewData(previewData)
        return imageViewer
    }

    private fun playAudio(attachment: AudioAttachment) {
        // Audio is handed to PlayerActivity with the url and the title worked out below.
        PlayerActivity.play(requireContext(), attachment.url, getAudioTitle(attachment), false)
    }

    // Uses the title when present, otherwise the last path segment of the url
    private fun getAudioTitle(attachment: AudioAttachment): String {
        val title = attachment.title
        return if (title != null) {
            title.unescape()
        } else {
            // When the url cannot be parsed the title is an empty string.
            HttpUrl.parse(attachment.url)?.let {
                it.pathSegments().last().unescape()
            } ?: ""
        }
    }

    /**
     * Views are read with safe calls, so a call after the view is gone changes nothing. Calling
     * with only 40 shows "40 / 100", and a non-null description replaces that text.
     */
    internal fun updateDownloadProgress(progress: Int = 100, max: Int = 100, description: String? = null) {
        text_description?.visibility = View.VISIBLE
        progress_bar_file_download?.visibility = View.VISIBLE
        progress_bar_file_download?.max = max
        progress_bar_file_download?.progress = progress
        text_description?.text = "$progress / $max"
        if (description != null) {
            text_description?.text = description
        }
    }

    internal fun pdfDownloadFinish(finishedDownloadId: Int) {
        // The progress UI is hidden for every finished download, but the viewer opens only for the
        // id stored by downloadPdf. With downloadId 7, finishing id 7 opens it and finishing id 3
        // does not.
        text_description?.visibility = View.INVISIBLE
        progress_bar_file_download?.visibility = View.INVISIBLE
        if (downloadId == finishedDownloadId) {
            showSecretFileViewer()
        }
    }

    companion object {
        const val EXTRA_SECRET_FILE_DETAIL_INTRO_ARGUMENT = "extra_secret_file_detail_intro_argument"

        /**
         * All four values are packed into one parcelable argument under
         * EXTRA_SECRET_FILE_DETAIL_INTRO_ARGUMENT.
         */
        fun newInstance(secretId: Long, creatorId: Long, uniqueKeyOfImageViewer: Long, isBookmarked: Boolean): SecretFileDetailIntroFragment {
            return SecretFileDetailIntroFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SECRET_FILE_DETAIL_INTRO_ARGUMENT, SecretFileDetailIntroArgument(secretId, creatorId, uniqueKeyOfImageViewer, isBookmarked))
                }
            }
        }
    }

}
