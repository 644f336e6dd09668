package app.quarovex.fragment.injection

import android.view.View
import app.consulting.members.AppActivity

/**
 * Shows the category picker as a child dialog and wires its selection back through
 * CategorySelectHandler.
 */
internal class CategoryClickListener(val fragment: LearnHomeFragment):View.OnClickListener{
    override fun onClick(v: View?) {
        // The tag is the simple name of the companion object's class
        AppActivity.newInstance().apply {
            this.onCategoryClickListener =  CategorySelectHandler(this@CategoryClickListener)
        }.showNow(fragment.childFragmentManager, AppActivity.javaClass.simpleName)
    }
}
