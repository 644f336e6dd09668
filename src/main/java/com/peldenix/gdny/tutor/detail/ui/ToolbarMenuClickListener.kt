/*
 * Handles toolbar menu clicks: edit opens the write screen for result, bookmark is pushed into the
 * fragment's bookmark click stream, and settings opens the setting screen. Edit and settings pass
 * the bound view model's class id.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.tutor.write.view.newIntentForTutorWriteActivity
import com.peldenix.gdny.util.Constants

internal class ToolbarMenuClickListener(private val activity: AppCompatActivity, private val fragment: TutorDetailFragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(item.itemId) {
            // request code of the class write screen
            R.id.action_edit -> activity.startActivityForResult(fragment.activity?.newIntentForTutorWriteActivity(fragment.binding.detailViewModel?.classId), Constants.REQUEST_CODE_TUTOR_EDIT)
            R.id.action_bookmark -> { fragment.bookmarkClicks.onNext(item) }
            R.id.action_settings -> { fragment.activity?.startActivity(fragment.activity?.newIntentForTutorSettingActivity(fragment.binding.detailViewModel?.classId)) }
        }
        // Every click reports as handled, even for unrecognised items.
        return true
    }

}
