/*
 * Shows the category picker dialog when clicked. Picking a category saves its id, name and photo
 * Q&A flag to local storage and refreshes the view model's category data. If the fragment's goal
 * check passes, it launches the goal popup screen.
 */
package app.feed.timeline2

import android.view.View
import app.consulting.members.AppActivity
import com.peldenix.gdny.interest.ui.HomeNewRecommendSelectActivity
import com.peldenix.gdny.interest.ui.newIntentForHomeNewRecommendSelectActivity

class CategoryDialogOpenListener(private val fragment: TelteVoHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = AppActivity.newInstance()
        dialog.run {
            setOnCategoryClickListener { interest ->
                fragment.localRepository.save("interest_id", interest.id)
                fragment.localRepository.save("interest_name", interest.name)
                // A null use_photo_qna value is saved as true.
                fragment.localRepository.save("INTEREST_TYPE_STUDY",interest.use_photo_qna ?: true)
                fragment.viewModel?.setCategoryData()
                if (fragment.checkInterestGoal(interest)) {
                    dialog.activity?.let {
                        // The request code 2 result is delivered to the dialog's activity. If the
                        // dialog has no activity, nothing is started.
                        it.startActivityForResult(
                            it.newIntentForHomeNewRecommendSelectActivity(
                                HomeNewRecommendSelectActivity.VIEW_TYPE_GOAL_POPUP
                            ), 2
                        )
                    }
                }
            }
            // The dialog is attached synchronously under the fragment's child fragment manager.
            showNow(fragment.childFragmentManager, AppActivity::class.java.simpleName)
        }
    }
}
