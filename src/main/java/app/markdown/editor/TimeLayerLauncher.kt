package app.markdown.editor

import com.peldenix.gdny.taca.TimeLayerIntents2

internal class TimeLayerLauncher(
    private val activity: BasePostEditActivity
) : () -> Unit {
    override fun invoke() {
        // Request code 100 must match the one the activity's result handler checks.
        activity.startActivityForResult(
            TimeLayerIntents2.newIntentForTimeLayerSingleActivity(
                activity,
                activity.photoUri
            ),
            100
        )
    }
}
