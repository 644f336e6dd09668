/*
 * Holds the result-extra keys that SearchBookActivity writes when a book is picked, plus Intent
 * factories that open that screen.
 */
package com.peldenix.gdny.group.searchbook.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Callers must read results with these same keys; each key carries one Book field, for example
 * INTENT_BOOK_PRICE carries prcPrice.
 */
const val INTENT_BOOK_GOODS_ID          = "book_goods_id"
const val INTENT_BOOK_GOODS_NAME        = "book_goods_name"
const val INTENT_BOOK_IMG_PATH = "book_img_path"
const val INTENT_BOOK_AUTHOR_NAME       = "book_author_name"
const val INTENT_BOOK_PUB_NAME          = "book_pub_name"
const val INTENT_BOOK_PRICE          = "book_price"
const val INTENT_BOOK_LINK         =  "book_link"


 fun FragmentActivity.newIntentForSearchBookActivity(): Intent {
    return Intent(this, SearchBookActivity::class.java)
}
fun Context.newIntentForSearchBookActivity(): Intent {
    return Intent(this, SearchBookActivity::class.java)
}
