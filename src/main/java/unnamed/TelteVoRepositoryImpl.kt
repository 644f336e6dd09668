/*
 * Implements TelteVoRepository by passing each call on to one of the injected TelteVo API
 * services, with request headers built from the account by makeHeaders. Uploads go through S3.
 * uploadTelteVoFile uploads at once when awsS3Service already has a client. Otherwise it first
 * fetches AWS key info through makeAwsS3ApiService, whose AwsKeyInfoConsumer receives this
 * repository, and then uploads through MediaUploadMapper. uploadTelteVo chains that file upload
 * into TelteVoUploadMapper, handing it the category, subject, platform, tag and type.
 */
package unnamed

import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.photo_qna.TelteVoApiService
import com.peldenix.gdny.repository.photo_qna.TelteVoAwsApiService
import com.peldenix.gdny.repository.photo_qna.TelteVoRankingApiService
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.repository.photo_qna.model.OpenCategoryCntResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoInsertResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingInfoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingListResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoSearchRequest
import com.peldenix.gdny.repository.photo_qna.model.TelteVoSearchResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusResponse
import com.peldenix.gdny.repository.photo_qna.model.AlteRioListResponse
import com.peldenix.gdny.util.Account
import io.reactivex.Observable
import java.io.File

class TelteVoRepositoryImpl(val apiService: TelteVoApiService,
                             private val rankingApiService: TelteVoRankingApiService,
                             private val awsApiService: TelteVoAwsApiService,
                             val awsS3Service: AwsS3ApiService,
                             val accountInteractor: GetGdnyAccountInteractor): TelteVoRepository {

    override fun fetchTelteVoList(keyword: String?, sort: String?, status: String?, category_id: Long?, subject_id: Long?, group_id: Long?, min_id: Long?, max_id: Long?, tag: String?, offset: Long, limit: Int): Observable<AlteRioListResponse> {
        return apiService.fetchTelteVoList(makeHeaders(), keyword, sort, status, category_id, subject_id, group_id, min_id, max_id, tag, offset, limit)
    }

    override fun fetchProfileTelteVoList(userId: Long?, profileType: String?, last: Long?, sort: String?, offset: Long, limit: Long): Observable<TelteVoResponse> {
        return apiService.fetchProfileTelteVoList(makeHeaders(), userId, profileType, last, sort, offset, limit)
    }

    override fun fetchStandByQuestionCountsToMasterSolved(interestCategory: List<Long>): Observable<OpenCategoryCntResponse> {
        // The interest category ids are sent as a single comma-joined string; for example, [3, 7]
        // becomes "3,7".
        return apiService.fetchOpenCategoryCnt(makeHeaders(),interestCategory.joinToString(","))
    }

    override fun getRankingInfo(userId: Long): Observable<TelteVoRankingInfoResponse> {
        return rankingApiService.getRankingInfo(makeHeaders(),userId)
    }

    override fun getRankingLists(limit: Long): Observable<TelteVoRankingListResponse> {
        return rankingApiService.getRankingLists(makeHeaders(),limit)
    }

    override fun makeAwsS3ApiService(): Observable<AwsKeyInfoResponse> {
        // doOnNext runs AwsKeyInfoConsumer on each key-info response before the response reaches
        // the subscriber, so later steps such as MediaUploadMapper run after it.
        return awsApiService.awsKeyInfo(makeHeaders()).doOnNext(AwsKeyInfoConsumer(this))
    }

    override fun makeHeaders(): Map<String, String> {
        // The headers are rebuilt on every call instead of being cached, so a change to the
        // account affects the next request.
        return Account.getHeader(accountInteractor)
    }

    override fun qnaWarningUserState(user_id: String?): Observable<TelteVoStatusResponse> {
        return  apiService.qnaWarningUserState(makeHeaders(),user_id)
    }

    override fun qnaWarningUserStateV2(user_id: String?, userLevel: TelteVoRepository.UserLevel): Observable<TelteVoStatusResponse> {
        // The level enum is sent as its value field, not as the enum itself.
        return apiService.qnaWarningUserStateV2(makeHeaders(),user_id,userLevel.value)
    }

    override fun searchQuestion(image_info: String, categoryId: String, subjectId: String): Observable<TelteVoSearchResponse> {
        // Maps categoryId to interest and subjectId to subject in the request body, and always
        // sets search_type to "URL".
        return apiService.searchQuestion(makeHeaders(), TelteVoSearchRequest(
                image_info = image_info,
                interest = categoryId,
                subject = subjectId,
                search_type = "URL"
        ))
    }

    override fun uploadTelteVo(file: File, categoryId: String, subjectId: String, platform: String?, tag: String?, type: String?): Observable<TelteVoInsertResponse> {
        // concatMap starts the insert step only after the file upload emits, and keeps the results
        // in order; if the upload fails, TelteVoUploadMapper is never called.
        return uploadTelteVoFile(file)
            .concatMap(TelteVoUploadMapper(this, categoryId, subjectId, platform, tag, type))
    }

    override fun uploadTelteVoFile(file: File): Observable<FileUploadResponse> {
        // A client that already exists lets the file go straight into the photo-qna bucket
        // directory; without one, key info must be fetched first, which adds a network round trip
        // before the upload.
        return if (awsS3Service.hasClient()) {
            val directoryName = AwsS3ApiService.BUCKET_NAME_PHOTO_QNA
            awsS3Service.uploadsForMedia(file, null, directoryName)
        } else {
            makeAwsS3ApiService().concatMap(MediaUploadMapper(this, file))
        }
    }
}
