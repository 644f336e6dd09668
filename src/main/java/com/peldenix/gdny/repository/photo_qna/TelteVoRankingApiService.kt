/*
 * Declares the Retrofit calls for a category's ranking summary and its paged ranking list, each
 * taking a header map from the caller.
 */
package com.peldenix.gdny.repository.photo_qna

import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingInfoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingListResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface TelteVoRankingApiService {
    @GET("/api/gdny/v1/photo_qna/ranking_info")
    fun getRankingInfo(@HeaderMap headers: Map<String,String>, @Query("category_id") category_id: Long):Observable<TelteVoRankingInfoResponse>

    /**
     * The leading slash makes Retrofit resolve the path from the host root, ignoring any path in
     * the base URL; if page arguments are omitted, page 1 with 20 entries is requested.
     */
    @GET("/api/gdny/v1/photo_qna/ranking_list")
    fun getRankingLists(@HeaderMap headers: Map<String,String>, @Query("category_id") category_id: Long, @Query("page") page: Long = 1, @Query("per_page") per_page : Long = 20):Observable<TelteVoRankingListResponse>
}
