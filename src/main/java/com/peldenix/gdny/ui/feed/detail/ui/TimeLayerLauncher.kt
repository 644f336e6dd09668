package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

internal class TimeLayerLauncher(
    private val host: QnaModuleDetailFragment
) : Function0<Unit> {
    /**
     * Launches the time layer screen with REQUEST_CODE_FOR_SINGLE_FILTER_SETTING; the intent is null when the fragment
     * is detached.
     */
    override fun invoke() {
        host.startActivityForResult(
            host.activity?.let {
                newIntentForTimeLayerSingleActivity(
                    it, host.photoUri
                )
            },
            GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING
        )
    }
}
