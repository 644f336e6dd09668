/*
 * Keeps the auth screen's step indicator in step with the child fragment currently in the
 * container. Each back-stack change sets the progress bar to 1 or 2 and enables only the matching
 * step title.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.peldenix.talvaren.R

class AuthStepBackStackListener(
    private val fragment: TalvarenAuthFragment
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // Any other fragment, or an empty container, leaves the indicator unchanged. requireView
        // throws if the parent fragment has no view when the stack changes.
        when (fragment.childFragmentManager?.findFragmentById(R.id.container)) {
            is TalvarenAuthStepOneFragment -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.progress_auth_step).progress = 1

                (fragment.requireView().findViewById<TextView>(R.id.text_step1_title)).isEnabled = true
                (fragment.requireView().findViewById<TextView>(R.id.text_step2_title)).isEnabled = false
            }

            is TalvarenAuthStepTwoFragment -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.progress_auth_step).progress = 2
                (fragment.requireView().findViewById<TextView>(R.id.text_step1_title)).isEnabled = false
                (fragment.requireView().findViewById<TextView>(R.id.text_step2_title)).isEnabled = true
            }
        }
    }

}
