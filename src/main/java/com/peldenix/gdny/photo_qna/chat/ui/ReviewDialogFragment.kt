/*
 * Presents a borderless, titleless review dialog whose two buttons both simply dismiss it. Dagger
 * injects viewModelFactory when the fragment attaches, and onViewCreated then uses it to obtain
 * the chat view model.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.teltevo.upload.TelteVoChatViewModel
import com.peldenix.talvaren.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class ReviewDialogFragment : DaggerDialogFragment() {
    /**
     * Filled in by Dagger during attachment; reading it before injection throws an
     * uninitialized-property exception.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TelteVoChatViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires the fragment to be attached; context!! throws otherwise.
        val dialog = Dialog(context!!)

        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_photo_qna_chat_review)
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the dialog no longer dismiss it, but the back key can still cancel it.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.dialog_photo_qna_chat_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this as the owner scopes the model to this dialog's own ViewModelStore, so it is
        // not shared with other owners.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TelteVoChatViewModel::class.java)

        requireView().findViewById<TextView>(R.id.btn_afterwards).run {
            setOnClickListener(AfterwardsClickListener(this@ReviewDialogFragment))
        }

        requireView().findViewById<TextView>(R.id.btn_completed).run {
            setOnClickListener(CompletedClickListener(this@ReviewDialogFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
