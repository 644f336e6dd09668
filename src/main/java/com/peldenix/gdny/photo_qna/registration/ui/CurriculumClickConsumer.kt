/*
 * Opens the curriculum spinner's dropdown when its row is clicked, by calling performClick on the
 * spinner inside layout_curriculum; requireView throws if the fragment's view no longer exists.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class CurriculumClickConsumer(private val fragment: AlteRioRegisterFragment)  : Consumer<Unit> {
    override fun accept(u: Unit?) {
        fragment
                .requireView()
                .findViewById<ConstraintLayout>(R.id.layout_curriculum)
                .findViewById<AppCompatSpinner>(R.id.spinner)
                .performClick()
    }
}
