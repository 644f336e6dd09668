/*
 * Declares Retrofit endpoints under the gdny v1 API for home picks, class bookmarks, banners and
 * user key info. Each method takes a header map built by the caller and returns an RxJava
 * Observable of the parsed response.
 */
package com.peldenix.gdny.repository.tutor

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.tutor.model.TutorBannerResponse
import com.peldenix.gdny.repository.tutor.model.TutorHomePickResponse

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TutorC2CAPpiService {
    /**
     * The leading slash resolves from the host root. A null category_id is left out of the query.
     */
    @GET("/api/gdny/v1/picks")
    fun getTutorHomePick(
        @HeaderMap headers: Map<String,String>,
        @Query("pick_types") pick_types: String,
        @Query("category_id") category_id:Long?
    ): Observable<TutorHomePickResponse>
    /**
     * POST here and DELETE below target the same path, and Retrofit substitutes id into {id}.
     */
    @POST("api/gdny/v1/study_classes/{id}/bookmarks")
    fun bookmarksCheck(
        @HeaderMap headers: Map<String,String>,
        @Path("id") id: Long
    ): Observable<Response>

    @DELETE("api/gdny/v1/study_classes/{id}/bookmarks")
    fun bookmarkUncheck(
        @HeaderMap headers: Map<String,String>,
        @Path("id") id: Long
    ): Observable<Response>
    /**
     * The defaults send banner_types=learn_sub_banner and os_type=android. A null category_id is
     * dropped from the URL.
     */
    @GET("api/gdny/v1/banners")
    fun getBannerList(
        @HeaderMap headers: Map<String,String>,
        @Query("category_id") category_id:Long?,
        @Query("banner_types") banner_types: String="learn_sub_banner",
        @Query("os_type") os_type: String = "android"
    ): Observable<TutorBannerResponse>

    @GET("api/gdny/v1/users/key_info")
    fun awsKeyInfo(
            @HeaderMap headers: Map<String,String>
    ): Observable<AwsKeyInfoResponse>
}
