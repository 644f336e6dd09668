package app.markdown.editor

import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

internal class TimeLayerLauncher(
    private val activity: BasePostEditActivity
) : () -> Unit {
    override fun invoke() {
        // Request code 100 must match the one the activity's result handler checks.
        activity.startActivityForResult(
            newIntentForTimeLayerSingleActivity(
                activity,
                activity.photoUri
            ),
            100
        )
    }
}
