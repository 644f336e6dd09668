/*
 * On click, shows the AppActivity dialog in the child fragment manager and routes category picks
 * to CategorySelectedAction.
 */
package com.peldenix.gdny.plus.home.ui

import android.view.View
import app.consulting.members.AppActivity

internal class CategoryDialogAction(val fragment: PlusHomeFragment) : (View) -> Unit{
    override fun invoke(view: View) {
        val dialog = AppActivity.newInstance()
        dialog.onCategoryClickListener =  CategorySelectedAction(this)
        // showNow adds the dialog right away, tagged with its class name.
        dialog.showNow(fragment.childFragmentManager, AppActivity::class.java.simpleName)
    }
}
