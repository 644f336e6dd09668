/*
 * On click, shows a dialog with the media owner's id and nickname; both are null when no owner is
 * loaded.
 */
package com.peldenix.gdny.play.vod.ui

import android.view.View

internal class MediaOwnerClickListener(private val activity: VODPlayerActivity) :View.OnClickListener{
    override fun onClick(v: View?) {
        activity.viewModel?.media?.value?.owner.let { activity.showDialogFragment(it?.id,it?.nickname)}

    }
}
