/*
 * Declares the Retrofit endpoints of the study API, covering class and tutor listings, study
 * requests, code lookups, class exposure and reviews. Every method takes a header map built by the
 * caller, so authentication and other headers are supplied on each call rather than fixed here.
 * Kotlin default arguments fill paging and flag parameters before Retrofit builds the URL. Each
 * call yields an RxJava Observable that emits the parsed response type.
 */
package com.peldenix.gdny.repository.tutor

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.ClassExposureRequestBody
import com.peldenix.gdny.repository.tutor.domain.StudyDelete
import com.peldenix.gdny.repository.tutor.domain.StudyRequestDelete
import com.peldenix.gdny.repository.tutor.domain.TutorReview
import com.peldenix.gdny.repository.tutor.domain.TutorReviewListResponse
import com.peldenix.gdny.repository.tutor.model.ClassDetailResponse
import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import com.peldenix.gdny.repository.tutor.model.CodeListResponse
import com.peldenix.gdny.repository.tutor.model.ConcernSettingResponse
import com.peldenix.gdny.repository.tutor.model.FavoriteCodesResponse
import com.peldenix.gdny.repository.tutor.model.FavoritePlaceResponse
import com.peldenix.gdny.repository.tutor.model.SubjectListResponse
import com.peldenix.gdny.repository.tutor.model.TutorDetailResponse
import com.peldenix.gdny.repository.tutor.model.TutorLastSearchResponse
import com.peldenix.gdny.repository.tutor.model.TutorListResponse
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TutorApiService {
    /**
     * Three overloads share this endpoint and differ in their filters. This one filters by
     * concern_id. For example, passing concern_id 5 and recom_yn Y with the other defaults
     * requests concern_id=5&recom_yn=Y&count_only_yn=N&page=1&per_page=10.
     */
    @GET("api/study/classe/list_by_request_lambda")
    fun getClassCardList(
            @HeaderMap headers: Map<String,String>,
            @Query("concern_id") concern_id:Long,
            @Query("recom_yn") recom_yn: String="N",
            @Query("count_only_yn") count_only_yn: String="N",
            @Query("page") page: Long=1,
            @Query("per_page") per_page: Long=10
    ): Observable<ClassListResponse>

    /**
     * Lists by master_user_id instead of concern_id. include_metas and ordby default to null, and
     * Retrofit leaves null query values out of the URL, so they are only sent when given.
     * show_type is always sent, as 1 unless overridden.
     */
    @GET("api/study/classe/list_by_request_lambda")
    fun getClassCardList(
            @HeaderMap headers: Map<String,String>,
            @Query("master_user_id") user_id: Long,
            @Query("page") page: Long=1,
            @Query("per_page") per_page: Long=10,
            @Query("include_metas") include_metas: String? = null,
            @Query("metas-decode") metas_decode:String="N",
            @Query("ordby") ordby: String? = null,
            @Query("show_type") show_type: String= "1"
    ): Observable<ClassListResponse>

    /**
     * Adds free-form filters through queryMap, and each entry goes out as its own query parameter
     * beside the fixed ones. recom_yn and count_only_yn are nullable here, so passing null drops
     * them from the request instead of sending N.
     */
    @GET("api/study/classe/list_by_request_lambda")
    fun getClassCardList(
            @HeaderMap headers: Map<String,String>,
            @Query("concern_id") concern_id:Long,
            @Query("recom_yn") recom_yn: String?="N",
            @Query("count_only_yn") count_only_yn: String?="N",
            @Query("page") page: Long=1,
            @Query("per_page") per_page: Long=10,
            @QueryMap queryMap:Map<String,String>
    ): Observable<ClassListResponse>

    /**
     * Search criteria come entirely from queryMap. Only count_only_yn and paging are fixed here,
     * and they default to N, page 1 and 10 per page.
     */
    @GET("api/study/classe/list_by_request_lambda")
    fun getSearchClassCardList(
            @HeaderMap headers: Map<String,String>,
            @QueryMap queryMap:Map<String,String>,
            @Query("count_only_yn") count_only_yn: String="N",
            @Query("page") page: Long=1,
            @Query("per_page") per_page: Long=10
    ): Observable<ClassListResponse>

    @GET("api/study/tutor/list")
    fun getTutorList(
            @HeaderMap headers: Map<String,String>
    ): Observable<TutorListResponse>


    @GET("api/study/tutor/info")
    fun getTutorDetail(
            @HeaderMap headers: Map<String,String>,
            @Query("id") id:Long
    ): Observable<TutorDetailResponse>

    @GET("api/study/classe/detail")
    fun getClassCardDetail(
            @HeaderMap headers: Map<String,String>,
            @Query("id") id:Long
    ): Observable<ClassDetailResponse>

    @GET("api/study/geofence/get_favorite_place_list")
    fun getFavoritePlace(
            @HeaderMap headers: Map<String,String>
    ): Observable<FavoritePlaceResponse>

    /**
     * This method and the next one post to the same cancel endpoint. They differ only in the body
     * class, which the client's converter serializes.
     */
    @POST("api/study/request/cancel")
    fun cancelStudyRequestForUser(
            @HeaderMap headers: Map<String,String>,
            @Body s_del:StudyDelete
    ): Observable<Response>

    @POST("api/study/request/cancel")
    fun cancelStudyRequestDataForUser(
            @HeaderMap headers: Map<String,String>,
            @Body s_del:StudyRequestDelete
    ): Observable<Response>

    @POST("api/study/request/delete")
    fun deleteStudyRequest(
            @HeaderMap headers: Map<String,String>,
            @Body s_del:StudyDelete
    ): Observable<Response>

    /**
     * Paged list for a master_user_id from the study_classe_apply endpoint, whereas the four
     * methods below use study_classe.
     */
    @GET("api/study/request/study_classe_apply")
    fun getStudyRequestListForUser(
            @HeaderMap headers: Map<String,String>,
            @Query("master_user_id") master_user_id:Long,
            @Query("page") page: Long=1,
            @Query("per_page") per_page: Long=10
    ): Observable<TutorStudyClasseResponse>

    /**
     * The four methods that follow hit study_classe. They differ in whether they filter by
     * master_user_id or classe_apply_id, and in whether they add status_type.
     */
    @GET("api/study/request/study_classe")
    fun getStudyRequestList(
            @HeaderMap headers: Map<String,String>,
            @Query("master_user_id") master_user_id:Long,
            @Query("page") page: Long=1,
            @Query("per_page") per_page: Long=10
    ): Observable<TutorStudyClasseResponse>

    @GET("api/study/request/study_classe")
    fun getStudyRequestListClasseApply(
            @HeaderMap headers: Map<String,String>,
            @Query("classe_apply_id") classe_apply_id:Long,
            @Query("page") page: Long=1,
            @Query("per_page") per_page: Long=10
            ): Observable<TutorStudyClasseResponse>


    /**
     * status_type is nullable, so null omits the filter. The request then matches
     * getStudyRequestList for the same user and paging.
     */
    @GET("api/study/request/study_classe")
    fun getStudyRequestFilterList(
            @HeaderMap headers: Map<String,String>,
            @Query("master_user_id") master_user_id:Long,
            @Query("status_type") status_type:Long?,
            @Query("page") page: Long=1,
            @Query("per_page") per_page: Long=10
    ): Observable<TutorStudyClasseResponse>


    /**
     * Builds the same query as getStudyRequestListClasseApply for a given classe_apply_id and
     * paging.
     */
    @GET("api/study/request/study_classe")
    fun getStudyUserVerRequestList(
            @HeaderMap headers: Map<String,String>,
            @Query("classe_apply_id") classe_apply_id:Long,
            @Query("page") page: Long=1,
            @Query("per_page") per_page: Long=10
    ): Observable<TutorStudyClasseResponse>


    /**
     * parent_id defaults to 0 and is still sent, so a call without it carries parent_id=0.
     */
    @GET("api/study/codes/get_subject_list")
    fun getSubjectList(
            @HeaderMap headers: Map<String,String>,
            @Query("concern_id") concern_id: Long,
            @Query("parent_id") parent_id:Long = 0,
            @Query("parent_code_key") parent_code_key:String = ""
    ): Observable<SubjectListResponse>

    /**
     * Every filter has a default, so a call with only headers asks for study_type=tutor with
     * concern_id and parent_id both 0.
     */
    @GET("api/study/codes/get_code_list")
    fun getCodeList(
            @HeaderMap headers: Map<String,String>,
            @Query("study_type") study_type: String = "tutor",
            @Query("code_key") code_key: String = "",
            @Query("concern_id") concern_id: Long = 0,
            @Query("parent_id") parent_id: Long = 0
    ):Observable<CodeListResponse>

    @GET("api/study/codes/concern_settings")
    fun getConcernSetting(
            @HeaderMap headers: Map<String,String>,
            @Query("concern_id") concern_id: Long
    ):Observable<ConcernSettingResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than appending
     * it to any path in the base URL. The other paths in this interface have no leading slash.
     */
    @GET("/api/study/codes/get_favorite_code_list")
    fun getFavoriteCodeList(
            @HeaderMap headers: Map<String,String>,
            @Query("concern_id") concern_id: Long = 0,
            @Query("code_type") code_type: String = ""
    ): Observable<FavoriteCodesResponse>

    @POST("api/study/classe/show_update")
    fun saveToShowClass(
            @HeaderMap headers: Map<String,String>,
            @Body body: ClassExposureRequestBody
    ): Observable<Response>

    @POST("api/study/review/save")
    fun saveReview(
        @HeaderMap headers: Map<String,String>,
        @Body body: TutorReview?
    ): Observable<Response>

    /**
     * Reviews are paged per concern_id and studies_id, with the first page and 10 items by
     * default.
     */
    @GET("api/study/review/list")
    fun getReviewList(
            @HeaderMap headers: Map<String,String>,
            @Query("concern_id") concern_id: Long,
            @Query("studies_id") studies_id: Long,
            @Query("page") page: Long=1,
            @Query("per_page") per_page: Long=10
    ): Observable<TutorReviewListResponse>

    /**
     * Returns the shared Response type, so the caller reads the outcome of the check from its
     * fields rather than from a dedicated payload.
     */
    @GET("api/study/review/write_auth_check_by_tutor")
    fun getAuthToWriteReview(
        @HeaderMap headers: Map<String,String>,
        @Query("studies_id") studies_id: Long
    ): Observable<Response>

    @GET("api/study/classe/latest_search_option")
    fun getLastSearch(
            @HeaderMap headers: Map<String,String>
    ): Observable<TutorLastSearchResponse>

    @POST("api/study/review/delete")
    fun deleteReview(
            @HeaderMap headers: Map<String,String>,
            @Query("id") id: Long
    ): Observable<Response>
}
