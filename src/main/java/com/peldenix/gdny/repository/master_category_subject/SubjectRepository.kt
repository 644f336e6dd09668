/*
 * Declares the reads behind the category, subject and course pickers; every method returns an
 * RxJava Observable of one reply model, so callers subscribe to get the reply and choose their own
 * threads.
 */
package com.peldenix.gdny.repository.master_category_subject

import com.peldenix.gdny.repository.legacy.model.MasterCategoriesResponse
import com.peldenix.gdny.repository.legacy.model.SelectedMasterCategoryResponse
import com.peldenix.gdny.repository.master_category_subject.model.CoursesResponse
import com.peldenix.gdny.repository.master_category_subject.model.MasterCategoryResponse
import com.peldenix.gdny.repository.master_category_subject.model.MasterChildrenCategoryResponseV1
import com.peldenix.gdny.repository.master_category_subject.model.SubjectsResponse
import io.reactivex.Observable

/**
 * The master categories (school levels), their subjects and the courses of a subject.
 */
interface SubjectRepository {
    fun getCoursesOfSubject(subjectId: Long): Observable<CoursesResponse>
    fun getMasterCategories(): Observable<MasterCategoriesResponse>
    fun getMasterCategory(categoryId: Long): Observable<MasterCategoryResponse>
    fun getMasterChildSubjects(interestId: Long): Observable<MasterChildrenCategoryResponseV1>
    /**
     * The only method here that takes a user id as well as a category id.
     */
    fun getSelectedMasterCategory(categoryId: Long, userId: Long): Observable<SelectedMasterCategoryResponse>
    fun getSubjects(): Observable<SubjectsResponse>
}
