/*
 * Opens the call-to-action screen for the chosen preview type, adding the stored interest as a
 * name and id set for every type but MISSION.
 */
package app.feed.timeline2

import cta.preview.PreviewType
import com.peldenix.gdny.calltoaction.view.NameIdSet
import com.peldenix.gdny.calltoaction.view.newIntentForCallToActionActivity

class CallToActionHandler (private val fragment: TelteVoHotFragment) : (PreviewType) -> Unit {
    override fun invoke(type: PreviewType) {

        if(type == PreviewType.MISSION){
            fragment.activity?.startActivity(fragment.activity?.let { it.newIntentForCallToActionActivity(listOf(type))})
        }else {
            // A missing interest name becomes an empty string. When the fragment has no activity,
            // neither the intent is built nor startActivity called.
            val myMissionId = fragment.localRepository.getLong("interest_id")
            val myMissionName = fragment.localRepository.get("interest_name") ?: ""
            fragment.activity?.startActivity(fragment.activity?.let {
                it.newIntentForCallToActionActivity(
                        listOf(type),
                        NameIdSet(myMissionId, myMissionName).toJSONObject()
                )
            })
        }
    }
}
