/*
 * Builds the intents that open TelteVoMasterGuideActivity. The start page goes under EXTRA_STEP,
 * and the category overloads add the id under EXTRA_CATEGORY_ID, both read by the activity in
 * onCreate.
 */
package com.peldenix.gdny.photo_qna.master_guide

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

const val EXTRA_STEP: String = "STEP"
/**
 * The activity's onActivityResult matches this request code to recognise the reply from subject
 * selection.
 */
const val REQUEST_SELECT_SUBJECT = 239

fun FragmentActivity.newIntentForTelteVoMasterGuideActivity(step: Int = 0): Intent {
    val intent = Intent(this, TelteVoMasterGuideActivity::class.java)
    intent.putExtra(EXTRA_STEP, step)
    return intent
}
fun FragmentActivity.newIntentForTelteVoMasterSubjectActivity(): Intent {
    val intent = Intent(this, TelteVoMasterGuideActivity::class.java)
    // Step 3 matches no branch of showCurrentStep, so no guide page is added at start.
    intent.putExtra(EXTRA_STEP, 3)
    return intent
}
fun FragmentActivity.newIntentForTelteVoMasterGuideActivity(step: Int = 0, categoryId: Long?): Intent {
    val intent = Intent(this, TelteVoMasterGuideActivity::class.java)
    intent.putExtra(EXTRA_STEP, step)
    intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
    return intent
}
fun Context?.newIntentForTelteVoMasterGuideActivity(step: Int = 0, categoryId: Long?): Intent {
    val intent = Intent(this, TelteVoMasterGuideActivity::class.java)
    intent.putExtra(EXTRA_STEP, step)
    intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
    return intent
}
fun Context?.newIntentForTelteVoMasterGuideActivity(step: Int = 0): Intent {
    val intent = Intent(this, TelteVoMasterGuideActivity::class.java)
    intent.putExtra(EXTRA_STEP, step)
    return intent
}
