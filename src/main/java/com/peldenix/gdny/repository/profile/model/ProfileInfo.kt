package com.peldenix.gdny.repository.profile.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A choice made on a profile picker screen (gender, division ...): type is the value kept for the
 * profile, message the text shown for it.
 */
@Parcelize data class ProfileInfo(val type: String?,
                                  val message: String?) : Parcelable
