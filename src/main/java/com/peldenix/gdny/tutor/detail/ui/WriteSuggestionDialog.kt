/*
 * Full-screen dialog with a negative and a positive button. The positive button runs an optional
 * callback set by the host and then dismisses, while the negative button only dismisses. The style
 * is set in onCreate, the window is made title-less with a transparent background, and the buttons
 * are wired once the view exists.
 */
package com.peldenix.gdny.tutor.detail.ui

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

class WriteSuggestionDialog: DialogFragment() {

    /**
     * Read by ConfirmClickListener; if it is left null, confirming only dismisses.
     */
    internal var callBack: (() -> Unit)? = null
    fun setCallBack(listener: () -> Unit) {
        callBack = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created so that onCreateDialog picks up the full-screen
        // theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.fullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(context!!, theme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Transparent window background, so only the inflated layout is drawn.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_tutor_detail_write_suggestion, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.btn_negative).setOnClickListener(DismissClickListener(this))
        requireView().findViewById<TextView>(R.id.btn_positive).setOnClickListener(ConfirmClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
