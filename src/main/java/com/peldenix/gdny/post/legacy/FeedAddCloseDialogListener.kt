/*
 * Dialog button handler that dismisses the dialog and closes FeedAddActivity with RESULT_OK and
 * the feed id it was built with. It does this whichever button was pressed, because which is not
 * checked.
 */
package com.peldenix.gdny.post.legacy

import android.app.Activity
import android.content.DialogInterface

/*
  피드 팝업창 Click Listener
 */
class FeedAddCloseDialogListener(
    private val activity: FeedAddActivity,
    private val feedId: Long
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.closeView(Activity.RESULT_OK, feedId)
    }
}
