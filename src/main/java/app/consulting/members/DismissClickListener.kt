/*
 * Click listener that dismisses the given activity on any click.
 */
package app.consulting.members

import android.view.View

internal class DismissClickListener(private val dialog: AppActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }

}
