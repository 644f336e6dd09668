/*
 * A function object that, when invoked, opens the call-to-action screen with both VIDEO and TEXT
 * and the given question, under FOR_15S_CAMERA. requestCodeForTextReview passes one to ifNull.
 */
package app.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cta.preview.PreviewType
import com.peldenix.gdny.calltoaction.view.newIntentForCallToActionActivity
import org.json.JSONObject

class LaunchCallToActionFunction(private val activity: FragmentActivity, private val question : String, private val fragment: Fragment?) : () -> Unit
{
    override fun invoke()
    {
        val itemList = listOf(PreviewType.VIDEO, PreviewType.TEXT)
        var intent = activity.newIntentForCallToActionActivity(itemList, JSONObject()
                .put("QUESTION", question))

        ActivityLauncher.startForResult(activity, fragment, intent, CallToActionLauncher.RequestCode.FOR_15S_CAMERA.value)
    }
}
