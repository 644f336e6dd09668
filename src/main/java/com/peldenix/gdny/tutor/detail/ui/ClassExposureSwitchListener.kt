/*
 * Saves the exposure switch's new position for the activity's classId, sending 1L when checked and
 * 0L when not; the reply and any error are only logged.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.widget.CompoundButton
import com.peldenix.gdny.util.Rx

internal class ClassExposureSwitchListener(private val activity: TutorSettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        activity.repository
                .saveToShowClass(activity.classId, if (isChecked) 1L else 0L)
                .compose(Rx.applyUiDefault(activity))
                .subscribe(SaveShowClassConsumer, SaveShowClassErrorConsumer)
    }
}
