/*
 * Adds an answer launch to the base action routing. It builds a call-to-action intent that allows
 * video and text previews and carries the question body as extra JSON.
 */
package app.feed.action

import androidx.fragment.app.Fragment
import app.activity.CallToActionLauncher
import cta.preview.PreviewType
import com.peldenix.gdny.calltoaction.view.newIntentForCallToActionActivity
import org.json.JSONObject

class PlusEventActions(fragment: Fragment?) : BaseActionHandler(fragment), AnswerMover {
    override fun moveAnswerActivity(body: String?, bookId: Long?) {
        fragment?.activity?.let {
            val allowedPreviewTypes = listOf(PreviewType.VIDEO, PreviewType.TEXT)
            val addition = JSONObject().put("QUESTION", body)

            it.newIntentForCallToActionActivity(allowedPreviewTypes, addition)
                ?.also {
                    // Started from the fragment, so the fragment's result callback receives the
                    // result. Skipped when no intent is returned.
                    fragment?.startActivityForResult(it, CallToActionLauncher.RequestCode.FOR_15S_CAMERA.value)
                }
        }
    }
}
