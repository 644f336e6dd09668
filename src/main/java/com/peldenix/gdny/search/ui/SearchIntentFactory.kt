package com.peldenix.gdny.search.ui

import android.content.Context
import android.content.Intent

/**
 * Intents that open the search screen. SearchActivity reads "type_code" as the starting tab and
 * "keyword" as the query; type code -1 with an empty keyword opens the search field alone, and
 * collapsing it then closes the screen.
 */
object SearchIntentFactory {

    @JvmStatic
    fun newIntentForSearchActivity(context: Context, category: Int, searchWord: String?): Intent =
            Intent(context, SearchActivity::class.java).apply {
                putExtra("type_code", category)
                putExtra("keyword", searchWord)
            }

    @JvmStatic
    fun newIntentForEmptyKeyWordSearchActivity(context: Context): Intent =
            newIntentForSearchActivity(context, -1, "")
}

fun newIntentForSearchActivity(context: Context, category: Int, searchWord: String?): Intent =
        SearchIntentFactory.newIntentForSearchActivity(context, category, searchWord)

fun newIntentForEmptyKeyWordSearchActivity(context: Context): Intent =
        SearchIntentFactory.newIntentForEmptyKeyWordSearchActivity(context)
