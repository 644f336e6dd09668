package com.peldenix.gdny.repository.bookmark

import com.peldenix.gdny.repository.bookmark.model.BookmarkDatasResponse
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.library.model.LecturesResponse

import io.reactivex.Observable

/**
 * Contract for bookmark and owned-content queries. Unlike the service, page and per_page are
 * non-null here, so every call sends both paging parameters.
 */
interface BookmarkRepository {
    /**
     * Builds the per-request header map that the implementation passes to every endpoint except
     * getAllClassList.
     */
    fun makeHeaders(): Map<String, String>


    /**
     * 전체 클래스 목록 조회
     * @param user_id 카테고리 id
     */
    fun getAllClassList(user_id:Long,page:Long,per_page:Long): Observable<LecturesResponse>
    /**
     * 사용자가 북마크 해놓은 정보들 조회
     * @param user_id
     */
    fun getBookMarkDatas(user_id:Long): Observable<BookmarkDatasResponse>

    /**
     * 사용자가 북마크 해놓은 클래스 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getBookMarkedClassList(user_id:Long,page:Long,per_page:Long): Observable<LecturesResponse>
    /**
     * 사용자가 북마크 해놓은 아카이브 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getBookMarkedDocumentsList(user_id:Long,page:Long,per_page:Long): Observable<HomeFeedNewResponse>
    /**
     * 사용자가 북마크 해놓은 노하우 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getBookMarkedQuaroVexList(user_id:Long,page:Long,per_page:Long): Observable<HomeFeedNewResponse>

    /**
     * 사용자가 북마크 해놓은 QNA 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getBookMarkedQnaList(user_id:Long,page:Long,per_page:Long): Observable<HomeFeedNewResponse>


    /**
     * 사용자가 북마크 해놓은 퀘스트 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getBookMarkedQuestList(user_id:Long,page:Long,per_page:Long): Observable<ChannelsResponse>


    /**
     * 사용자가 다운받은 클래스 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getClassList(user_id:Long,page:Long,per_page:Long): Observable<LecturesResponse>
    /**
     * 사용자가 다운받은 아카이브 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getDocumentsList(user_id:Long,page:Long,per_page:Long): Observable<HomeFeedNewResponse>

    /**
     * 사용자가 다운받은 노하우 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getQuaroVexList(user_id:Long,page:Long,per_page:Long): Observable<HomeFeedNewResponse>


    /**
     * 사용자가 다운받은 QNA 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getQnaList(user_id:Long,page:Long,per_page:Long): Observable<HomeFeedNewResponse>


    /**
     * 생성한 퀘스트 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getQuestMadeList(user_id: Long,page:Long,per_page:Long,group_type : String,includes:String): Observable<ChannelsResponse>


    /**
     * 특정유저가 속한 퀘스트 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    fun getQuestJoinList(user_id: Long,page:Long,per_page:Long,group_type : String,includes:String): Observable<ChannelsResponse>


}
