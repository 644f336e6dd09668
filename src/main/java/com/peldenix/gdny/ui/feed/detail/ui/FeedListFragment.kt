/*
 * Shows a single board post in a fragment. BoardViewModel's board LiveData is observed on the view
 * lifecycle, and each emission goes through BoardObserver, which stores it in feedItem and calls
 * bindHeader, bindQnaBody and bindHashTags in that order. The bind methods read only feedItem and
 * look up views with view!!, so they must run while the view exists. The more button opens an
 * options dialog whose items depend on the poster's UserType. The confirm dialogs and the image
 * viewer pass their results to listener classes that call back into this fragment.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.os.Bundle
import android.text.format.DateUtils
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import app.base.ErrorStateHandler
import app.board.viewmodel.BoardViewModel
import com.stfalcon.imageviewer.StfalconImageViewer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.extensions.convertHtml
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.loadImage
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.toTagsString
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FeedListFragment: Fragment(), ErrorStateHandler {

    companion object {

    }

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onCreate from the injected factory and scoped to this fragment, not to the
     * activity.
     */
    internal lateinit var viewModel: BoardViewModel

    /**
     * Null until BoardObserver delivers the first board; the bind and menu methods read it only
     * through safe calls.
     */
    internal var feedItem: FeedViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before viewModelFactory is read below; without it, that lateinit access throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory)[BoardViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qna_module_photo, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner stops delivery after onDestroyView, so the bind methods' view!!
        // calls are not reached without a view.
        viewModel.board.observe(viewLifecycleOwner, BoardObserver(this))
    }

    /**
     * Compares updated_at, as epoch milliseconds, against now minus one day; a null item or
     * timestamp becomes 0 and never counts. For example, a post updated 23 hours ago shows the
     * badge and one updated 25 hours ago does not.
     */
    private fun isRecentlyUpdated(): Boolean = (feedItem?.updated_at  ?: 0L) >= (System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS)

    internal fun bindQnaBody() {
        view!!.findViewById<ImageView>(R.id.iv_new_badge).visibility = if (isRecentlyUpdated()) View.VISIBLE else View.GONE
            // A null body_json skips both branches and leaves the title and the dynamic layout as
            // they were.
            feedItem?.body_json?.let {
                if(it.isNotEmpty()) {
                    view!!.findViewById<TextView>(R.id.qna_module_title).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(R.id.layout_dynamic).visibility = View.VISIBLE
                    // The old children are removed first, so BodyInflateTask, posted 500 ms later
                    // on this thread's looper, starts from an empty container.
                    view!!.findViewById<LinearLayout>(R.id.layout_dynamic).removeAllViews()
                    android.os.Handler().postDelayed(BodyInflateTask(this),500)
                } else {
                    // Plain-body path: the body is rendered from HTML and any web URLs in it
                    // become clickable.
                    view!!.findViewById<TextView>(R.id.qna_module_title).visibility = View.VISIBLE
                    view!!.findViewById<LinearLayout>(R.id.layout_dynamic).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.qna_module_title).text = feedItem?.body.convertHtml()
                    Linkify.addLinks(view!!.findViewById<TextView>(R.id.qna_module_title), Linkify.WEB_URLS)
                }
            }

        // Skipped when body_json is empty, so the HTML-rendered title set above is kept.
        if (feedItem?.body_json?.isEmpty() != true) {
            view!!.findViewById<TextView>(R.id.qna_module_title).text = feedItem?.body
        }

        val ivPhoto = view!!.findViewById<AppCompatImageView>(R.id.iv_photo)
        // The let yields Unit when a first poll item exists and null when poll_items is null or
        // empty; that result goes to ifNull along with HideViewAction for the photo.
        feedItem?.poll_items?.firstOrNull()?.let {
            ivPhoto.loadImage(it.image, R.drawable.ic_img_module_type_a_default)
            ivPhoto.setOnClickListener(ImageClickListener(it, ivPhoto, this))
        } ifNull HideViewAction(ivPhoto)

        // Also set in bindHashTags, which runs after this method and decides the visibility as
        // well.
        view!!.findViewById<TextView>(R.id.qna_module_hash_tag).text =  feedItem?.board_tags?.toTagsString()
        view!!.findViewById<ImageView>(R.id.qna_module_more).setOnClickListener { showMoreMenu() }
    }


    /**
     * An empty tag list hides the view and returns; a null list leaves whatever bindQnaBody set.
     */
    internal fun bindHashTags() {
        view!!.findViewById<TextView>(R.id.qna_module_hash_tag).apply {
            feedItem?.board_tags?.let {
                if(it.isEmpty()) {
                    visibility = View.GONE
                    return
                }
                visibility = View.VISIBLE
                text = it.toTagsString()
            }
        }
    }

    internal fun bindHeader() {
        view!!.findViewById<ImageView>(R.id.iv_avatar).loadImageByCircle(feedItem?.avatar, R.drawable.ic_userprofile_default)
        view!!.findViewById<TextView>(R.id.qna_module_nick_name).text = feedItem?.nickname ?: ""
        // With goals ["Math"], this gives "Math · <time>"; with no goals it falls back to
        // category_name. context!! throws if the fragment is detached.
        view!!.findViewById<TextView>(R.id.qna_module_date).text = String.format("%s · %s", feedItem?.goals?.firstOrNull() ?: feedItem?.category_name, feedItem?.updated_at.toDateTimeForHomeAndAlarm(context!!))
    }

    internal fun showMoreMenu() {
        // Teacher2 and Admin get only report, Expert and Student get delete and report, and Guest
        // gets edit and delete; any other type, or a null feedItem, shows nothing.
        when(feedItem?.userType) {
            is UserType.Teacher2, is UserType.Admin -> {
                showOptionsDialog(arrayListOf(
                        getString(R.string.action_accuse)
                ))
            }
            is UserType.Expert, is UserType.Student -> {
                showOptionsDialog(arrayListOf(
                        R.string.feed_more_dialog_delete.toResIdString(),
                        R.string.action_accuse.toResIdString()
                ))
            }
            is UserType.Guest -> {
                showOptionsDialog(arrayListOf(
                        R.string.feed_more_dialog_editor.toResIdString(),
                        R.string.feed_more_dialog_delete.toResIdString()
                ))
            }
            else -> {}
        }
    }

    private fun showOptionsDialog(options: List<CharSequence>?) {
        // Does nothing when the fragment has no activity.
        activity?.let {
            AlertDialog.Builder(it).
                    // The chosen label decides the action (edit, delete or report), since the
                    // items differ per user type
                    setItems(options?.toTypedArray(), MoreDialogClickListener2(this, options)).show()
        }
    }


    /**
     * Cancel only closes the dialog; confirm hands boardId, which may be null, to
     * ReportConfirmListener. context!! throws if the fragment is detached.
     */
    internal fun showReportConfirmDialog(boardId: Long?) {
        AlertDialog.Builder(context!!).
                setTitle(R.string.feed_more_dialog_report.toResIdString()).
                setMessage(R.string.feed_report_confirm.toResIdString()).
                setNegativeButton(R.string.dialog_cancel.toResIdString(), null).
                setPositiveButton(R.string.dialog_confirm.toResIdString(), ReportConfirmListener(this, boardId)).create().show()
    }

    /**
     * Same shape as the report dialog, except that confirm goes to DeleteConfirmListener.
     */
    internal fun showDialogConfirm(boardId: Long?) {
        AlertDialog.Builder(context!!).
                setMessage(R.string.feed_delete_confirm.toResIdString()).
                setNegativeButton(R.string.dialog_cancel.toResIdString(), null).
                setPositiveButton(R.string.dialog_confirm.toResIdString(), DeleteConfirmListener(this, boardId)).
                create().
                show()
    }

    internal fun showImageViewer(url: String?, filename: String?) {
        // Silently skipped when there is no context.
        context?.let { context ->
            val overlayView = DownloadOverlayView(context).apply {
                this@apply.url = url
                this@apply.filename = filename
                setIndicator(false)
                setDownloadable(true)
            }
            // The viewer holds only this one URL, so start position 0 is its only item.
            val viewer = StfalconImageViewer.Builder(context, listOf(url), GlideContextImageLoader(context))
                    .withStartPosition(0)
                    .withHiddenStatusBar(true)
                    .withOverlayView(overlayView)
                    .show()
            // Wired after show because the dismiss action needs the viewer instance that show
            // returns.
            overlayView.onDismisslistener(DialogDismissAction(viewer))
        }
    }

}
