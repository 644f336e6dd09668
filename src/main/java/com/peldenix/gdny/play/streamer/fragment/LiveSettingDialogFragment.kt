/*
 * Once the view exists, onViewCreated wires the setup layout's close button, category row, title
 * field and start button, in that order. The category starts from the interest id and name stored
 * in localRepository and is replaced in memory when the user picks one from categoryDialog. The
 * start button hands the current interestId and title text to completeListener, which a caller
 * must set through setOnCompleteListener first. Closing with the X behaves like a back press in
 * LiveSettingDialog: the dialog is dismissed and the activity finished.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment

import app.consulting.members.AppActivity

import com.peldenix.talvaren.R
import com.peldenix.gdny.play.streamer.StreamerActivity
import com.peldenix.gdny.repository.local.LocalRepository

/**
 * Full-screen setup dialog that collects a category and a title and reports them through
 * completeListener. A dialog the system recreates is given no repository, and uses its
 * StreamerActivity's.
 */
class LiveSettingDialogFragment(localRepository: LocalRepository?) : DialogFragment() {
    constructor() : this(null)

    /**
     * Resolved lazily, so the cast to StreamerActivity happens on first use in bindCategory, when
     * the fragment is attached; a host of another type throws ClassCastException there.
     */
    private val localRepository: LocalRepository by lazy { localRepository ?: (requireActivity() as StreamerActivity).localRepository }

    companion object {
        const val FRAGMENT_CATEGORY = 0
        const val FRAGMENT_CATEGORY_NEWS = 1
        const val FRAGMENT_ORIENTATION = 2
    }

    internal val categoryDialog: AppActivity = AppActivity.newInstance()

    internal var completeListener: ((interestId: Long, title: String) -> Unit)? = null
    /**
     * Holds the stored interest id after bindCategory, then the last picked category; the start
     * button sends whatever value is current.
     */
    internal var interestId: Long = 0L

    private fun bindCategory() {
        interestId = localRepository.getLong("interest_id")
        requireView().findViewById<TextView>(R.id.tv_category)?.apply {
            text = localRepository.get("interest_name")
        }
        // A picked category only updates this field and the label; the listener does not write it
        // back to localRepository.
        categoryDialog.setOnCategoryClickListener { interest ->
            interestId = interest.id
            requireView().findViewById<TextView>(R.id.tv_category)?.apply {
                text = interest.name
            }
        }
        requireView().findViewById<LinearLayout>(R.id.layout_category)?.setOnClickListener {
            // showNow commits the category dialog on the child fragment manager right away instead
            // of scheduling the transaction.
            categoryDialog.showNow(childFragmentManager, AppActivity::class.java.simpleName)
        }
    }

    private fun bindCloseButton() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            activity?.finish()
        }
    }

    private fun bindStartButton() {
        requireView().findViewById<Button?>(R.id.btn_live_start)?.setOnClickListener {
            // The title is read when the button is clicked, so the listener always gets the
            // field's current text; with no listener set, the click does nothing.
            completeListener?.invoke(interestId, requireView().findViewById<EditText>(R.id.et_streaming_title).text.toString())
        }
    }

    private fun bindTitleInput() {
        requireView().findViewById<EditText?>(R.id.et_streaming_title)?.apply {
            addTextChangedListener(LiveButtonWatcher(this@LiveSettingDialogFragment))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached; LiveSettingDialog gives the back key
        // the same dismiss-and-finish behaviour as the close button.
        return LiveSettingDialog(this, activity!!, R.style.fullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_live_setting, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every bind step calls requireView, so these calls must stay here, after the view has
        // been created.
        bindCloseButton()
        bindCategory()
        bindTitleInput()
        bindStartButton()
    }

    fun setOnCompleteListener(listener: (interestId: Long, title: String) -> Unit) {
        completeListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
