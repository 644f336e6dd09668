/*
 * Merges the two checkbox states into one flag that is true only when both boxes are checked and
 * the fragment's image view already holds a drawable.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.widget.ImageView
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.fragment_talvaren_auth_step_two.*

internal class CheckedCombiner(
    private val fragment: TalvarenAuthStepTwoFragment
) : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(fileOk: Boolean, personalInfoOk: Boolean): Boolean {
        val image: ImageView = fragment.image_auth_file
        return fileOk && personalInfoOk && image.drawable != null
    }
}
