/*
 * Implements SubjectRepository by passing each subject and master-category query straight to
 * SubjectApiService, adding the headers from makeHeaders. Each method is a one-line delegation
 * that returns the service's Observable unchanged. Some names differ from the service's:
 * getMasterChildSubjects calls getMasterChildSubjectsV1, and getSelectedMasterCategory calls
 * getSelectedCategory.
 */
package com.peldenix.gdny.repository.master_category_subject

import com.peldenix.gdny.repository.BaseGdnyRepository
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.master_category_subject.model.CoursesResponse
import com.peldenix.gdny.repository.legacy.model.MasterCategoriesResponse
import com.peldenix.gdny.repository.master_category_subject.model.MasterCategoryResponse
import com.peldenix.gdny.repository.master_category_subject.model.MasterChildrenCategoryResponseV1
import com.peldenix.gdny.repository.legacy.model.SelectedMasterCategoryResponse
import com.peldenix.gdny.repository.master_category_subject.model.SubjectsResponse
import io.reactivex.Observable

/**
 * getGdnyAccountInteractor is not kept as a property here. It is only handed to the
 * BaseGdnyRepository constructor, and makeHeaders is not defined in this class.
 */
class GdnySubjectRepository(private val apiService: SubjectApiService,
                            getGdnyAccountInteractor: GetGdnyAccountInteractor):BaseGdnyRepository(getGdnyAccountInteractor),SubjectRepository {

    override fun getCoursesOfSubject(subjectId: Long): Observable<CoursesResponse> {
        return apiService.getCoursesOfSubject(makeHeaders(),subjectId)
    }

    override fun getMasterCategories(): Observable<MasterCategoriesResponse> {
        return apiService.getMasterCategories(makeHeaders())
    }

    override fun getMasterCategory(categoryId: Long): Observable<MasterCategoryResponse> {
        return apiService.getMasterCategory(makeHeaders(),categoryId)
    }

    /**
     * interestId goes in as the service's categoryId, filling {id} in the child_categories path.
     */
    override fun getMasterChildSubjects(interestId: Long): Observable<MasterChildrenCategoryResponseV1> {
        return apiService.getMasterChildSubjectsV1(makeHeaders(),interestId)
    }

    /**
     * The arguments stay in category-then-user order, matching the {id} and {user_id} path
     * placeholders.
     */
    override fun getSelectedMasterCategory(categoryId: Long, userId: Long): Observable<SelectedMasterCategoryResponse> {
        return apiService.getSelectedCategory(makeHeaders(),categoryId,userId)
    }

    override fun getSubjects(): Observable<SubjectsResponse> {
        return apiService.getSubjects(makeHeaders())
    }
}
