/*
 * Shows a dialog with no title and a transparent window background, reporting a successful tutor
 * request. The owner registers a callback with setCallBack. SuccessClickListener runs that
 * callback and dismisses the dialog when the button is tapped. SuccessDismissListener is attached
 * to the dialog and runs the callback on every dismissal, including the one the button causes.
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

class TutorRequestSuccessDialogFragment : DialogFragment() {

    /**
     * Stays null unless setCallBack is called, and both listeners skip it while it is null.
     */
    internal var callback : (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(context!!).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(R.layout.dialog_tutor_request_success)
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Taps outside the dialog do not cancel it.
            this.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_tutor_request_success, container)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dialog is null when the fragment is not shown as a dialog, and then no dismiss listener
        // is set.
        dialog?.setOnDismissListener(SuccessDismissListener(this))
        requireView().findViewById<TextView>(R.id.btn_completed)
            .setOnClickListener(SuccessClickListener(this))
    }

    fun setCallBack(listener: () -> Unit) {
        callback = listener
    }

    companion object {
        fun newInstance() = TutorRequestSuccessDialogFragment().apply {
            arguments = Bundle()
        }
    }

}
