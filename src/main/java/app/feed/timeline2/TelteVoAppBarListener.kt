/*
 * Swaps the background of the constraintLayout11 view as the app bar changes state. It uses plain
 * white when fully collapsed and a rounded-top white shape otherwise. Scroll offsets are ignored.
 */
package app.feed.timeline2

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.AppBarLayoutOffsetStateChangedListener
import timber.log.Timber

class TelteVoAppBarListener(val fragment: TelteVoHomeFragment) : AppBarLayoutOffsetStateChangedListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {

        Timber.d("State : $state")

        // Any state other than COLLAPSED gets the rounded drawable.
        if (state == State.COLLAPSED) {
            // requireView throws when the fragment has no view, so this listener must only fire
            // while the view exists.
            fragment.requireView().findViewById<ConstraintLayout>(R.id.constraintLayout11).background = fragment.resources.getDrawable(R.color.white,null)
        } else {
            fragment.requireView().findViewById<ConstraintLayout>(R.id.constraintLayout11).background = fragment.resources.getDrawable(R.drawable.rounded_top_rectangle_white,null)
        }
    }


    override fun onScrolled(appBarLayout: AppBarLayout, offset: Int) {
    }
}
