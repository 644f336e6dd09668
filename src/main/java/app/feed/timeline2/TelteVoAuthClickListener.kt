/*
 * Gates the photo Q&A list on the user's authentications. If they contain the current category id,
 * a stored tutorial flag picks between opening the list and opening the master guide. Otherwise a
 * toast naming the category explains that only masters can open it.
 */
package app.feed.timeline2

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

class TelteVoAuthClickListener(val fragment: TelteVoHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens until the view model has loaded the authentications
        val authentications = fragment.viewModel?.authentications?.value ?: return
        if (authentications.contains(fragment.viewModel?.categoryId)) {
            // The flag defaults to false, so without a stored value the master guide opens instead
            // of the list.
            if (fragment.localRepository.getBoolean("PHOTO_QNA_TUTORIAL_IS_OPEN", false)) {
                fragment.openAlteRioList()
            } else {
                fragment.openMasterGuide()
            }
        } else {
            // The category name fills the localized message template.
            fragment.showToast(
                String.format(
                    fragment.getString(R.string.title_qna_open_only_master),
                    fragment.viewModel?.categoryName
                )
            )
        }
    }
}
