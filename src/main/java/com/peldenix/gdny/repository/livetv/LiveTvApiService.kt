/*
 * Declares the Retrofit live TV endpoints: a paged schedule list with optional filters, plus
 * per-channel state and stream URL lookups. All three decode into the same LiveTvResponse type and
 * carry the caller's header map.
 */
package com.peldenix.gdny.repository.livetv

import com.peldenix.gdny.repository.livetv.model.LiveTvResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface LiveTvApiService {

    /**
     * page and perPage are non-null Ints, so they are always sent. type defaults to "live", and
     * interest and biz_code default to null, which drops them from the query.
     */
    @GET("/live_tv/main/get_list")
    fun getLiveTvSchedule(@HeaderMap headers: Map<String, String>,
                          @Query("page") page: Int,
                          @Query("per_page") perPage: Int,
                          @Query("type") type: String = "live",
                          @Query("interest") interest: String? = null,
                          @Query("biz_code") bizCode: String? = null): Observable<LiveTvResponse>

    /**
     * channel is required and non-null, so this query parameter is always present.
     */
    @GET("/live_tv/main/get_channel_state")
    fun getLiveTvState(@HeaderMap headers: Map<String, String>,
                       @Query("channel") channel: String
    ): Observable<LiveTvResponse>

    @GET("/live_tv/main/get_live_url")
    fun getLiveTvUrl(@HeaderMap headers: Map<String, String>,
                     @Query("channel") channel: String
    ): Observable<LiveTvResponse>

}
