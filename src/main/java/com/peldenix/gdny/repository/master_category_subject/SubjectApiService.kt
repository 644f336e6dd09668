/*
 * Declares the Retrofit GET endpoints for subjects and master categories. Each endpoint takes a
 * header map built by the caller and returns an RxJava Observable of the parsed response body.
 * Placeholders such as {id} and {user_id} are filled from the matching @Path arguments, and each
 * request is sent when its Observable is subscribed.
 */
package com.peldenix.gdny.repository.master_category_subject

import com.peldenix.gdny.repository.master_category_subject.model.CoursesResponse
import com.peldenix.gdny.repository.legacy.model.MasterCategoriesResponse
import com.peldenix.gdny.repository.master_category_subject.model.MasterCategoryResponse
import com.peldenix.gdny.repository.master_category_subject.model.MasterChildrenCategoryResponseV1
import com.peldenix.gdny.repository.legacy.model.SelectedMasterCategoryResponse
import com.peldenix.gdny.repository.master_category_subject.model.SubjectsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface SubjectApiService {
    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path. The
     * slash-prefixed paths below resolve from the host root, so the two styles reach the same
     * place only when the base URL has no path segment.
     */
    @GET("api/gdny/v1/subjects/{id}/courses")
    fun getCoursesOfSubject(@HeaderMap headerMap: Map<String,String>, @Path("id") subjectId: Long) : Observable<CoursesResponse>

    @GET("/api/gdny/v1/master_categories")
    fun getMasterCategories( @HeaderMap headers: Map<String,String>): Observable<MasterCategoriesResponse>

    @GET("/api/gdny/v1/master_categories/{id}")
    fun getMasterCategory( @HeaderMap headers: Map<String,String>,@Path("id") categoryId: Long): Observable<MasterCategoryResponse>

    @GET("/api/gdny/v1/master_categories/{id}/child_categories")
    fun getMasterChildSubjectsV1( @HeaderMap headers: Map<String,String>,@Path("id") categoryId: Long): Observable<MasterChildrenCategoryResponseV1>

    @GET(" /api/gdny/v1/master_categories/{id}/selected_by/user/{user_id}")
    fun getSelectedCategory( @HeaderMap headers: Map<String,String>,@Path("id") categoryId: Long?,@Path("user_id") userId: Long): Observable<SelectedMasterCategoryResponse>

    @GET("api/gdny/v1/subjects?without_courses=true")
    fun getSubjects( @HeaderMap headerMap: Map<String,String>): Observable<SubjectsResponse>
}
