package com.peldenix.gdny.repository.banner

import com.peldenix.gdny.repository.banner.model.BannerResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BannerApiService {

    /**
     * The banners of one zone (e.g. "live_dangi" for the live tv home).
     */
    @GET("api/gdny/v1/banners")
    fun requestBanners(@HeaderMap headers: Map<String, String>,
                       @Query("zone") zone: String): Observable<BannerResponse>
}
