/*
 * Implements TelteVoRepository by forwarding each call to one of several injected API services,
 * with headers from makeHeaders() inherited from BaseGdnyRepository, and returning that service's
 * Observable. Most methods only rename or reshape parameters: they turn ids into strings, join
 * lists, and wrap values in request objects. The image upload path is the exception. uploadTelteVo
 * calls uploadTelteVoFile, which sends the file to the photo QnA bucket through awsS3Service and
 * then posts the register request with the returned URL. awsS3Service is shared state. If it has
 * no client yet, makeAwsS3ApiService must first fetch key info and create the client, and the
 * upload is chained after that.
 */
package com.peldenix.gdny.repository.photo_qna

import app.config.ServerConfig

import com.peldenix.gdny.repository.BaseGdnyRepository
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.ApiService
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.repository.legacy.model.QnaSurveyResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.membership_coupon.model.AttributeCategoryType
import com.peldenix.gdny.repository.photo_qna.model.CategoriesResponse
import com.peldenix.gdny.repository.photo_qna.model.OpenCategoryCntResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoInsertResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingInfoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingListResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRegisterRequest
import com.peldenix.gdny.repository.photo_qna.model.TelteVoReportReasonsResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoSearchRequest
import com.peldenix.gdny.repository.photo_qna.model.TelteVoSearchResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoSolvedListResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusNewResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoSurveyRequest
import com.peldenix.gdny.repository.photo_qna.model.AlteRioListResponse
import com.peldenix.gdny.repository.photo_qna.model.PhotoReQuestion
import com.peldenix.gdny.repository.photo_qna.model.SameAlteRioRequest
import com.peldenix.gdny.repository.photo_qna.model.TextQnaSearchRequest
import com.peldenix.gdny.repository.photo_qna.service.TelteVoNewApiService

import io.reactivex.Observable

import java.io.File

/**
 * Holds no mutable state of its own. Its only state dependency is the client inside awsS3Service,
 * which makeAwsS3ApiService sets up and uploadTelteVoFile checks.
 */
