/*
 * Defines the storage-box operations the app uses: a header builder, two paged list fetches, add
 * and remove bookmark pairs and a meet refund, each returning an RxJava Observable. The defaults
 * declared here, such as perPage 10 and empty count strings, apply to calls made through this
 * interface type, because an implementing override cannot declare its own.
 */
package com.peldenix.gdny.repository.storageBox

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.repository.meet.model.MeetsResponse
import com.peldenix.gdny.repository.photo_qna.model.AlteRio
import com.peldenix.gdny.repository.storageBox.model.StorageBoxResponse

import io.reactivex.Observable

/**
 * page has no default, so it must be passed even when null; the service then leaves it out of the
 * request.
 */
interface StorageBoxRepository {
    //Header 만들어주는 부분
    fun makeHeaders(): Map<String, String>

    //보관함 리스트 가져오는 부분
    fun getStorageBoxList(contents: String, mod: String, all_count:String="",used_count:String="",page: Long?, perPage: Long = 10, filter: String? =""): Observable<StorageBoxResponse>

    //보관함 리스트 가져오는 부분
    fun getTestStorageBoxList(contents: String, mod: String, all_count:String?,used_count:String?, page: Long?, perPage: Long?): Observable<MeetsResponse>

    //보관함 즐겨찾기
    fun bookmarkBoard(id:Long): Observable<Response>
    fun deleteBookmarkBoard(id:Long): Observable<Response>
    fun bookmarkStudyClass(id:Long): Observable<Response>
    fun deleteBookmarkStudyClass(id:Long): Observable<Response>
    //스터디 요청에 대한 즐겨찾기
    fun bookmarkStudyRequest(id:Long): Observable<Response>
    fun deleteBookmarkStudyRequest(id:Long): Observable<Response>

    //강좌 즐겨찾기
    fun bookmarkLecture(id:Long): Observable<Response>
    fun deleteBookmarkLecture(id:Long): Observable<Response>

    //TelteVo 즐겨찾기
    fun bookmarkTelteVo(id:Long): Observable<AlteRio>
    fun deleteBookmarkTelteVo(id:Long): Observable<AlteRio>

    //Media 즐겨찾기
    fun bookmarkMedia(id:Long): Observable<Response>
    fun deleteBookmarkMedia(id:Long): Observable<Response>

    //meet 즐겨찾기
    fun bookmarkMeet(id:Long): Observable<Meet>
    /**
     * The meet toggles emit a Meet instead of Response, just as the TelteVo pair emits AlteRio.
     */
    fun deleteBookmarkMeet(id:Long): Observable<Meet>

    //microclass 즐겨찾기
    fun bookmarkChannel(id:Long): Observable<Response>
    fun deleteBookmarkChannel(id:Long): Observable<Response>

    //meet 환불
    fun refundMeet(userMeetId:Long): Observable<Meta>


}
