package com.peldenix.gdny.repository.study

import com.peldenix.gdny.repository.study.model.StudyClasseResponse

import f.a.C

import retrofit2.b.e_2
import retrofit2.b.i_2
import retrofit2.b.r

interface StudyApiService {
    /**
     * per_page defaults to 10 when the caller leaves it out; the headers map is sent as request
     * headers.
     */
    @e_2("api/study/request/approve_chat_list")
    fun getLearnChatList(@i_2 headers: Map<String, String>, @r("page") page: Long, @r("per_page") per_page: Long = 10): C<StudyClasseResponse>
}