class GdnyTelteVoRepository(private val apiNewApiService: TelteVoNewApiService,
                             private val apiService: TelteVoApiService,
                             private val statusApiService: TelteVoStatusApiService,
                             private val gdnyApiService: ApiService,
                             private val telteVoRankingApiService: TelteVoRankingApiService,
                             private val telteVoAwsApiService: TelteVoAwsApiService,
                             private val awsS3Service: AwsS3ApiService,
                             private val getGdnyAccountInteractor: GetGdnyAccountInteractor,
                             private val localRepository: LocalRepository) : BaseGdnyRepository(getGdnyAccountInteractor),
                                                                             TelteVoRepository {

    /**
     * Registers a question, with or without an image. When a file is given, the register call is
     * chained after the upload with concatMap. It therefore runs once for each upload result and
     * takes that result's data.url. If the upload errors, no register request is sent.
     */
    override fun uploadTelteVo(file: File?,
                                categoryId: String,
                                subjectId: String,
                                curriculumId: String?,
                                questionBody: String?,
                                correctAnswer: String?,
                                deviceId: String?,
                                schoolId: String?,
                                attributeCategoryType: AttributeCategoryType): Observable<TelteVoInsertResponse> {

        // Builds the register request with the uploaded image URL (or none when there is no file)
        val request: (String?) -> TelteVoRegisterRequest
                = { url -> TelteVoRegisterRequest(categoryId, subjectId, curriculumId, url, questionBody,
                                                   correctAnswer, deviceId, schoolId, attributeCategoryType.value) }

        // A null file skips storage entirely and sends the register request with a null URL. In
        // the other branch, makeHeaders() runs inside the concatMap lambda, so the headers are
        // built when the upload result arrives rather than at call time.
        return when (file) {
            null -> apiService.uploadTelteVo(makeHeaders(), request(null))
            else ->
                this.uploadTelteVoFile(file).concatMap { telteVoFileUploadResponse ->
                    apiService.uploadTelteVo(makeHeaders(), request(telteVoFileUploadResponse.data.url))
                }
        }
    }

    override fun fetchTelteVoList(alteRioId: String?,
                                   status: String?,
                                   event: String?,
                                   isMain: Boolean,
                                   questionUserIdx: Long?,
                                   answerUserIdx: Long?,
                                   categoryId: Long,
                                   subjectId: Long?,
                                   courseId: Long?,
                                   orderBy: String?,
                                   page: Long,
                                   perPage: Int): Observable<AlteRioListResponse> {
        // The parameters are renamed for the service. status becomes questionStatus, event becomes
        // questionEvent, categoryId becomes interest, courseId becomes curriculumId and perPage
        // becomes per. isMain is sent as questionSystemKey, either "MAIN" or null. For example,
        // isMain = false with categoryId = 5 sends interest = 5 and no system key.
        return apiNewApiService.fetchTelteVoList(
                headers = makeHeaders(),
                alteRioId = alteRioId,
                questionStatus = status,
                questionEvent = event,
                questionSystemKey = if (isMain) "MAIN" else null,
                questionUserIdx = questionUserIdx,
                answerUserIdx = answerUserIdx,
                interest = categoryId,
                subjectId = subjectId,
                curriculumId = courseId,
                orderBy = orderBy,
                page = page,
                per = perPage)
    }

    /**
     * Image search sends the fixed value "URL" as the fourth request field, next to image_info.
     * The device id is read from localRepository under "DEVICE_ID" and falls back to an empty
     * string when nothing is stored, so the request never carries a null device id.
     */
    override fun searchQuestion(image_info: String,
                                interest: String,
                                subjectId: String): Observable<TelteVoSearchResponse> = apiService.searchQuestion(makeHeaders(),
                                                                                                          TelteVoSearchRequest(image_info,
                                                                                                                                interest,
                                                                                                                                subjectId,
                                                                                                                                "URL",
                                                                                                                                localRepository.get("DEVICE_ID")
                                                                                                                                            ?: ""))

    /**
     * Text search goes to the same-named searchQuestion call on apiService but passes a
     * TextQnaSearchRequest. It uses the same "DEVICE_ID" lookup and empty-string fallback as image
     * search.
     */
    override fun searchTextQuestion(contents: String,
                                    interest: String,
                                    subjectId: String): Observable<TelteVoSearchResponse> = apiService.searchQuestion(makeHeaders(),
                                                                                                              TextQnaSearchRequest(question_body = contents,
                                                                                                                                   interest = interest,
                                                                                                                                   subjectId = subjectId,
                                                                                                                                   device_id = localRepository.get(
                                                                                                                                           "DEVICE_ID")
                                                                                                                                               ?: ""))

    /**
     * Passes every argument through unchanged, including the nullable filters, and adds only the
     * headers.
     */
    override fun fetchProfileTelteVoList(userIdx: Long?,
                                          viewType: String?,
                                          interestCategory: Long?,
                                          orderBy: String?,
                                          page: Long,
                                          perPage: Long): Observable<TelteVoResponse> = apiService.fetchProfileTelteVoList(makeHeaders(),
                                                                                                                    userIdx,
                                                                                                                    viewType,
                                                                                                                    interestCategory,
                                                                                                                    orderBy,
                                                                                                                    page,
                                                                                                                    perPage)

    override fun fetchQnaReport(qnaId: String, reportId: String): Observable<Response>
            = apiService.fetchQnaReport(makeHeaders(), qnaId, reportId)

    /**
     * Unlike the other QnA calls, the survey is sent through gdnyApiService rather than
     * apiService.
     */
    override fun fetchQnaSurvey(telteVoID: Long, request: TelteVoSurveyRequest): Observable<Response>
            = gdnyApiService.fetchQnaSurvey(makeHeaders(), telteVoID, request)

    /**
     * Picks exactly one of three endpoints by precedence: school, then interest, then the
     * unfiltered list. Both ids are sent as strings. For example, schoolId = 12 with interestId =
     * 3 calls the school variant with "12". schoolId = null with interestId = 3 calls the interest
     * variant with "3".
     */
    override fun fetchSchoolTelteVoList(schoolId: Long?,
                                         interestId: Long?,
                                         page: Long,
                                         perPage: Int): Observable<TelteVoSolvedListResponse> {
        var schoolTelteVoSolvedListResponse: Observable<TelteVoSolvedListResponse>? = null

        if (schoolId != null) {
            schoolTelteVoSolvedListResponse =
                    statusApiService.getSchoolTelteVoListForSchool(makeHeaders(), schoolId.toString(), page, perPage)
        }

        // The null check on the response ensures interestId is ignored whenever a schoolId was
        // given.
        if (schoolTelteVoSolvedListResponse == null && interestId != null) {
            schoolTelteVoSolvedListResponse =
                    statusApiService.getSchoolTelteVoListForInterest(makeHeaders(), interestId.toString(), page, perPage)
        }

        // When both ids are null, neither branch assigned a response, so the plain paged list is
        // requested.
        return schoolTelteVoSolvedListResponse
                ?: statusApiService.getSchoolTelteVoList(makeHeaders(), page, perPage)
    }

    /**
     * Uploads to AwsS3ApiService.BUCKET_NAME_PHOTO_QNA, with null as the second argument in both
     * branches. If awsS3Service already has a client, the upload starts directly.
     */
    override fun uploadTelteVoFile(file: File): Observable<FileUploadResponse> = when(awsS3Service.hasClient()){
        true -> awsS3Service.uploadsForMedia(file, null, AwsS3ApiService.BUCKET_NAME_PHOTO_QNA)
        // Without a client, key info is fetched first. The emitted value is ignored because the
        // doOnNext in makeAwsS3ApiService has already created the client by the time this lambda
        // runs. Reversing that order would call uploadsForMedia before a client exists.
        false -> this.makeAwsS3ApiService().concatMap { _ ->
            awsS3Service.uploadsForMedia(file, null, AwsS3ApiService.BUCKET_NAME_PHOTO_QNA)
        }
    }

    override fun qnaWarningUserState(targetDate: String): Observable<TelteVoStatusNewResponse>
            = apiService.qnaWarningUserState(makeHeaders(), targetDate)

    /**
     * The question id is converted to a string for the service.
     */
    override fun checkReQuestion(questionId: Long): Observable<PhotoReQuestion>
            = apiService.checkReQuestion(makeHeaders(), questionId.toString())

    /**
     * Reopening a question sends a SameAlteRioRequest whose first two positional fields are null.
     * It carries only the reopen id as a string and the coupon attribute category's value.
     */
    override fun requestReQuestion(reopenQuestionId: Long,
                          couponAttrCategory: AttributeCategoryType): Observable<AlteRioListResponse> = apiService.requestReQuestion(makeHeaders(),
                                                                                                                                  SameAlteRioRequest(
                                                                                                                                          null,
                                                                                                                                          null,
                                                                                                                                          reopen_question_id = reopenQuestionId.toString(),
                                                                                                                                          coupon_attr_category = couponAttrCategory.value))

    override fun fetchSimilarQuestionList(sameAlteRioRequest: SameAlteRioRequest): Observable<AlteRioListResponse>
            = apiService.fetchSimilarQuestionList(makeHeaders(), sameAlteRioRequest)

    override fun reportSimilarQuestion(sameAlteRioRequest: SameAlteRioRequest): Observable<Response>
            = apiService.reportSimilarQuestion(makeHeaders(), sameAlteRioRequest)

    /**
     * The category ids are sent as one comma-separated string, so [4, 7] becomes "4,7". The result
     * comes from the fetchOpenCategoryCnt endpoint even though this method has a different name.
     */
    override fun fetchStandByQuestionCountsToMasterSolved(interestCategory: List<Long>): Observable<OpenCategoryCntResponse>
            = apiService.fetchOpenCategoryCnt(makeHeaders(), interestCategory.joinToString(","))

    /**
     * Categories come from statusApiService, the same service used for the school lists.
     */
    override fun getCategories(): Observable<CategoriesResponse>
            = statusApiService.getCategories(makeHeaders())

    /**
     * Ranking info and ranking lists both go to telteVoRankingApiService, keyed only by
     * categoryId.
     */
    override fun getRankingInfo(categoryId: Long): Observable<TelteVoRankingInfoResponse>
            = telteVoRankingApiService.getRankingInfo(makeHeaders(),  categoryId)

    override fun getRankingLists(categoryId: Long): Observable<TelteVoRankingListResponse>
            = telteVoRankingApiService.getRankingLists(makeHeaders(), categoryId)

    /**
     * surveyType may be null and is passed through unchanged to gdnyApiService.
     */
    override fun qnaSurveyList(surveyType: String?): Observable<QnaSurveyResponse>
            = gdnyApiService.getQnaSurveyList(makeHeaders(), surveyType)

    /**
     * The report reason type is passed as an Int without conversion.
     */
    override fun qnaReportReasons(type: Int): Observable<TelteVoReportReasonsResponse>
            = apiService.qnaReportReasons(makeHeaders(), type)


    // AWS -----------------------------------------------------------------------------------------
    override fun makeAwsS3ApiService(): Observable<AwsKeyInfoResponse> = telteVoAwsApiService.awsKeyInfo(makeHeaders()).doOnNext { info ->
        val userId = getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.id ?: ""
        // Runs in doOnNext, so the client is created from each emitted key info before that value
        // reaches downstream operators such as the concatMap in uploadTelteVoFile. The user id
        // comes from the account stored under ServerConfig.CHAT_SERVER_HOST, or is an empty string
        // when there is no account or id.
        awsS3Service.create(info, userId)
    }
}
