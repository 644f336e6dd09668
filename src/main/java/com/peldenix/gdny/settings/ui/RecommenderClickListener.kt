/*
 * Opens the certification screen with type TYPE_RECOMMEND under request code 1.
 * JoinPartnerActivity.onActivityResult finishes that screen on RESULT_OK.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

internal class RecommenderClickListener(private val activity: JoinPartnerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val recommenderCodeType = "TYPE_RECOMMEND"
        val intent = activity.newIntentForCertificationActivity(recommenderCodeType)
        activity.startActivityForResult(intent, 1)
    }
}
