/*
 * Declares the learning-side profile data source, with one method for each ProfileLearnApiService
 * endpoint but without its headers argument. makeHeaders returns a map of the same form. Paging
 * defaults match the service: page 1 with 10, 4 or 3 items.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.LectureListResponse
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import com.peldenix.gdny.repository.profile.model.LearnRequestCountResponse
import com.peldenix.gdny.repository.profile.model.TutoringsResponse
import io.reactivex.Observable

interface ProfileLearnRepository {
    fun makeHeaders(): Map<String, String>

    fun getPost(userId: Long, page: Long? = 1, perPage: Long? = 10): Observable<BoardsResponse>

    fun getLiveModule(userId: Long): Observable<MadeLiveListResponse>

    fun getVods(userId: Long, page: Long? = 1, perPage: Long? = 4): Observable<MadeLiveListResponse>

    /**
     * order defaults to null here, whereas the service method of the same name requires it to be
     * passed.
     */
    fun getQuarovexNFiles(userId: Long, page: Long? = 1, perPage: Long? = 3, order: String? = null): Observable<BoardsResponse>

    fun getLectures(userId: Long, page: Long? = 1, perPage: Long? = 3, order: String? = null): Observable<LectureListResponse>

    fun getTutoring(userId: Long, page: Long? = 1, perPage: Long? = 3): Observable<TutoringsResponse>

    fun getRequestCount(): Observable<LearnRequestCountResponse>

}
