/*
 * Builds the intent that opens MarketPlaceSubConsultingActivity, storing the category id and name
 * under the keys that its readIntentExtras reads back.
 */
package com.peldenix.gdny.learn.home.submenu.consulting

import android.content.Context
import android.content.Intent

fun Context.newIntentForMarketPlaceSubConsultingActivity(categoryId: Long, categoryName: String) : Intent{
    var intent: Intent? = null
    intent = Intent(this, MarketPlaceSubConsultingActivity::class.java)
    intent.putExtra("category_id", categoryId)
    intent.putExtra("category_name", categoryName)
    return intent
}
