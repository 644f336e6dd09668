/*
 * Opens the photo Q&A preview on click if the category type is true, and shows a toast otherwise.
 */
package app.feed.timeline2

import android.view.View
import cta.preview.PreviewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

class TelteVoSecondaryClickListener(private val fragment: TelteVoHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null view model or null categoryType fails this check and takes the toast branch.
        if(fragment.viewModel?.categoryType == true) {
            fragment.openCallToAction(PreviewType.QA_PHOTO)
        } else {
            fragment.showToast(fragment.getString(R.string.category_selector_photo_qna_use_check))
        }
    }
}
