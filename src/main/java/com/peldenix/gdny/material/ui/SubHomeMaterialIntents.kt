/*
 * Builds the launch intent for the sub-home activity, storing the category id, which may be null,
 * under extra_category_id.
 */
package com.peldenix.gdny.material.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForSubHomeMaterialActivity(categoryId: Long?): Intent =
    Intent(this, SubHomeMaterialActivity::class.java).apply {
        putExtra("extra_category_id", categoryId)
    }
