/*
 * Opens the storage box screen for the view model's user index. It slides in from the right while
 * the current screen holds. Does nothing while the fragment is detached.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.storagebox.ui.StorageBoxActivity

internal class StorageBoxClickListener(private val fragment: MyPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.also {
            it.startActivity(StorageBoxActivity.newInstance(it, fragment.viewModel.userIdx))
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
