/*
 * Builds the intent that opens SecretFilesDetailActivity with the extras its onCreate reads; the
 * two overloads are identical except for receiver type.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForSecretFilesDetailActivity(
        categoryId: Long? = null,
        boardId: Long,
        userId: Long,
        isBookMark :Boolean?= false): Intent {

    val intent = Intent(this, SecretFilesDetailActivity::class.java)
    // A null categoryId is stored as a null extra, which getLongExtra reads as -1, so the activity
    // uses the saved interest category.
    intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
    intent.putExtra("EXTRA_BOARD_ID", boardId)
    intent.putExtra("EXTRA_USER_ID", userId)
    // A null isBookMark likewise reads back as false.
    intent.putExtra("EXTRA_IS_BOOK_MARK", isBookMark)
    return intent
}

fun Context.newIntentForSecretFilesDetailActivity(
        categoryId: Long? = null,
        boardId: Long,
        userId: Long,
        isBookMark :Boolean?= false): Intent {

    val intent = Intent(this, SecretFilesDetailActivity::class.java)
    intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
    intent.putExtra("EXTRA_BOARD_ID", boardId)
    intent.putExtra("EXTRA_USER_ID", userId)
    intent.putExtra("EXTRA_IS_BOOK_MARK", isBookMark)
    return intent
}
