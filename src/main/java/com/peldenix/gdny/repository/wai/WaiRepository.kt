/*
 * Declares the survey operations that GdnyWaiRepository implements, each taking caller-built
 * headers and returning an Observable.
 */
package com.peldenix.gdny.repository.wai

import com.peldenix.gdny.repository.wai.model.LevelResponse
import com.peldenix.gdny.repository.wai.model.SurveyGraphResponse
import com.peldenix.gdny.repository.wai.model.SurveyListResponse

import io.reactivex.Observable

interface WaiRepository {
    fun getSurveyList(headers: Map<String, String>): Observable<SurveyListResponse>
    fun getLevelSurvey(headers: Map<String, String>, user_id: String, exam_no:String): Observable<LevelResponse>
    fun getSurveyGpsGraph(headers: Map<String, String>, user_id: String): Observable<SurveyGraphResponse>
    /**
     * In GdnyWaiRepository this sends two requests, user_survey and then survey.
     */
    fun postSurvey(headers: Map<String, String>, result: Map<String, String>): Observable<SurveyGraphResponse>
}
