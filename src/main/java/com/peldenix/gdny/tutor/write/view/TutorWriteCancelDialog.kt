/*
 * Shows a two-button dialog. btn_afterwards only closes it, while btn_completed first runs the
 * callback given to setCallBack and then closes it. The callback is optional: if none was set,
 * btn_completed just dismisses.
 */
package com.peldenix.gdny.tutor.write.view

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

class TutorWriteCancelDialog : DialogFragment() {
    private var callBack: (() -> Unit)? = null

    companion object {
        fun newInstance(): TutorWriteCancelDialog {
            val fragment = TutorWriteCancelDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Builds a plain dialog with no title bar and a transparent window background, so the inflated
     * layout's own shape is what shows. Touches outside the dialog do not dismiss it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(context!!).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_tutor_write_cancel, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.btn_afterwards)
            .also { btn ->
                btn.setOnClickListener {
                    dismiss()
                }
            }

        requireView().findViewById<TextView>(R.id.btn_completed)
            .also { btn ->
                btn.setOnClickListener {
                    callBack?.invoke()
                    dismiss()
                }
            }
    }

    /**
     * The listener is stored only in this instance's field, so it must be set on the same instance
     * that is shown, before a button is tapped.
     */
    fun setCallBack(listener: () -> Unit) {
        callBack = listener
    }
}
