/*
 * Builds a confirm dialog with no title bar, holding a title, a message and up to four buttons,
 * all configured through Builder. create() stores the texts in the arguments bundle and assigns
 * the click callbacks directly onto the fragment. onViewCreated reads the bundle back, fills the
 * views and hides each element whose text is null or empty. Small listener objects look up the
 * matching callback when clicked: positive and negative then dismiss the dialog, while additional
 * and terms do not.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setVisible
import kotlinx.android.synthetic.main.dialog_gdny.view.*

class ConfirmDialog : DialogFragment() {

    // Set directly by Builder.create(), not through the arguments bundle; each may stay null.
    var positiveListener: (() -> Unit)? = null
    var negativeListener: (() -> Unit)? = null
    var additionalListener: (() -> Unit)? = null
    var termsListener: (() -> Unit)? = null

    // No title bar and a transparent window background leave all visible framing to the inflated
    // layout; context!! requires the fragment to be attached.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = Dialog(context!!)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return builder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_gdny, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            val title = bundle.getString(EXTRA_TITLE)
            val content = bundle.getString(EXTRA_CONTENT)
            val positive = bundle.getString(EXTRA_POSITIVE)
            val negative = bundle.getString(EXTRA_NEGATIVE)
            view.tv_title?.text = title
            view.tv_content?.text = content
            view.btn_positive?.text = positive
            view.btn_negative?.text = negative
            // A null or empty string hides its view; e.g. a Builder that never called setTitle
            // stores null, so the title view is hidden.
            view.tv_title?.setVisible(!title.isNullOrEmpty())
            view.tv_content?.setVisible(!content.isNullOrEmpty())
            // A missing negative text hides that button and lets the positive one take over the
            // row.
            if(negative.isNullOrEmpty()) {
                view.btn_negative?.setVisible(false)
                view.btn_positive?.background = context?.getDrawable(R.drawable.rounded_left_right_bottom_rectangle_29b6f6_14)
                // Without a negative button the positive one spans from the parent's start
                val lp = view.btn_positive?.layoutParams as? ConstraintLayout.LayoutParams
                lp?.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                // Clearing startToEnd leaves the parent start as the only start constraint;
                // reassigning layoutParams makes the view apply the edited constraints.
                lp?.startToEnd = ConstraintLayout.LayoutParams.UNSET
                view.btn_positive?.layoutParams = lp
            }

            val additional = bundle.getString(EXTRA_ADDITIONAL)
            if (additional.isNullOrEmpty()) {
                view.btn_additional.setVisible(false)
            } else {
                // The additional and terms texts are underlined across their full length (start 0
                // to length, no span flags).
                val additionalText = SpannableString(additional)
                additionalText.setSpan(UnderlineSpan(), 0, additionalText.length, 0)
                view.btn_additional.text = additionalText
            }

            val terms = bundle.getString(EXTRA_IS_TERMS)
            if (terms.isNullOrEmpty()) {
                view.btn_terms.setVisible(false)
            } else {
                val termsText = SpannableString(terms)
                termsText.setSpan(UnderlineSpan(), 0, termsText.length, 0)
                view.btn_terms.text = termsText
            }
        }

        // Buttons are wired even when hidden; because each listener reads the callback field only
        // on click, callbacks assigned after the view exists still apply.
        view.btn_positive.setOnClickListener(PositiveClickListener(this))
        view.btn_negative.setOnClickListener(NegativeClickListener(this))
        view.btn_additional.setOnClickListener(AdditionalClickListener(this))
        view.btn_terms.setOnClickListener(TermsClickListener(this))
    }

    // Collects texts, callbacks and cancelability, and nothing reaches a dialog until create();
    // every setter returns this builder for chaining.
    class Builder {
        private var title: String? = null
        private var content: String? = null
        private var positiveText: String? = null
        private var positiveListener: (() -> Unit)? = null
        private var negativeText: String? = null
        private var negativeListener: (() -> Unit)? = null
        private var additionalText: String? = null
        private var additionalListener: (() -> Unit)? = null
        private var termsText: String? = null
        private var termsListener: (() -> Unit)? = null
        private var cancelable: Boolean = true

        fun setTitle(title: String) = apply { this.title = title }
        fun setContent(content: String) = apply { this.content = content }
        /**
         * Even with a null listener the button still dismisses the dialog.
         */
        fun setPositiveButton(content: String, listener: (() -> Unit)? = null) = apply {
            this.positiveText = content
            this.positiveListener = listener
        }

        fun setNegativeButton(content: String, listener: (() -> Unit)? = null) = apply {
            this.negativeText = content
            this.negativeListener = listener
        }

        fun setAdditionalButton(content: String, listener: (() -> Unit)? = null) = apply {
            this.additionalText = content
            this.additionalListener = listener
        }

        fun setTermsButton(content: String, listener: (() -> Unit)? = null) = apply {
            this.termsText = content
            this.termsListener = listener
        }

        fun setCancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        /**
         * Unset texts go into the bundle as null, which onViewCreated treats as hidden; e.g.
         * calling only setPositiveButton("OK") yields a dialog with just a full-width OK button.
         */
        fun create(): ConfirmDialog {
            val dialog = ConfirmDialog()
            dialog.arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
                putString(EXTRA_CONTENT, content)
                putString(EXTRA_POSITIVE, positiveText)
                putString(EXTRA_NEGATIVE, negativeText)
                putString(EXTRA_ADDITIONAL, additionalText)
                putString(EXTRA_IS_TERMS, termsText)
                putBoolean(EXTRA_IS_CANCELABLE, cancelable)
            }
            dialog.positiveListener = positiveListener
            dialog.negativeListener = negativeListener
            dialog.additionalListener = additionalListener
            dialog.termsListener = termsListener
            // Cancelability is applied directly on the fragment, controlling dismissal by back
            // press or outside touch, besides being stored in the bundle.
            dialog.isCancelable = cancelable
            return dialog
        }
    }

    // Bundle keys shared by create() and onViewCreated; a key changed on one side must change on
    // the other.
    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_POSITIVE = "positive"
        const val EXTRA_NEGATIVE = "negative"
        const val EXTRA_ADDITIONAL = "additional"
        const val EXTRA_IS_TERMS = "terms"
        const val EXTRA_IS_CANCELABLE = "is_cancelable"
    }
}
