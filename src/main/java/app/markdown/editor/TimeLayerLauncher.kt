package app.markdown.editor

import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

internal class TimeLayerLauncher(
    private val activity: BasePostEditActivity
) : () -> Unit {
    override fun invoke() {
        // The request code must match the one the activity's result handler checks.
        activity.startActivityForResult(
            newIntentForTimeLayerSingleActivity(
                activity,
                activity.photoUri
            ),
            GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING
        )
    }
}
