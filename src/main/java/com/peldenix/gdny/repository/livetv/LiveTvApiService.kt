package com.peldenix.gdny.repository.livetv

import com.peldenix.gdny.repository.livetv.model.LiveTvResponse
import f.a.C
import retrofit2.b.e_2
import retrofit2.b.i_2
import retrofit2.b.r

interface LiveTvApiService {

    /**
     * type defaults to "live"; null interest or bizCode drops that filter from the query.
     */
    @e_2("/live_tv/main/get_list")
    fun getLiveTvSchedule(@i_2 headers: Map<String, String>,
                          @r("page") page: Int,
                          @r("per_page") perPage: Int,
                          @r("type") type: String = "live",
                          @r("interest") interest: String? = null,
                          @r("biz_code") bizCode: String? = null): C<LiveTvResponse>

    /**
     * Both channel calls share LiveTvResponse and take the channel identifier as a query value.
     */
    @e_2("/live_tv/main/get_channel_state")
    fun getLiveTvState(@i_2 headers: Map<String, String>,
                       @r("channel") channel: String
    ): C<LiveTvResponse>

    @e_2("/live_tv/main/get_live_url")
    fun getLiveTvUrl(@i_2 headers: Map<String, String>,
                     @r("channel") channel: String
    ): C<LiveTvResponse>

}
