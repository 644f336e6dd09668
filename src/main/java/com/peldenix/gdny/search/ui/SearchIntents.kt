/*
 * Lets code inside any Context build the search intent with itself as context.
 */
package com.peldenix.gdny.search.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForSearchActivity(category: Int, searchWord: String?): Intent =
        SearchIntentFactory.newIntentForSearchActivity(this, category, searchWord)
