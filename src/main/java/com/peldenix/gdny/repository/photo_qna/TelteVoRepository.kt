/*
 * Defines the operations behind the question-and-answer feature. Each one returns an Observable of
 * a server response, except makeHeaders, which returns a plain map of the same shape as the header
 * maps that the Retrofit services in this package take. Nullable filter and id parameters let
 * callers leave criteria unset, but wherever paging appears it has no default.
 */
package com.peldenix.gdny.repository.photo_qna

import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.repository.photo_qna.model.OpenCategoryCntResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoInsertResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingInfoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingListResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoSearchResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusResponse
import com.peldenix.gdny.repository.photo_qna.model.AlteRioListResponse

import io.reactivex.Observable

import java.io.File

interface TelteVoRepository {
    /**
     * qnaWarningUserStateV2 takes one of these levels, whereas qnaWarningUserState takes only the
     * user id.
     */
    enum class UserLevel(var value: String) {
        USER("normal"), MASTER("master")
    }

    fun makeAwsS3ApiService(): Observable<AwsKeyInfoResponse>
    fun makeHeaders(): Map<String,String>
    /**
     * Only file, title and content are required; the other three default to null, so a call can
     * omit them.
     */
    fun uploadTelteVo(file: File, title: String, content: String, categoryId: String? = null, answer_type: String? = null, stream_id: String? = null): Observable<TelteVoInsertResponse>
    fun uploadTelteVoFile(file: File): Observable<FileUploadResponse>
    /**
     * Every filter is nullable so any can be left unset, but page (a Long) and perPage (an Int)
     * must be given; note that their types differ.
     */
    fun fetchTelteVoList(type: String?, sort: String?, status: String?, categoryId: Long?, userId: Long?, masterId: Long?,
                          lastId: Long?, tagId: Long?, nickname: String?, page: Long, perPage: Int): Observable<AlteRioListResponse>
    fun searchQuestion(type : String, keyword : String, sort : String): Observable<TelteVoSearchResponse>

    /**
     * Here the page size per_page is a Long, unlike perPage in fetchTelteVoList.
     */
    fun fetchProfileTelteVoList(userId : Long? = null, type: String? = null, categoryId: Long? = null, sort: String? = null, page: Long, per_page : Long): Observable<TelteVoResponse>

    /**
     * Takes several category ids in one call rather than one id per call.
     */
    fun fetchStandByQuestionCountsToMasterSolved(cids : List<Long>): Observable<OpenCategoryCntResponse>

    fun qnaWarningUserState(userId: String?) : Observable<TelteVoStatusResponse>
    fun qnaWarningUserStateV2(userId: String?, userLevel : UserLevel) : Observable<TelteVoStatusResponse>

    /**
     * The only parameter is the category id, so callers choose neither headers nor paging,
     * although TelteVoRankingApiService needs a header map for this call.
     */
    fun getRankingLists(category_id: Long) : Observable<TelteVoRankingListResponse>
    fun getRankingInfo(category_id: Long) : Observable<TelteVoRankingInfoResponse>

}
