package com.peldenix.gdny.repository.photo_qna

import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingInfoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingListResponse

import f.a.C

import retrofit2.b.e_2
import retrofit2.b.i_2
import retrofit2.b.r

interface TelteVoRankingApiService {
    @e_2("/api/gdny/v1/photo_qna/ranking_info")
    fun getRankingInfo(@i_2 queryMap: Map<String,String>, @r("category_id") category_id: Long):C<TelteVoRankingInfoResponse>

    @e_2("/api/gdny/v1/photo_qna/ranking_list")
    fun getRankingLists(@i_2 queryMap: Map<String,String>, @r("category_id") category_id: Long, @r("page") page: Long = 1, @r("per_page") per_page : Long = 20):C<TelteVoRankingListResponse>
}
