/*
 * Shows a dialog where the user picks a star rating and writes a review. The caller sets the title
 * and a callback before the dialog is shown. ReviewSubmitClickListener reads the rating and text
 * from this fragment's view, passes them to that callback and then dismisses the dialog.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.peldenix.talvaren.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class ReviewDialogFragment : DaggerDialogFragment() {
    companion object {
        fun newInstance(): ReviewDialogFragment {
            return ReviewDialogFragment()
        }
    }
    private var title:String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Receives the star count as a Long and the review text; while it is null, submitting only
     * closes the dialog.
     */
    internal var event: ((Long, String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_qna_chat_review)
            // A transparent window background lets the layout's own background set the dialog's
            // look.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Taps outside the dialog do not dismiss it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = LayoutInflater.from(context).inflate(R.layout.dialog_qna_chat_review, container, false)


    override fun onResume() {
        super.onResume()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each newly created view starts the form at five stars and an empty text box, so a new
        // dialog shows fresh input.
        view.findViewById<RatingBar>(R.id.ratingBar).rating = 5.0f
        view.findViewById<EditText>(R.id.et_review).apply { text.clear() }
        // A title that was never set stays null, so the TextView shows no text.
        view.findViewById<TextView>(R.id.tv_review_title).apply{ text = title}

        view.findViewById<TextView>(R.id.btn_completed).apply {
            setOnClickListener(ReviewSubmitClickListener(this@ReviewDialogFragment))
        }
    }

    fun setEvent(listener: (Long, String) -> Unit)  {
        event = listener
    }

    fun setTitle(msg:String?) {
        title = msg
    }


}
