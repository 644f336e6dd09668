/*
 * Creates the picker fragment from the activity's launch intent; a missing limit extra becomes 0,
 * which selects the checked-area mode.
 */
package com.peldenix.gdny.tutor.write.view

internal class TutorWriteSelectAreaFactory(private val activity: TutorWriteSelectAreaActivity)
    : () -> SelectAreaFragment {

    override fun invoke(): SelectAreaFragment =
        SelectAreaFragment.newInstance(
            activity.intent.getStringExtra(SELECTED_AREA),
            activity.intent.getIntExtra(SELECTED_LIMIT, 0)
        )
}
