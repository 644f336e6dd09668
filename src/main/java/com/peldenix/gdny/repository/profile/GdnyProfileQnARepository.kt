/*
 * Wraps ProfileQnAApiService for the profile Q&A board list and detail, attaching headers built
 * from the account interactor on each call.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.profile.model.QnABoardDetailResponse
import com.peldenix.gdny.repository.profile.model.QnABoardsResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

class GdnyProfileQnARepository(private val apiService: ProfileQnAApiService,
                               private val awsS3ApiService: AwsS3ApiService,
                               private val getGdnyAccountInteractor: GetGdnyAccountInteractor
) : ProfileQnARepository {
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }

    /**
     * Passes null as the argument after mid and 0 as the final one. Callers cannot set either
     * value, so changing them affects every list request made through this repository.
     */
    override fun getQnAList(mid: String, last_id: Long?, mode: String, sort: String, page: Long): Observable<QnABoardsResponse> {
        return apiService.getQnAList(makeHeaders(), mid, null, last_id, mode, sort, page, 0)
    }

    /**
     * The detail call likewise fixes null as the argument after mid.
     */
    override fun getQnADetail(mid: String, last_id: Long?): Observable<QnABoardDetailResponse> {
        return apiService.getQnADetail(makeHeaders(), mid, null, last_id)
    }


}
