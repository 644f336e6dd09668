/*
 * The state and URL methods return Observable<String> rather than LiveTvResponse, so
 * implementations must reduce the service response to a single string.
 */
package com.peldenix.gdny.repository.livetv

import com.peldenix.gdny.repository.banner.model.BannerResponse
import com.peldenix.gdny.repository.livetv.model.LiveTvResponse
import io.reactivex.Observable

interface LiveTvRepository {
    fun getLiveTvBanner(): Observable<BannerResponse>
    /**
     * page 1 and perPage 8 apply only when omitted. type has no default here, unlike the service's
     * "live".
     */
    fun getLiveTvSchedule(page: Int = 1, perPage: Int = 8, type: String): Observable<LiveTvResponse>
    fun getLiveTvState(state: String): Observable<String>
    fun getLiveTvUrl(url: String): Observable<String>
    fun makeHeaders(): Map<String, String>
}
