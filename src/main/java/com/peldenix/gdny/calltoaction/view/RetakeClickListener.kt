/*
 * On click, sets up the parent CTA fragment's camera to restart, then removes the answers fragment
 * from its activity when it is attached.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View
import com.peldenix.gdny.util.extensions.removeFragment

class RetakeClickListener(val parentFragment:AlteRioAnswersFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        parentFragment.parentCTAFragment.setupCameraToRestart()
        parentFragment.activity?.removeFragment(parentFragment)
    }
}
