/*
 * Builds the Intent that opens CertificationActivity, with the certification type, promotion code
 * and phone number as extras; the type defaults to TYPE_RECOMMEND and the other two to null.
 */
package com.peldenix.gdny.settings.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

fun FragmentActivity.newIntentForCertificationActivity(certificationType:String? = "TYPE_RECOMMEND", promotioncode:String? = null, phoneNumber:String? = null): Intent {
    Timber.d("newIntentForJoinPartnerActivity")

    val intent = Intent(this, CertificationActivity::class.java)
    intent.putExtra("INTENT_CERTIFICATION_TYPE", certificationType)
    intent.putExtra("promotion_code", promotioncode)
    intent.putExtra("phone_number", phoneNumber)

    return intent
}
