/*
 * Declares the tutor-side data calls: class and tutor lists, tutor details, reviews, study
 * requests with their cancellation and deletion, bookmarks, banners, search and settings lookups,
 * and photo and video upload with AWS key retrieval. Every call returns an RxJava Observable, so
 * callers subscribe to receive the reply or its error. Paging arguments default to page 1 with 10
 * per page, except the code and subject lookups, which default to page 0.
 */
package com.peldenix.gdny.repository.tutor

import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.GdnyRepository
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.repository.tutor.domain.StudyDelete
import com.peldenix.gdny.repository.tutor.domain.StudyRequestDelete
import com.peldenix.gdny.repository.tutor.domain.TutorReview
import com.peldenix.gdny.repository.tutor.domain.TutorReviewListResponse
import com.peldenix.gdny.repository.tutor.model.ClassDetailResponse
import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import com.peldenix.gdny.repository.tutor.model.CodeListResponse
import com.peldenix.gdny.repository.tutor.model.ConcernSettingResponse
import com.peldenix.gdny.repository.tutor.model.FavoritePlaceResponse
import com.peldenix.gdny.repository.tutor.model.SubjectListResponse
import com.peldenix.gdny.repository.tutor.model.TutorBannerResponse
import com.peldenix.gdny.repository.tutor.model.TutorDetailResponse
import com.peldenix.gdny.repository.tutor.model.TutorHomePickResponse
import com.peldenix.gdny.repository.tutor.model.TutorLastSearchResponse
import com.peldenix.gdny.repository.tutor.model.TutorListResponse
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasseResponse

import io.reactivex.Observable

import java.io.File

interface TutorRepository {

    /**
     * Each pick type holds, in apiValue, the fixed string for its home pick list, and
     * getTutorHomePick takes one of these three.
     */
    enum class TutorPickType(val apiValue: String) {
        A_TYPE("all_tutor_A4"), B_TYPE("all_tutor_B4"), REVIEW_TYPE("review_tutor_5")
    }

    fun makeHeaders(): MutableMap<String, String>

    fun getClassDetail(classId: Long): Observable<ClassDetailResponse>
    /**
     * Of the three getCLassList overloads, only this one has a required filter map, so a call that
     * names filter lands here; sort and diff default to "N".
     */
    fun getCLassList(id:Long, sort:String?="N", diff:String?="N", page:Long=1, per_page:Long=10, filter:Map<String, String>): Observable<ClassListResponse>
    /**
     * Kotlin prefers an overload that needs no default values, so getCLassList(5L) resolves to
     * this one rather than to the defaulted overload below.
     */
    fun getCLassList(id:Long): Observable<ClassListResponse>
    fun getSearchClassList(filters: Map<String, String>,
                           page: Long = 1,
                           per_page: Long = 10) : Observable<ClassListResponse>
    fun getTutorList(): Observable<TutorListResponse>
    fun getTutorHomePick(type: TutorPickType, id: Long): Observable<TutorHomePickResponse>
    fun getTutorDetail(tutorId: Long): Observable<TutorDetailResponse>
    fun getReviewList(userId:Long, tutorId:Long, page:Long =1, perpage:Long=10) : Observable<TutorReviewListResponse>
    fun getCodeList(type:String, id:Long, page:Long=0): Observable<CodeListResponse>
    fun getSubjectList(id:Long, page:Long=0, query: String = ""): Observable<SubjectListResponse>
    fun getAuthToSaveReview(classId: Long): Observable<Response>
    fun getAuthToWriteReivew(classId: Long): Observable<Response>
    fun saveToShowClass(classId: Long, userId: Long): Observable<Response>
    /**
     * A second positional Long lands here, because the first overload's second parameter is a
     * String?; for example getCLassList(5L, 2L) asks for page 2 of 10, with status "N" and isOpen
     * "1".
     */
    fun getCLassList(id: Long, page: Long = 1, per_page: Long = 10, sort: String? = null, status: String = "N", type: String? = null, isOpen: String = "1"): Observable<ClassListResponse>

    fun getStudyRequestList(id: Long, page: Long = 1, per_page: Long = 10): Observable<TutorStudyClasseResponse>
    fun getStudyRequestListForUser(id: Long, page: Long = 1, per_page: Long = 10): Observable<TutorStudyClasseResponse>
    fun getStudyRequestListClasseApply(id: Long, page: Long = 1, per_page: Long = 10): Observable<TutorStudyClasseResponse>
    /**
     * classStatus has no default, so callers must always pass it, though null is accepted.
     */
    fun getStudyRequestFilterList(id: Long, classStatus: Long?, page: Long = 1, per_page: Long = 10): Observable<TutorStudyClasseResponse>
    fun cancelStudyRequestForUser(study: StudyDelete): Observable<Response>
    fun cancelStudyRequestDataForUser(study: StudyRequestDelete): Observable<Response>
    fun deleteStudyRequest(studyDelete: StudyDelete): Observable<Response>
    fun getLastSearch():Observable<TutorLastSearchResponse>
    fun getBanners(id:Long): Observable<TutorBannerResponse>
    fun getConcernSetting(id: Long): Observable<ConcernSettingResponse>
    fun getFavoritePlace(): Observable<FavoritePlaceResponse>
    /**
     * studyId falls back to 0 when it is omitted.
     */
    fun setBookmark(isFavor: Boolean, studyId: Long = 0): Observable<Response>
    fun deleteReview(reviewId: Long): Observable<Response>
    fun saveReview(review: TutorReview?): Observable<Response>

    fun uploadVideoFile(file: File, category: String?, progressListener: GdnyRepository.ProgressListener?): Observable<MessageMedias>
    fun uploadPhotoFile(file: File): Observable<FileUploadResponse>
    fun makeAwsS3ApiService(): Observable<AwsKeyInfoResponse>

}
