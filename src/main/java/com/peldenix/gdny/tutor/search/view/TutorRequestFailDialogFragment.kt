/*
 * Shows a dialog with no title and a transparent window background, reporting a failed tutor
 * request. The owner can set a no-argument callback with setCallBack before showing it. The
 * completion button hands the fragment to RequestFailClickListener, which runs that callback and
 * then dismisses the dialog.
 */
package com.peldenix.gdny.tutor.search.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.peldenix.talvaren.R

class TutorRequestFailDialogFragment : DialogFragment() {

    /**
     * Null until setCallBack runs, and the click listener skips the call while it is null.
     */
    internal var callback : (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(context!!).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(R.layout.dialog_tutor_request_fail)
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Taps outside the dialog do not cancel it.
            this.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_tutor_request_fail, container)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView throws when there is no view, but onCreateView has just returned one.
        requireView().findViewById<TextView>(R.id.btn_completed)
                .setOnClickListener(RequestFailClickListener(this))

    }

    fun setCallBack(listener: () -> Unit) {
        callback = listener
    }

    companion object {
        fun newInstance() = TutorRequestFailDialogFragment().apply {
            arguments = Bundle()
        }
    }

}
