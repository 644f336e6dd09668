/*
 * Contract for fetching the main user profile, with header building exposed as a public method
 * too.
 */
package com.peldenix.gdny.repository.plus

import com.peldenix.gdny.repository.plus.model.PlusMainUserProfileResponse
import io.reactivex.Observable

interface PlusRepository {

    fun makeHeaders(): Map<String, String>

    fun getPlusMainUserProfile(): Observable<PlusMainUserProfileResponse>

}
