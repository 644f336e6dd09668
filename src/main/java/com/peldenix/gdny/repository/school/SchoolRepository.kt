/*
 * Implements SchoolDataSource by forwarding each of its seven calls to SchoolService, passing
 * headers from makeHeaders() (inherited from BaseGdnyRepository) as the first argument. Headers
 * are rebuilt on every call rather than cached. The service's Observable is returned unchanged, so
 * subscription, threading and error handling are left to the caller.
 */
package com.peldenix.gdny.repository.school

import com.peldenix.gdny.repository.BaseGdnyRepository
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.school.model.MainCategoryResponse
import com.peldenix.gdny.repository.school.model.NewSchoolRequest
import com.peldenix.gdny.repository.school.model.ProfileSchoolResponse
import com.peldenix.gdny.repository.school.model.RegisterSchoolResponse
import com.peldenix.gdny.repository.school.model.SchoolCategoriesResultResponse
import com.peldenix.gdny.repository.school.model.SearchedSchoolResponse
import com.peldenix.gdny.repository.school.model.TotalSchoolCountResponse
import io.reactivex.Observable

/**
 * getGdnyAccountInteractor is not stored as a field here; it is only handed to the
 * BaseGdnyRepository constructor.
 */
class SchoolRepository(
        private val schoolService: SchoolService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor) : BaseGdnyRepository(getGdnyAccountInteractor), SchoolDataSource {


    override fun getSchoolCategoryList(): Observable<SchoolCategoriesResultResponse> {
        return schoolService.getSchoolCategoryList(makeHeaders())
    }

    override fun getSchools(userId: String): Observable<ProfileSchoolResponse> {
        return schoolService.getSchools(makeHeaders(),userId)
    }

    override fun getTotalSchoolCount(): Observable<TotalSchoolCountResponse> {
        return schoolService.getTotalSchoolCount(makeHeaders())
    }

    override fun getUserMainCategory(userId: String): Observable<MainCategoryResponse> {
        return schoolService.getUserMainCategory(makeHeaders(), userId)
    }

    /**
     * This sends a whole NewSchoolRequest body, whereas registerSchool below passes only a
     * schoolId string; both yield a RegisterSchoolResponse.
     */
    override fun registerNewSchool(userId:String,schoolRequest: NewSchoolRequest): Observable<RegisterSchoolResponse> {
        return schoolService.registerNewSchool(makeHeaders(),userId,schoolRequest)
    }

    override fun registerSchool(userId: String,schoolId:String): Observable<RegisterSchoolResponse> {
        return schoolService.registerSchool(makeHeaders(),userId,schoolId)
    }

    /**
     * The keyword is forwarded as given, with no trimming or empty check, so an empty keyword
     * still reaches the service.
     */
    override fun searchSchool(keyword: String): Observable<SearchedSchoolResponse> {
        return schoolService.searchSchool(makeHeaders(),keyword)
    }
}
