/*
 * Implements TutorRepository over two Retrofit-style services and an S3 upload service, turning
 * each call into one request with headers built from the stored account. Class, tutor, review and
 * study-request calls go to TutorApiService, while bookmarks, banners, home picks and the AWS key
 * lookup go to TutorC2CAPpiService. Each call picks one of two header builders: makeHeaders for
 * the plain account header or makeMetaHeaders for the tutor meta header. Uploads need an S3
 * client, so when none exists the AWS key is fetched first and the client is created before the
 * upload is chained.
 */
package com.peldenix.gdny.repository.tutor

import app.config.ServerConfig

import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.GdnyRepository
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.tutor.domain.ClassExposureRequestBody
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
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

import java.io.File

/**
 * Every field is a val and the repository keeps no state of its own; the S3 client lives in
 * awsS3Service and is created on demand by makeAwsS3ApiService.
 */
class GdnyTutorRepository(private val apiService: TutorApiService, private val apiC2Cservice:TutorC2CAPpiService, private val awsS3Service: AwsS3ApiService, private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : TutorRepository {

    /**
     * Class detail sends the tutor meta header rather than the plain account header, like every
     * other call here that uses makeMetaHeaders.
     */
    override fun getClassDetail(id: Long): Observable<ClassDetailResponse> =apiService.getClassCardDetail(headers = makeMetaHeaders(), id = id)
    override fun getCodeList(code_key:String, page: Long, perPage: Long): Observable<CodeListResponse> =
            apiService.getCodeList( code_key = code_key, concern_id = page, headers = makeHeaders())
    override fun getTutorDetail(id: Long): Observable<TutorDetailResponse> = apiService.getTutorDetail(headers = makeMetaHeaders(), id = id)
    override fun getTutorList(): Observable<TutorListResponse> = apiService.getTutorList(headers = makeHeaders())
    override fun getSearchClassList(options : Map<String, String>, page: Long, perPage: Long): Observable<ClassListResponse> = apiService.getSearchClassCardList(queryMap = options,page= page, per_page=perPage, headers = makeMetaHeaders())
    /**
     * Lists classes by concern id, and options are added as extra query parameters next to the
     * named ones; recom_yn and count_only_yn may be null.
     */
    override fun getCLassList(id: Long, recom_yn: String?, count_only_yn: String?, page: Long, perPage: Long, options: Map<String, String>): Observable<ClassListResponse> = apiService.getClassCardList(concern_id = id, recom_yn = recom_yn, count_only_yn = count_only_yn,page=page, per_page=perPage, headers =makeMetaHeaders(),queryMap = options)
    /**
     * Lists a user's classes with paging, with arguments mapped by role: siteFee becomes
     * include_metas, ninFee metas_decode, subject ordby and sort show_type.
     */
    override fun getCLassList(id: Long, page: Long, perPage: Long, siteFee: String?, ninFee: String, subject: String?, sort: String):Observable<ClassListResponse> = apiService.getClassCardList(user_id = id,headers = makeMetaHeaders(), page=page, per_page=perPage, include_metas= siteFee,metas_decode=ninFee, ordby = subject, show_type = sort)
    /**
     * Same user lookup without paging or filters, so getClassCardList must supply defaults for
     * every parameter omitted here.
     */
    override fun getCLassList(id: Long): Observable<ClassListResponse> = apiService.getClassCardList(user_id = id,headers = makeMetaHeaders())
    override fun getReviewList(class_id : Long, review_type_code : Long , page :Long , perPage :Long ): Observable<TutorReviewListResponse> = apiService.getReviewList(makeHeaders(), class_id, review_type_code, page, perPage)
    override fun deleteReview(review_id: Long): Observable<Response> = apiService.deleteReview(makeHeaders(), review_id)
    /**
     * Both ids go into one ClassExposureRequestBody, class_id first and clasese_id second, and are
     * sent as a single request.
     */
    override fun saveToShowClass(class_id: Long, clasese_id: Long): Observable<Response> = apiService.saveToShowClass(makeHeaders(), ClassExposureRequestBody(class_id, clasese_id))
    /**
     * Class-scoped study request lists, including the apply and filter variants below, send the
     * meta header, while the per-user list sends the plain account header.
     */
    override fun getStudyRequestList(class_id: Long, page: Long, per_page: Long): Observable<TutorStudyClasseResponse> = apiService.getStudyRequestList(makeMetaHeaders(), class_id, page, per_page)
    override fun getStudyRequestListForUser(user_id: Long, page: Long, per_page: Long): Observable<TutorStudyClasseResponse> = apiService.getStudyRequestListForUser(makeHeaders(), user_id, page, per_page)
    override fun getStudyRequestListClasseApply(class_id: Long, page: Long, per_page: Long): Observable<TutorStudyClasseResponse> = apiService.getStudyRequestListClasseApply(makeMetaHeaders(), class_id, page, per_page)
    /**
     * pickType may be null and is passed through unchanged.
     */
    override fun getStudyRequestFilterList(class_id: Long, pickType: Long?, page: Long, per_page: Long): Observable<TutorStudyClasseResponse> = apiService.getStudyRequestFilterList(makeMetaHeaders(), class_id, pickType, page, per_page)
    override fun getLastSearch(): Observable<TutorLastSearchResponse> = apiService.getLastSearch(headers = makeMetaHeaders())
    /**
     * The cancel and delete calls differ in body type: StudyRequestDelete here, and StudyDelete
     * for cancelStudyRequestForUser and deleteStudyRequest.
     */
    override fun cancelStudyRequestDataForUser(data: StudyRequestDelete): Observable<Response> = apiService.cancelStudyRequestDataForUser(headers = makeHeaders(),s_del = data)
    override fun cancelStudyRequestForUser(data: StudyDelete): Observable<Response> = apiService.cancelStudyRequestForUser(headers = makeHeaders(),s_del = data)
    override fun deleteStudyRequest(data: StudyDelete): Observable<Response> = apiService.deleteStudyRequest(headers = makeHeaders(),s_del = data)
    override fun getSubjectList(code_key:Long, page: Long, parent_code_key: String): Observable<SubjectListResponse> =
            apiService.getSubjectList(makeHeaders(), code_key)
    /**
     * This and getAuthToSaveReview send the same getAuthToWriteReview request, with class_id sent
     * as studies_id.
     */
    override fun getAuthToWriteReivew(class_id: Long): Observable<Response> = apiService.getAuthToWriteReview(headers = makeHeaders(),studies_id = class_id)
    override fun getFavoritePlace(): Observable<FavoritePlaceResponse> = apiService.getFavoritePlace(headers = makeHeaders())
    /**
     * data is nullable and is forwarded as the body as it is.
     */
    override fun saveReview(data: TutorReview?): Observable<Response> = apiService.saveReview(headers = makeHeaders(),body = data)
    override fun getConcernSetting(tutor_id: Long): Observable<ConcernSettingResponse> = apiService.getConcernSetting(headers = makeHeaders(),concern_id = tutor_id)
    /**
     * The checked flag picks the endpoint and is not sent itself: true calls bookmarksCheck, false
     * calls bookmarkUncheck, both with the tutor id.
     */
    override fun setBookmark(checked: Boolean, tutor_id: Long): Observable<Response> =
            when (checked) {
                true -> apiC2Cservice.bookmarksCheck(headers = makeHeaders(), id = tutor_id)
                false -> apiC2Cservice.bookmarkUncheck(headers = makeHeaders(), id = tutor_id)
            }
    override fun getAuthToSaveReview(class_id: Long): Observable<Response> = apiService.getAuthToWriteReview(headers = makeHeaders(),studies_id = class_id)
    override fun getBanners(parent: Long): Observable<TutorBannerResponse> = apiC2Cservice.getBannerList(headers = makeHeaders(),category_id = parent.toLong())
    /**
     * The pick type enum is sent through its apiValue as pick_types.
     */
    override fun getTutorHomePick(pickType: TutorRepository.TutorPickType, perPage:Long):Observable<TutorHomePickResponse> = apiC2Cservice.getTutorHomePick(headers = makeHeaders(),pick_types = pickType.apiValue,category_id=perPage)
    /**
     * toMutableMap copies the account header map, so callers can add entries without changing the
     * map Account.getHeader returned.
     */
    override fun makeHeaders(): MutableMap<String, String> = Account.getHeader(getGdnyAccountInteractor).toMutableMap()
    private fun makeMetaHeaders(): Map<String, String> = Account.getTutorMetaHeader(getGdnyAccountInteractor)

    // Fetches the AWS key info and sets up the S3 client for the current chat account
    override fun makeAwsS3ApiService(): Observable<AwsKeyInfoResponse> =
            apiC2Cservice.awsKeyInfo(headers = makeHeaders())
                    .doOnNext {
                        // doOnNext creates the S3 client as a side effect before the response
                        // reaches downstream operators, so chained uploads find a client ready.
                        val awsKeyInfoResponse = it
                        // If no account is stored for the chat server host, or its id is null, an
                        // empty id is passed instead of failing.
                        val userId = getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.id ?: ""
                        // This runs once for each emitted key response; if the key request fails
                        // it never runs and the error goes on to subscribers.
                        awsS3Service.create(awsKeyInfoResponse, userId)
                    }

    /**
     * With a client already present the upload starts at once; otherwise it waits for the key
     * fetch.
     */
    override fun uploadVideoFile(file: File, thumbnailUrl: String?, progressListener: GdnyRepository.ProgressListener?): Observable<MessageMedias> =
            if (awsS3Service.hasClient()) { awsS3Service.uploadsForVideo(file, thumbnailUrl, progressListener) }
            else {
                // concatMap starts the upload only after doOnNext has created the client, running
                // one upload for each key response, in order.
                makeAwsS3ApiService()
                        .concatMap {
                            awsS3Service.uploadsForVideo(file, thumbnailUrl, progressListener)
                        }
            }

    /**
     * Photos take the same path as videos but go to the media bucket with null as the second
     * argument, and return a FileUploadResponse.
     */
    override fun uploadPhotoFile(file: File): Observable<FileUploadResponse> =
            if (awsS3Service.hasClient()) { awsS3Service.uploadsForMedia(file, null, bucketName =AwsS3ApiService.BUCKET_NAME_MEDIA) }
            else {
                makeAwsS3ApiService()
                        .concatMap {
                            awsS3Service.uploadsForMedia(file, null, bucketName = AwsS3ApiService.BUCKET_NAME_MEDIA)
                        }
            }



}
