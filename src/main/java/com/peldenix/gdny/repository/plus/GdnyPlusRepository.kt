/*
 * Implements PlusRepository by forwarding the profile request to PlusApiService, with headers
 * built from GetGdnyAccountInteractor through Account.getHeader.
 */
package com.peldenix.gdny.repository.plus

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.plus.model.PlusMainUserProfileResponse
import com.peldenix.gdny.util.Account
import io.reactivex.Observable

class GdnyPlusRepository constructor(private val apiService: PlusApiService, private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : PlusRepository {

    override fun getPlusMainUserProfile(): Observable<PlusMainUserProfileResponse> {
        // makeHeaders runs when this method is called, not on subscription, so every
        // resubscription reuses that one header map.
        return apiService.getPlusMainUserProfile(makeHeaders());
    }

    override fun makeHeaders(): Map<String,String> {
        return Account.getHeader(getGdnyAccountInteractor);
    }
}
