package com.peldenix.gdny.repository.library

import app.config.LabelConstants
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.library.model.LecturesResponse
import f.a.C
import retrofit2.b.e_2
import retrofit2.b.i_2
import retrofit2.b.q
import retrofit2.b.r

/**
 * Request declarations for the library screens; each takes a header map plus path and query
 * values.
 */
interface LibraryApiService {

    /**
     * Passing null for page, perPage or includes leaves that query parameter out; includes falls
     * back to INCLUDE_SPECIALLIST only when the argument is omitted.
     */
    @e_2("api/gdny/v1/users/{user_id}/has_channels")
    fun getQuestList(@i_2 headers: Map<String, String>, @q("user_id")user_id:Long,@r("page") page: Long?,
                     @r("per_page") perPage: Long?, @r("includes") includes: String? = LabelConstants.INCLUDE_SPECIALLIST ): C<ChannelsResponse>

    /**
     * Same paging rules as getQuestList; group_type null leaves the filter off.
     */
    @e_2("api/gdny/v1/users/{user_id}/made_channels")
    fun getQuestMadeList(@i_2 headers: Map<String, String>, @q("user_id")user_id:Long,@r("page") page: Long?,
                         @r("per_page") perPage: Long?,
                         @r("group_type") group_type: String?,
                         @r("includes") includes: String? = LabelConstants.INCLUDE_SPECIALLIST): C<ChannelsResponse>

    @e_2("api/gdny/v1/users/{user_id}/joined_channels")
    fun getQuestJoinList(@i_2 headers: Map<String, String>, @q("user_id")user_id:Long,@r("page") page: Long?,
                         @r("per_page") perPage: Long?,
                         @r("group_type") group_type: String?,
                         @r("includes") includes: String? = LabelConstants.INCLUDE_SPECIALLIST): C<ChannelsResponse>

    /**
     * This path starts with a slash, so it resolves from the host root rather than from the base
     * URL's path, unlike the channel endpoints above.
     */
    @e_2("/api/gdny/v1/users/{user_id}/made_lectures")
    fun getClassList(@i_2 headers: Map<String, String>,
                     @q("user_id")user_id:Long,
                     @r("page") page: Long?,
                     @r("per_page") perPage: Long?):C<LecturesResponse>

    @e_2("/api/gdny/v1/users/{user_id}/secret_archive")
    fun getDocumentsList(@i_2 headers: Map<String, String>,
                         @q("user_id")user_id:Long,
                         @r("page") page: Long?,
                         @r("per_page") perPage: Long?):C<HomeFeedNewResponse>

    @e_2("/api/gdny/v1/users/{user_id}/secret_post")
    fun getQuaroVexList(@i_2 headers: Map<String, String>,
                       @q("user_id")user_id:Long,
                       @r("page") page: Long?,
                       @r("per_page") perPage: Long?):C<HomeFeedNewResponse>

    /**
     * mod defaults to MODE_MY_QNA, and no user id is sent, so the result is chosen by the headers
     * and this mode.
     */
    @e_2("/api/gdny/v1/boards")
    fun getQnaList(@i_2 headers: Map<String, String>,
                   @r("mod") mod: String? = LabelConstants.MODE_MY_QNA,
                   @r("page") page: Long?,
                   @r("per_page") perPage: Long?):C<HomeFeedNewResponse>

}
