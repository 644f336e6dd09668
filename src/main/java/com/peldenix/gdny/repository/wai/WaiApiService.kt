/*
 * Declares the Retrofit endpoints behind GdnyWaiRepository. Each one takes a map that is sent as
 * HTTP headers and returns an Observable of the parsed response. The user_id path segment is
 * filled from the String argument, and POST bodies are plain string maps.
 */
package com.peldenix.gdny.repository.wai

import com.peldenix.gdny.repository.wai.model.LevelResponse
import com.peldenix.gdny.repository.wai.model.SurveyGraphResponse
import com.peldenix.gdny.repository.wai.model.SurveyListResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface WaiApiService {
    @GET("survey_list")
    fun getSurveyList(@HeaderMap headers: Map<String, String>): Observable<SurveyListResponse>

    @POST("get_level_survey/{user_id}")
    fun getLevelSurvey(@HeaderMap headers: Map<String, String>, @Path("user_id") userId:String, @Body params: Map<String, String>): Observable<LevelResponse>

    @POST("gps/{user_id}")
    fun getGpsGraphData(@HeaderMap headers: Map<String, String>, @Path("user_id") userId:String, @Body params: Map<String, String>): Observable<SurveyGraphResponse>

    @POST("user_survey")
    fun postUserSurvey(@HeaderMap headers: Map<String, String>, @Body params: Map<String, String>): Observable<Map<String, Any?>>

    @POST("survey")
    fun postSurvey(@HeaderMap headers: Map<String, String>, @Body params: Map<String, String>): Observable<SurveyGraphResponse>
}
