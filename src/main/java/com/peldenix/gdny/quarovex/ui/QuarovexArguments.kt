/*
 * Parcelable launch arguments for NewQuarovexActivity, so they can travel in an intent extra;
 * categoryId may be null.
 */
package com.peldenix.gdny.quarovex.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuarovexArguments(
        val categoryId: Long?): Parcelable
