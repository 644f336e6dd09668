/*
 * Builds the Intent that opens SearchQuestionsActivity, packing category id, anonymity flag and
 * post body as extras.
 */
package com.peldenix.gdny.post.rawtext

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForSearchQuestionActivity(categoryId: Long, isAnonymous: Boolean, body: String) =
    Intent(this, SearchQuestionsActivity::class.java).apply {
        putExtra("category_id", categoryId)
        putExtra("is_anonymous", isAnonymous)
        putExtra("body", body)
    }
