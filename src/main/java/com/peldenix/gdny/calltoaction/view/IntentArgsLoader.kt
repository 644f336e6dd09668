/*
 * Builds the CallToActionFragment from the activity's intent extras.
 */
package com.peldenix.gdny.calltoaction.view

import cta.preview.PreviewType
import org.json.JSONObject

internal class IntentArgsLoader(private val activity: CallToActionActivity) : Function0<CallToActionFragment> {

    override fun invoke(): CallToActionFragment {
        return activity.intent.getSerializableExtra("cta_view_type")
            .let {
                // A missing or non-array "cta_view_type" extra gives a null list. Otherwise only
                // elements that are PreviewType are kept, and "cta_extra_data" is parsed as JSON.
                it as? Array<*>
            }?.run {
                mapNotNull<Any?, PreviewType> { it as? PreviewType }.toList()
            }.let {
                CallToActionFragment.newInstance(it, JSONObject(activity.intent.getStringExtra("cta_extra_data")))
            }
    }

}
