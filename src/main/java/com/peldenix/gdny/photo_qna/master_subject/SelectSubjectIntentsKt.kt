/*
 * Builds intents that open SelectSubjectActivity, with or without a category id; without one, the
 * activity keeps its -1 default.
 */
package com.peldenix.gdny.photo_qna.master_subject

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentSelectSubjectActivity(): Intent = Intent(this, SelectSubjectActivity::class.java)

fun FragmentActivity.newIntentSelectSubjectActivity(categoryId: Long): Intent = Intent(this, SelectSubjectActivity::class.java).apply {
    putExtra("EXTRA_CATEGORY_ID", categoryId)
}
