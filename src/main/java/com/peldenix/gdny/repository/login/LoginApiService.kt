/*
 * Declares the HTTP endpoints as a Retrofit interface: each method maps to one request and returns
 * an RxJava 2 Observable of the decoded response. Every method takes a @HeaderMap, so all
 * per-request headers come from the caller. GET methods carry their inputs as query parameters;
 * POST methods carry a single body, serialized by whatever converter the Retrofit instance is
 * configured with. Each path starts with a slash, so it is resolved against the host of the base
 * URL and replaces any path the base URL carries.
 */
package com.peldenix.gdny.repository.login

import com.peldenix.gdny.repository.login.model.CheckExistingUser
import com.peldenix.gdny.repository.login.model.ConfirmAuthNumModel
import com.peldenix.gdny.repository.login.model.ConfirmMinorEmailModel
import com.peldenix.gdny.repository.login.model.CountryCodeResponse
import com.peldenix.gdny.repository.login.model.DefaultLoginResponse
import com.peldenix.gdny.repository.login.model.FindIdResponse
import com.peldenix.gdny.repository.login.model.FindPwdConfirmResponse
import com.peldenix.gdny.repository.login.model.FindPwdModel
import com.peldenix.gdny.repository.login.model.GdprStandardResponse
import com.peldenix.gdny.repository.login.model.GdprTermsResponse
import com.peldenix.gdny.repository.login.model.GlobalSignInModel
import com.peldenix.gdny.repository.login.model.GlobalSignUpModel
import com.peldenix.gdny.repository.login.model.KakaoMigrationModel
import com.peldenix.gdny.repository.login.model.LoginModel
import com.peldenix.gdny.repository.login.model.LoginResponse
import com.peldenix.gdny.repository.login.model.RefreshAccessTokenRequest
import com.peldenix.gdny.repository.login.model.RefreshAccessTokenResponse
import com.peldenix.gdny.repository.login.model.ResetPwdModel
import com.peldenix.gdny.repository.login.model.SendAuthNumModel
import com.peldenix.gdny.repository.login.model.SendMinorEmailModel
import com.peldenix.gdny.repository.login.model.SendMinorResponseModel
import com.peldenix.gdny.repository.login.model.SignupModel
import com.peldenix.gdny.repository.login.model.SocialLoginModel
import com.peldenix.gdny.repository.login.model.UpdateEmailAccount
import com.peldenix.gdny.repository.login.model.ValidResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApiService {

    @GET("/api/join/countryCode")
    fun requestCountryCode(@HeaderMap headers: Map<String, String>): Observable<CountryCodeResponse>

    @POST("/api/login/in")
    fun login(@HeaderMap headers: Map<String, String>, @Body body: LoginModel): Observable<LoginResponse>

    /**
     * The Kotlin parameter is named id, but the query key is user_id. Only the key string has to
     * match the server.
     */
    @GET("/api/join/checkID")
    fun confirmIdCheck(@HeaderMap headers: Map<String, String>, @Query("user_id") id: String?): Observable<ValidResponse>

    @POST("/api/minor/receive")
    fun confirmMinorEmail(
        @HeaderMap headers: Map<String, String>,
        @Body body: ConfirmMinorEmailModel
    ): Observable<DefaultLoginResponse>

    /**
     * This posts to the certification send route; confirmAuthNum posts to the matching receive
     * route, with a body that has no time_zone.
     */
    @POST("/api/certification/send")
    fun sendAuthNum(@HeaderMap headers: Map<String, String>, @Body body: SendAuthNumModel): Observable<DefaultLoginResponse>

    /**
     * Path spelled "checkTalvaren"; it must match the server route character for character.
     */
    @POST("/api/v2join/checkConects")
    fun checkExistingUser(
        @HeaderMap headers: Map<String, String>,
        @Body body: CheckExistingUser
    ): Observable<LoginResponse>

    @POST("/api/certification/receive")
    fun confirmAuthNum(@HeaderMap headers: Map<String, String>, @Body body: ConfirmAuthNumModel): Observable<DefaultLoginResponse>

    @POST("/api/join/signUp")
    fun signup(@HeaderMap headers: Map<String, String>, @Body body: SignupModel): Observable<LoginResponse>

    /**
     * A GET with one query value; the next call under the same v2forget prefix sends a body
     * instead.
     */
    @GET("/api/v2forget/checkInfo")
    fun findPwd_sendNum(@HeaderMap headers: Map<String, String>, @Query("valid_value") value: String?): Observable<ValidResponse>

    @POST("/api/v2forget/certifyUser")
    fun findPwd_confirmNum(@HeaderMap headers: Map<String, String>, @Body data: FindPwdModel): Observable<FindPwdConfirmResponse>

    @POST("/api/minor/send")
    fun sendMinorEmail(@HeaderMap headers: Map<String, String>, @Body data: SendMinorEmailModel): Observable<SendMinorResponseModel>

    /**
     * Each value is a nullable String. Retrofit omits null query values entirely, so offset and
     * limit can be absent from the URL rather than zero.
     */
    @GET("/api/forget/findId")
    fun findId(
            @HeaderMap headers: Map<String, String>,
            @Query("valid_type") valid_type: String?,
            @Query("valid_key") valid_key: String?,
            @Query("valid_code") valid_code: String?,
            @Query("user_data") user_data: String?,
            @Query("offset") offset: String?,
            @Query("limit") limit: String?): Observable<FindIdResponse>

    @POST("/api/v2forget/setPass")
    fun resetPwd(@HeaderMap headers: Map<String, String>, @Body data: ResetPwdModel): Observable<ValidResponse>

    @POST("/api/login/social")
    fun socialLogin(@HeaderMap headers: Map<String, String>, @Body data: SocialLoginModel): Observable<LoginResponse>

    /**
     * The method is named updateEmailAccount but is routed to the v2join migration path; the
     * route, not the name, determines the server action.
     */
    @POST("/api/v2join/migration")
    fun updateEmailAccount(@HeaderMap headers: Map<String, String>, @Body data: UpdateEmailAccount): Observable<LoginResponse>

    @POST("/api/v2join/kakaoMigration")
    fun migrationKakao(@HeaderMap headers: Map<String, String>, @Body data: KakaoMigrationModel): Observable<LoginResponse>

    /**
     * Both regional calls are GETs keyed by the locale query value; getLocaleTerms adds term_type.
     */
    @GET("/api/region/standard")
    fun getLocaleStandard(@HeaderMap headers: Map<String, String>, @Query("locale") locale: String?): Observable<GdprStandardResponse>

    @GET("/api/region/term")
    fun getLocaleTerms(@HeaderMap headers: Map<String, String>, @Query("locale") locale: String?, @Query("term_type") term_type: String?): Observable<GdprTermsResponse>

    /**
     * This is the v2join sign-up route, separate from the unversioned join/signUp route that
     * signup uses, and its body is GlobalSignUpModel.
     */
    @POST("/api/v2join/signUp")
    fun requestGlobalSignUp(@HeaderMap headers: Map<String, String>, @Body data: GlobalSignUpModel): Observable<LoginResponse>

    @POST("/api/v2login/in")
    fun globalSignIn(@HeaderMap headers: Map<String, String>, @Body data: GlobalSignInModel): Observable<LoginResponse>

    /**
     * Shares the SocialLoginModel body type with socialLogin but posts to the v2login route.
     */
    @POST("/api/v2login/social")
    fun globalsocial(@HeaderMap headers: Map<String, String>, @Body data: SocialLoginModel): Observable<LoginResponse>

    /**
     * Posts a RefreshAccessTokenRequest body. LoginRepository declares no matching method, so this
     * call cannot be reached through GdnyLoginRepository.
     */
    @POST("/api/authorize/authorize")
    fun refreshAccessToken(
            @HeaderMap headers: Map<String, String>,
            @Body data: RefreshAccessTokenRequest
    ): Observable<RefreshAccessTokenResponse>
}
