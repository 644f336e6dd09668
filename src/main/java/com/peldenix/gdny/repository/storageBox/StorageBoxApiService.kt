/*
 * Declares the Retrofit endpoints behind StorageBoxRepository: two paged list queries, add and
 * remove pairs for bookmarks on several content kinds, and a meet refund. Every method takes the
 * header map first, fills the rest into query or path slots, and returns an Observable of the
 * decoded body. Each bookmark pair shares one URL template: the add uses POST and the removal uses
 * DELETE, so only the verb tells the server which to do.
 */
package com.peldenix.gdny.repository.storageBox

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.repository.meet.model.MeetsResponse
import com.peldenix.gdny.repository.photo_qna.model.AlteRio
import com.peldenix.gdny.repository.storageBox.model.StorageBoxResponse

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StorageBoxApiService {

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, as page, per_page
     * or filter may be. An empty string is still sent, e.g. all_count= with no value, which
     * matters because the repository defaults these strings to empty.
     */
    @GET("api/gdny/v1/users/my_library")
    fun getStorageBoxList(
            @HeaderMap headers: Map<String, String>,
            @Query("contents") contents:String,
            @Query("mod") mod:String,
            @Query("all_count") all_count:String,
            @Query("used_count") used_count:String,
            @Query("page") pageParam: Long?,
            @Query("per_page") perPageParam: Long?,
            @Query("filter") filter: String?): Observable<StorageBoxResponse>

    /**
     * Same shape as the library query minus filter, but it reads my_meets and decodes into
     * MeetsResponse. Here all_count and used_count may be null, and are then dropped from the URL.
     */
    @GET("api/gdny/v1/users/my_meets")
    fun getTestStorageBoxList(
            @HeaderMap headers: Map<String, String>,
            @Query("contents") contents:String,
            @Query("mod") mod:String,
            @Query("all_count") all_count:String?,
            @Query("used_count") used_count:String?,
            @Query("page") pageParam: Long?,
            @Query("per_page") perPageParam: Long?): Observable<MeetsResponse>

    //보드 즐겨찾기/삭제
    @POST("api/gdny/v1/boards/{id}/bookmarks")
    fun bookmarkBoard(@HeaderMap headers: Map<String, String>,
                      @Path("id") id:Long): Observable<Response>
    @DELETE("api/gdny/v1/boards/{id}/bookmarks")
    fun deleteBookmarkBoard(@HeaderMap headers: Map<String, String>,
                            @Path("id") id:Long): Observable<Response>

    //스터디 즐겨찾기/삭제
    @POST("api/gdny/v1/study_classes/{id}/bookmarks")
    fun bookmarkStudyClass(@HeaderMap headers: Map<String, String>,
                      @Path("id") id:Long): Observable<Response>
    @DELETE("api/gdny/v1/study_classes/{id}/bookmarks")
    fun deleteBookmarkStudyClass(@HeaderMap headers: Map<String, String>,
                            @Path("id") id:Long): Observable<Response>

    //스터디 요청 즐겨찾기/삭제
    @POST("api/gdny/v1/study_request/{id}/bookmarks")
    fun bookmarkStudyRequest(@HeaderMap headers: Map<String, String>,
                           @Path("id") id:Long): Observable<Response>
    /**
     * This route uses the singular study_request segment, unlike the plural segments elsewhere,
     * and must match the server route verbatim.
     */
    @DELETE("api/gdny/v1/study_request/{id}/bookmarks")
    fun deleteBookmarkStudyRequest(@HeaderMap headers: Map<String, String>,
                                 @Path("id") id:Long): Observable<Response>

    //강좌 즐겨찾기/삭제
    @POST("api/gdny/v1/lectures/{id}/bookmarks")
    fun bookmarkLecture(@HeaderMap headers: Map<String, String>,
                             @Path("id") id:Long): Observable<Response>
    @DELETE("api/gdny/v1/lectures/{id}/bookmarks")
    fun deleteBookmarkLecture(@HeaderMap headers: Map<String, String>,
                                   @Path("id") id:Long): Observable<Response>

    //Photo Qna 즐겨찾기/삭제
    @POST("api/gdny/v1/photo_questions/{id}/bookmarks")
    fun bookmarkTelteVo(@HeaderMap headers: Map<String, String>,
                        @Path("id") id:Long): Observable<AlteRio>
    /**
     * Returns AlteRio like the add call, not the generic Response.
     */
    @DELETE("api/gdny/v1/photo_questions/{id}/bookmarks")
    fun deleteBookmarkTelteVo(@HeaderMap headers: Map<String, String>,
                              @Path("id") id:Long): Observable<AlteRio>

    //Media 즐겨찾기/삭제
    @POST("api/gdny/v1/media/{id}/bookmarks")
    fun bookmarkMedia(@HeaderMap headers: Map<String, String>,
                         @Path("id") id:Long): Observable<Response>
    @DELETE("api/gdny/v1/media/{id}/bookmarks")
    fun deleteBookmarkMedia(@HeaderMap headers: Map<String, String>,
                               @Path("id") id:Long): Observable<Response>


    //Meet 즐겨찾기/삭제
    @POST("api/gdny/v1/meets/{meet_id}/bookmarks")
    fun bookmarkMeet(@HeaderMap headers: Map<String, String>,
                      @Path("meet_id") meetId:Long): Observable<Meet>
    @DELETE("api/gdny/v1/meets/{meet_id}/bookmarks")
    fun deleteBookmarkMeet(@HeaderMap headers: Map<String, String>,
                            @Path("meet_id") meetId:Long): Observable<Meet>


    //microclass 즐겨찾기/삭제
    @POST("api/gdny/v1/channels/{id}/bookmarks")
    fun bookmarkChannel(@HeaderMap headers: Map<String, String>,
                      @Path("id") id:Long): Observable<Response>
    @DELETE("api/gdny/v1/channels/{id}/bookmarks")
    fun deleteBookmarkChannel(@HeaderMap headers: Map<String, String>,
                            @Path("id") id:Long): Observable<Response>

    //Meet 환불
    @POST("api/gdny/v1/user_meets/{user_meet_id}/refund")
    fun refundMeet(@HeaderMap headers: Map<String, String>,
                        @Path("user_meet_id") userMeetId:Long): Observable<Meta>



}
