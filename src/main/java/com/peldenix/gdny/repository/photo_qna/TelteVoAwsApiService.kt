package com.peldenix.gdny.repository.photo_qna

import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse

import f.a.C

import retrofit2.b.e_2
import retrofit2.b.i_2

interface TelteVoAwsApiService {
    /**
     * Headers come from the caller's map rather than being fixed here.
     */
    @e_2("api/gdny/v1/users/key_info")
    fun awsKeyInfo(@i_2 queryMap: Map<String, String>): C<AwsKeyInfoResponse>
}
