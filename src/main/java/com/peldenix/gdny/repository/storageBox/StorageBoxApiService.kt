package com.peldenix.gdny.repository.storageBox

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.repository.meet.model.MeetsResponse
import com.peldenix.gdny.repository.photo_qna.model.AlteRio
import com.peldenix.gdny.repository.storageBox.model.StorageBoxResponse

import f.a.C

import retrofit2.b.b_2
import retrofit2.b.e_2
import retrofit2.b.i_2
import retrofit2.b.m_2
import retrofit2.b.q
import retrofit2.b.r

interface StorageBoxApiService {

    /**
     * Headers go in as a map, so every entry from makeHeaders is sent; nullable query values left
     * null are dropped from the URL.
     */
    @e_2("api/gdny/v1/users/my_library")
    fun getStorageBoxList(
            @i_2 options: Map<String, String>,
            @r("contents") contents:String,
            @r("mod") mod:String,
            @r("all_count") all_count:String,
            @r("used_count") used_count:String,
            @r("page") pageParam: Long?,
            @r("per_page") perPageParam: Long?,
            @r("filter") filter: String?): C<StorageBoxResponse>

    /**
     * all_count and used_count are nullable here, unlike getStorageBoxList, so they can be omitted
     * from the query entirely.
     */
    @e_2("api/gdny/v1/users/my_meets")
    fun getTestStorageBoxList(
            @i_2 options: Map<String, String>,
            @r("contents") contents:String,
            @r("mod") mod:String,
            @r("all_count") all_count:String?,
            @r("used_count") used_count:String?,
            @r("page") pageParam: Long?,
            @r("per_page") perPageParam: Long?): C<MeetsResponse>

    //보드 즐겨찾기/삭제
    @m_2("api/gdny/v1/boards/{id}/bookmarks")
    fun bookmarkBoard(@i_2 options: Map<String, String>,
                      @q("id") id:Long): C<Response>
    /**
     * Same path as bookmarkBoard; only the HTTP method tells add from remove, so keep both paths
     * in step.
     */
    @b_2("api/gdny/v1/boards/{id}/bookmarks")
    fun deleteBookmarkBoard(@i_2 options: Map<String, String>,
                            @q("id") id:Long): C<Response>

    //스터디 즐겨찾기/삭제
    @m_2("api/gdny/v1/study_classes/{id}/bookmarks")
    fun bookmarkStudyClass(@i_2 options: Map<String, String>,
                      @q("id") id:Long): C<Response>
    /**
     * Paired with bookmarkStudyClass on the same path; change both together.
     */
    @b_2("api/gdny/v1/study_classes/{id}/bookmarks")
    fun deleteBookmarkStudyClass(@i_2 options: Map<String, String>,
                            @q("id") id:Long): C<Response>

    //스터디 요청 즐겨찾기/삭제
    @m_2("api/gdny/v1/study_request/{id}/bookmarks")
    fun bookmarkStudyRequest(@i_2 options: Map<String, String>,
                           @q("id") id:Long): C<Response>
    /**
     * The path uses the singular study_request, unlike the plural segments of the other resources.
     */
    @b_2("api/gdny/v1/study_request/{id}/bookmarks")
    fun deleteBookmarkStudyRequest(@i_2 options: Map<String, String>,
                                 @q("id") id:Long): C<Response>

    //강좌 즐겨찾기/삭제
    @m_2("api/gdny/v1/lectures/{id}/bookmarks")
    fun bookmarkLecture(@i_2 options: Map<String, String>,
                             @q("id") id:Long): C<Response>
    /**
     * Paired with bookmarkLecture on the same path.
     */
    @b_2("api/gdny/v1/lectures/{id}/bookmarks")
    fun deleteBookmarkLecture(@i_2 options: Map<String, String>,
                                   @q("id") id:Long): C<Response>

    //Photo Qna 즐겨찾기/삭제
    @m_2("api/gdny/v1/photo_questions/{id}/bookmarks")
    fun bookmarkTelteVo(@i_2 options: Map<String, String>,
                        @q("id") id:Long): C<AlteRio>
    /**
     * Returns AlteRio like the add call, not the generic Response.
     */
    @b_2("api/gdny/v1/photo_questions/{id}/bookmarks")
    fun deleteBookmarkTelteVo(@i_2 options: Map<String, String>,
                              @q("id") id:Long): C<AlteRio>

    //Media 즐겨찾기/삭제
    @m_2("api/gdny/v1/media/{id}/bookmarks")
    fun bookmarkMedia(@i_2 options: Map<String, String>,
                         @q("id") id:Long): C<Response>
    /**
     * Paired with bookmarkMedia on the same path.
     */
    @b_2("api/gdny/v1/media/{id}/bookmarks")
    fun deleteBookmarkMedia(@i_2 options: Map<String, String>,
                               @q("id") id:Long): C<Response>


    //Meet 즐겨찾기/삭제
    @m_2("api/gdny/v1/meets/{meet_id}/bookmarks")
    fun bookmarkMeet(@i_2 options: Map<String, String>,
                      @q("meet_id") meetId:Long): C<Meet>
    /**
     * Path placeholder is meet_id, so the parameter name in the path annotation must match it.
     */
    @b_2("api/gdny/v1/meets/{meet_id}/bookmarks")
    fun deleteBookmarkMeet(@i_2 options: Map<String, String>,
                            @q("meet_id") meetId:Long): C<Meet>


    //microclass 즐겨찾기/삭제
    @m_2("api/gdny/v1/channels/{id}/bookmarks")
    fun bookmarkChannel(@i_2 options: Map<String, String>,
                      @q("id") id:Long): C<Response>
    /**
     * Paired with bookmarkChannel on the same path.
     */
    @b_2("api/gdny/v1/channels/{id}/bookmarks")
    fun deleteBookmarkChannel(@i_2 options: Map<String, String>,
                            @q("id") id:Long): C<Response>

    //Meet 환불
    @m_2("api/gdny/v1/user_meets/{user_meet_id}/refund")
    fun refundMeet(@i_2 options: Map<String, String>,
                        @q("user_meet_id") userMeetId:Long): C<Meta>



}
