/*
 * A no-title dialog with a transparent background that stays open on outside touches. It offers a
 * dismiss button and a confirm button, and the confirm button runs the callback the caller
 * registered before dismissing.
 */
package com.peldenix.gdny.tutor.result.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.peldenix.talvaren.R
import kotlinx.android.synthetic.main.dialog_tutor_request_cancel.*

class TutorRequestCancelDialog : DialogFragment() {
    // Optional action for the confirm button. It is held only on this instance, so it is not
    // restored when the dialog is recreated.
    internal var callBack: (()->Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_photo_qna_chat_review)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches cannot close the dialog, so the user must press one of the two buttons.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LayoutInflater.from(context).inflate(R.layout.dialog_tutor_request_cancel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btn_cancel.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so the caller's work starts while the dialog is still
        // attached.
        btn_request_cancel.setOnClickListener {
            callBack?.invoke()
            dismiss()
        }
    }

    // Must be called before the user taps confirm; otherwise the tap only dismisses.
    fun setCallBack(listener: () -> Unit) {
        callBack = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = TutorRequestCancelDialog().apply {
            arguments = Bundle()
        }
    }
}
