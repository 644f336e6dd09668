/*
 * Shows a bottom sheet of comments for the media in the activity's MediaViewModel, with an input
 * field for posting and a long-press menu to copy or delete. onCreate takes the shared view model
 * and reads the id of the comment to mark from the arguments. onViewCreated then wires the close
 * button, the comments observer and the input streams. Every Rx subscription goes into one
 * CompositeDisposable, which onDestroyView clears. CommentActionListener sends adapter events back
 * through showMenuDialog, openProfile, viewModel and commentAdapter.
 */
package com.peldenix.gdny.play.vod.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.vod.di.MediaViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.play.vod.adapter.VODCommentListAdapter
import com.peldenix.gdny.repository.legacy.model.Comment
import com.peldenix.gdny.util.extensions.filterRapidClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.layout_vod_bottom_sheet_chat.*

class CommentDialogFragment: BottomSheetDialogFragment() {
    // Obtained from the activity scope, so it is shared with anything else that gets
    // MediaViewModel from the same activity.
    internal var viewModel: MediaViewModel? = null
    internal var commentAdapter: VODCommentListAdapter? = null
    private val disposables = CompositeDisposable()
    // Passed to setData with each non-empty list; it stays -1 when no argument was given.
    internal var commentId: Long = -1L
    private val adapterListener = CommentActionListener(this)

    companion object {
        fun newInstance(commentId: Long) = CommentDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("EXTRA_COMMENT_ID", commentId)
            }
        }
    }

    // Only the author of a comment gets the delete action
    private fun menuItems(comment: Comment, viewModel: MediaViewModel): List<CharSequence> {
        return if (comment.user_id == viewModel.myUserIdx)
            arrayListOf<CharSequence>(getString(R.string.action_copy), getString(R.string.action_delete), getString(R.string.action_cancel))
        else
            arrayListOf<CharSequence>(getString(R.string.action_copy), getString(R.string.action_cancel))
    }

    private fun clearCommentInput() {
        et_comment.text.clear()
        et_comment.clearFocus()
        val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et_comment?.windowToken, 0)
    }
    private fun bindInputEvents() {
        // textChanges emits the current text on subscribe, so the send icon starts disabled for an
        // empty field. Errors are dropped by IgnoreErrorConsumer.
        val textChangeSubscription = et_comment.textChanges().observeOn(AndroidSchedulers.mainThread()).subscribe({
            iv_enter?.isEnabled = it.isNotEmpty()
        }, IgnoreErrorConsumer)
        disposables += textChangeSubscription

        val clickSubscription = iv_enter.clicks().filterRapidClicks {
            // The text is read before clearCommentInput empties the field. The field is cleared
            // again when the comments LiveData next emits.
            viewModel?.addComment(text = et_comment.text.toString())
            clearCommentInput()
        }
        disposables += clickSubscription
    }
    private fun setupCommentList(){
        commentAdapter = VODCommentListAdapter(adapterListener)
        recycler_comments.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler_comments.adapter = commentAdapter
        viewModel?.let {
            // Each emission clears the input, hides tv_empty and empties the adapter. The adapter
            // is then refilled with commentId only for a non-null, non-empty list, so an empty
            // list leaves the adapter empty.
            it.comments?.observe(this, Observer {
                clearCommentInput()
                tv_empty.visibility = View.GONE
                commentAdapter?.setData(null)
                if (it == null || it.isEmpty()) {
                    return@Observer
                }
                commentAdapter?.setData(it, commentId)
            })
        }
    }

    private fun setupHeaderAndClose() {
        tv_title.text = getString(R.string.master_overlay_title_chat)
        val disposable = iv_close.clicks().filterRapidClicks { dismiss() }
        disposables += disposable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis branch throws only when the fragment has no activity.
        viewModel = activity?.let { ViewModelProviders.of(it).get(MediaViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
        // commentId keeps -1 when there are no arguments or the key is missing.
        arguments?.let { commentId = it.getLong("EXTRA_COMMENT_ID", -1L) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        // The show listener expands the sheet and makes it non-hideable.
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_vod_bottom_sheet_chat, container, false)
    }

    override fun onDestroyView() {
        // clear() disposes the view subscriptions but leaves the container reusable, so a later
        // onViewCreated can add new ones.
        disposables.clear()
        super.onDestroyView()
        clearCommentInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These steps read synthetic view properties, so they run only after onCreateView has
        // inflated the layout.
        setupHeaderAndClose()
        setupCommentList()
        bindInputEvents()
    }
    fun showMenuDialog(comment: Comment) {
        val id = comment.id
        viewModel?.let {
            val items = menuItems(comment, it)
            AlertDialog.Builder(context).setItems(items.toTypedArray()) { dialog, index ->
                val action = items[index]
                // Actions are matched by label text rather than index, so one handler serves both
                // menus even though Delete appears only for the user's own comments.
                if (action == getString(R.string.action_copy)) {
                    copyToClipboard(comment.body)
                } else if (action == getString(R.string.action_delete)) {
                    // Only the request is made here; the adapter is not changed locally.
                    viewModel?.deleteComment(id)
                }
                dialog.dismiss()
            }.show()
        }
    }
    private fun copyToClipboard(s: String?) {
        val clipboard: ClipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", s)
        clipboard.setPrimaryClip(clip)
    }

    internal fun openProfile(userId: Long?) {
        // Does nothing when the fragment is detached or the comment has no user id.
        activity?.let { context ->
            userId?.let {
                context.startActivity(context.newIntentForProfileActivity(it))
            }
        }
    }
}
