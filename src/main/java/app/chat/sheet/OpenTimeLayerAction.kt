/*
 * Launches the time-layer activity for the host's attachmentUri, using the host's activity as
 * context and 100 as the request code.
 */
package app.chat.sheet

import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

internal class OpenTimeLayerAction(private val host: ChatBottomSheet) : () -> Unit {
    override fun invoke() {
        host.startActivityForResult(
            host.activity?.let { activity ->
                newIntentForTimeLayerSingleActivity(
                    activity,
                    host.attachmentUri
                )
            },
            100
        )
    }
}
