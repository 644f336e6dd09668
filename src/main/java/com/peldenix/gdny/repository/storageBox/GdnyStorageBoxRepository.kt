/*
 * Implements StorageBoxRepository by forwarding each call to the Retrofit StorageBoxApiService.
 * Each call first asks makeHeaders for the account headers, then passes its own arguments through
 * unchanged. The service's Observable is returned as is, so scheduling and error handling are left
 * to the caller. No call depends on another, so they can be made in any order.
 */
package com.peldenix.gdny.repository.storageBox

import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.repository.meet.model.MeetsResponse
import com.peldenix.gdny.repository.photo_qna.model.AlteRio
import com.peldenix.gdny.repository.storageBox.model.StorageBoxResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

/**
 * The class has no mutable fields, so each call depends only on its arguments, the account headers
 * at call time and the server.
 */
class GdnyStorageBoxRepository(private val apiService: StorageBoxApiService, private val awsS3ApiService: AwsS3ApiService, private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : StorageBoxRepository {

    /**
     * Header 만들어주는 부분
     */    final override fun makeHeaders(): Map<String, String> {
        // Runs once per repository call, while that call's arguments are evaluated. The headers
        // therefore reflect the account when the method is invoked, even if the returned
        // Observable is subscribed much later.
        return Account.getHeader(getGdnyAccountInteractor)
    }

    /**
     * 도서함
     */
    override fun getStorageBoxList( contents: String, mod: String, all_count:String,used_count:String, page: Long?, perPage: Long, filter: String?): Observable<StorageBoxResponse> =
            apiService.getStorageBoxList(makeHeaders(), contents, mod, all_count, used_count,page, perPage, filter)

    /**
     * 테스트 도서함 Speical
     */
    override fun getTestStorageBoxList(contents: String, mod: String, all_count: String?, used_count: String?, page: Long?, perPage: Long?): Observable<MeetsResponse> = apiService.getTestStorageBoxList(makeHeaders(),contents, mod , all_count, used_count , page, perPage)


    //보드 즐겨찾기
    override fun bookmarkBoard(id: Long): Observable<Response> = apiService.bookmarkBoard(makeHeaders(),id)
    //보드 즐겨찾기 삭제
    override fun deleteBookmarkBoard(id: Long): Observable<Response> =  apiService.deleteBookmarkBoard(makeHeaders(),id)
    //스터디 즐겨찾기
    override fun bookmarkStudyClass(id: Long): Observable<Response> = apiService.bookmarkStudyClass(makeHeaders(),id)
    /**
     * Each removal takes the same id as its add and reaches the same server path, with DELETE in
     * place of POST.
     */
    override fun deleteBookmarkStudyClass(id: Long): Observable<Response> = apiService.deleteBookmarkStudyClass(makeHeaders(),id)
    //스터디 요청 즐겨찾기
    override fun bookmarkStudyRequest(id: Long): Observable<Response> = apiService.bookmarkStudyRequest(makeHeaders(),id)
    /**
     * Addresses the study_request route, not study_classes, so the id must be a study request's.
     */
    override fun deleteBookmarkStudyRequest(id: Long): Observable<Response> = apiService.deleteBookmarkStudyRequest(makeHeaders(),id)
    //강좌 즐겨찾기
    override fun bookmarkLecture(id: Long): Observable<Response> = apiService.bookmarkLecture(makeHeaders(),id)
    /**
     * Unlike the TelteVo and meet pairs, lectures yield the shared Response type rather than an
     * object.
     */
    override fun deleteBookmarkLecture(id: Long): Observable<Response> = apiService.deleteBookmarkLecture(makeHeaders(), id)
    //TelteVo 즐겨찾기
    override fun bookmarkTelteVo(id: Long): Observable<AlteRio> = apiService.bookmarkTelteVo(makeHeaders(),id)
    /**
     * Unlike most bookmark calls, TelteVo returns the question itself, so callers can refresh it
     * from the response.
     */
    override fun deleteBookmarkTelteVo(id: Long): Observable<AlteRio> = apiService.deleteBookmarkTelteVo(makeHeaders(),id)
    //Media 즐겨찾기
    override fun bookmarkMedia(id: Long): Observable<Response> = apiService.bookmarkMedia(makeHeaders(),id)
    override fun deleteBookmarkMedia(id: Long): Observable<Response> = apiService.deleteBookmarkMedia(makeHeaders(),id)

    //meet 즐겨찾기
    override fun bookmarkMeet(id: Long): Observable<Meet> = apiService.bookmarkMeet(makeHeaders(), id)
    /**
     * Both meet calls emit a Meet decoded from the reply, which a caller can use in place of its
     * own copy.
     */
    override fun deleteBookmarkMeet(id: Long): Observable<Meet> = apiService.deleteBookmarkMeet(makeHeaders(), id)

    //microclass 즐겨찾기
    override fun bookmarkChannel(id: Long): Observable<Response> = apiService.bookmarkChannel(makeHeaders(), id)
    /**
     * Grouped under the microclass label, but both calls go to the channels bookmark route.
     */
    override fun deleteBookmarkChannel(id: Long): Observable<Response> = apiService.deleteBookmarkChannel(makeHeaders(), id)

    //메밋 환불받기
    override fun refundMeet(userMeetId: Long): Observable<Meta> = apiService.refundMeet(makeHeaders(),userMeetId)

}
