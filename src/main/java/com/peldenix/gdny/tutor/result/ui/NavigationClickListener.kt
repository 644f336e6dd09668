/*
 * Asks for confirmation with TutorRequestCancelDialog before the toolbar close button leaves the
 * result screen.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.tutor.home.ui.newIntentForTutorHomeActivity

class NavigationClickListener(private val toolbar: Toolbar, private val fragment: TutorRequestResultFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = TutorRequestCancelDialog.newInstance()

        // Runs when the dialog invokes callBack: outside global mode it opens the tutor home for
        // the concernId argument and the view model's category name, then goes back; with no
        // arguments nothing happens.
        dialog.callBack = {
            if (!fragment.localRepository.isGlobal()) {
                fragment.arguments?.let {
                    fragment.startActivity(
                        toolbar.context.newIntentForTutorHomeActivity(
                            concernId = it.getLong("concernId"),
                            concernName = fragment.tutorResultViewModel.getCategoryName())
                    )
                    fragment.activity?.onBackPressed()
                }
            } else {
                fragment.activity?.onBackPressed()
            }
        }
        // Shown in the child fragment manager, tagged with the dialog class name.
        dialog.show(fragment.childFragmentManager, TutorRequestCancelDialog::class.java.name)
    }
}
