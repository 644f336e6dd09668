/*
 * Runs the option at the clicked index with the fragment's current activity, then dismisses the
 * dialog. The index matches because popupDialog builds the items from the same array in the same
 * order.
 */
package app.activity

import android.content.DialogInterface
import androidx.fragment.app.Fragment

class PopupItemClickListener(private val options : Array<CallToActionLauncher.CallToActionOption>,
                                     private val requestCode: Int?,
                                     private val fragment: Fragment,
                                     private val question: String,
                                     private val allowText: Boolean) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        options[i].run(fragment.activity, fragment, question, allowText)
        di?.dismiss()
    }
}
