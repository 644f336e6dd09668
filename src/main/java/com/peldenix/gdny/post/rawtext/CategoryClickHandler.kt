/*
 * Click callback that opens the activity's category picker, whichever view was clicked.
 */
package com.peldenix.gdny.post.rawtext

import android.view.View

internal class CategoryClickHandler(private val activity: PostQuestionActivity) : (View) -> Unit {
    override operator fun invoke(view: View) {
        activity.showCategoryPicker()
    }
}
