/*
 * Wraps WaiApiService for survey calls, with headers supplied by the caller instead of built here.
 * Posting a survey takes two requests in sequence. The level and GPS graph queries send exam_no in
 * the request body, and the GPS query always sends "1".
 */
package com.peldenix.gdny.repository.wai

import com.peldenix.gdny.repository.wai.model.LevelResponse
import com.peldenix.gdny.repository.wai.model.SurveyGraphResponse
import com.peldenix.gdny.repository.wai.model.SurveyListResponse

import io.reactivex.Observable

class GdnyWaiRepository constructor (
        private val waiApiService: WaiApiService) : WaiRepository {

    override fun postSurvey(headers: Map<String, String>, result: Map<String, String>): Observable<SurveyGraphResponse>  {
        // The user_survey result is discarded; its emission only triggers the survey POST with the
        // same map. If the first request errors, the second is never sent.
        return waiApiService.postUserSurvey(headers, result).concatMap {  waiApiService.postSurvey(headers,result)}
    }

    override fun getSurveyList(headers: Map<String, String>): Observable<SurveyListResponse>  {
        return waiApiService.getSurveyList(headers)
    }

    override fun getLevelSurvey(headers: Map<String, String>, user_id: String, exam_no:String): Observable<LevelResponse> {
        val params = mapOf("exam_no" to exam_no)
        return waiApiService.getLevelSurvey(headers,user_id, params)
    }

    override fun getSurveyGpsGraph(headers: Map<String, String>, user_id: String): Observable<SurveyGraphResponse>  {
        val params = mapOf("exam_no" to "1")
        return waiApiService.getGpsGraphData(headers,user_id, params)
    }

}
