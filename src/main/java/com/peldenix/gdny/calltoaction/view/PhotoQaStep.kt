/*
 * Each step carries an optional title string id and a retake flag, and its run reshapes the
 * CallToActionFragment's panels by toggling visibility and heights of its layout groups.
 * CHOOSE_SUBJECT shows the picker, ANALYZING swaps it for the analyzing view, SUCCESS slides the
 * answers in, FAILURE swaps analyzing for the failure view, and RESTART hides the picker and
 * answers and shows the panel again. Only FAILURE sets retake to true, and only CHOOSE_SUBJECT and
 * ANALYZING have titles. Most lookups use view?, so they are skipped when the fragment has no
 * view, but RESTART's requireView calls throw in that case.
 */
package com.peldenix.gdny.calltoaction.view

import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.widget.view.layout.animation.setHeightWithAnimation
import app.widget.view.layout.animation.setLayoutHeight
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.dp

/**
 * Enum Steps to modify [CallToActionFragment]'s UI
 */
enum class PhotoQaStep(val titleId: Int? = null, val retake: Boolean = false) {

    /**
     * Show the subject picker
     */
    CHOOSE_SUBJECT(titleId = R.string.cta_photo_qa_step_subject, retake = false) {

        /**
         * Make the picker and header visible and animate their height
         */
        override fun run(fragment: CallToActionFragment) {

            // The panel is made INVISIBLE rather than GONE, so it keeps its space in the layout
            // while the picker shows.
            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_picker_and_header)?.isVisible =
                true

            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_analyzing_and_failure)?.isVisible =
                false

            fragment.view?.findViewById<ViewGroup>(R.id.constraint_panel)?.visibility =
                View.INVISIBLE

            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_picker_and_header)
                ?.setHeightWithAnimation(
                    500L, 200.dp
                )
        }
    },

    /**
     * Show the analyzing loading
     */
    ANALYZING(titleId = R.string.cta_photo_qa_step_analyzing, retake = false) {

        /**
         * Hide the header and picker, show the loading and set height according to the loading
         */
        override fun run(fragment: CallToActionFragment) {

            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_picker_and_header)
                ?.setHeightWithAnimation(
                    500L, 0
                )

            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_picker_and_header)
                ?.isVisible = false

            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_analyzing_and_failure)
                ?.isVisible = true

            fragment.view?.findViewById<ViewGroup>(R.id.constraint_analyzing_and_failure)?.background =
                null

            // Inside the shared container, analyzing and failure are exclusive: this step shows
            // analyzing, and FAILURE flips them.
            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_analyzing)?.isVisible =
                true

            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_failure)?.isVisible =
                false
        }
    },

    /**
     * Hide all loading and show the answers.
     */
    SUCCESS(titleId = null, retake = false) {

        /**
         * Hides the loading and shows the answers
         */
        override fun run(fragment: CallToActionFragment) {

            fragment.hideLoading()

            fragment.view?.findViewById<ConstraintLayout>(R.id.fragment_answers)
                ?.let {
                    // The transition is begun before the visibility and constraint changes so that
                    // those changes animate as a slide from the bottom within constraint_root.
                    TransitionManager.beginDelayedTransition(
                        fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_root),
                        Slide(Gravity.BOTTOM)
                    )

                    // The answers view is made visible and pinned to the parent's top; RESTART
                    // reverses both by hiding it and anchoring its top to constraint_bottom.
                    it.visibility = View.VISIBLE

                    (it.layoutParams as? ConstraintLayout.LayoutParams)?.topToTop =
                        ConstraintLayout.LayoutParams.PARENT_ID
                }
        }
    },

    /**
     * Show the failure view
     */
    FAILURE(titleId = null, retake = true) {

        /**
         * Hide the analyzing loading and show a failure view
         */
        override fun run(fragment: CallToActionFragment) {

            // FAILURE only changes the inner views and the container height, so it relies on the
            // analyzing/failure container already being visible, as ANALYZING leaves it.
            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_analyzing)
                ?.isVisible = false

            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_failure)
                ?.isVisible = true

            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_analyzing_and_failure)
                ?.setHeightWithAnimation(
                    500L, 200.dp
                )
        }
    },

    /**
     * Gets to the initial state
     */
    RESTART(titleId = null, retake = false) {

        /**
         * Hide the picker and the answers, show the panel and reset the heights
         */
        override fun run(fragment: CallToActionFragment) {

            // RESTART calls setLayoutHeight rather than setHeightWithAnimation, with 40.dp for the
            // picker and 0 for the analyzing/failure container, while hiding the picker and
            // showing the panel again.
            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_picker_and_header)
                ?.setLayoutHeight(
                    40.dp
                )

            fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_picker_and_header)
                ?.isVisible = false

            // requireView throws if the fragment has no view, unlike the view? lookups above.
            fragment.requireView().findViewById<ViewGroup>(R.id.constraint_panel).visibility =
                View.VISIBLE

            fragment.requireView().findViewById<ConstraintLayout>(R.id.constraint_analyzing_and_failure)
                .setLayoutHeight(
                    0
                )

            fragment.view?.findViewById<ConstraintLayout>(R.id.fragment_answers)?.let {

                // GONE rather than INVISIBLE, so the answers take no space while hidden.
                it.visibility = View.GONE

                (it.layoutParams as? ConstraintLayout.LayoutParams)?.topToTop = fragment.requireView()
                    .findViewById<ViewGroup>(R.id.constraint_bottom).id
            }
        }
    };

    /**
     * Trigger the behavior for the step
     */
    abstract fun run(fragment: CallToActionFragment)
}
