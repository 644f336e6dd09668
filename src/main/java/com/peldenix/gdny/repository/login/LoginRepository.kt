/*
 * Declares the account operations offered to callers. Each takes a header map first and returns an
 * RxJava 2 Observable of a response model. Callers pass plain values instead of request models,
 * and GdnyLoginRepository turns those values into LoginApiService calls. Because nearly every
 * parameter is a nullable String, the compiler does not catch arguments passed in the wrong order.
 */
package com.peldenix.gdny.repository.login

import com.peldenix.gdny.repository.login.model.CountryCodeResponse
import com.peldenix.gdny.repository.login.model.DefaultLoginResponse
import com.peldenix.gdny.repository.login.model.FindIdResponse
import com.peldenix.gdny.repository.login.model.FindPwdConfirmResponse
import com.peldenix.gdny.repository.login.model.GdprStandardResponse
import com.peldenix.gdny.repository.login.model.GdprTermsResponse
import com.peldenix.gdny.repository.login.model.LoginResponse
import com.peldenix.gdny.repository.login.model.SendMinorResponseModel
import com.peldenix.gdny.repository.login.model.ValidResponse
import io.reactivex.Observable

/**
 * The methods cover every LoginApiService endpoint except refreshAccessToken, although several
 * carry different names here: signin, socialSignin, migrationForKakao, globalSignUp and
 * globalSocialSignIn.
 */
interface LoginRepository {

    fun requestCountryCode(headers: Map<String, String>): Observable<CountryCodeResponse>

    /**
     * reponse is the only non-null parameter. The others accept null and are forwarded as null.
     */
    fun signin(headers: Map<String,String>,
               user:String?, credential:String?, device: String?,
               device_id: String?, push_id: String?, push_token: String?, reponse: String):Observable<LoginResponse>

    /**
     * GdnyLoginRepository's override names this first parameter headers. Kotlin resolves named
     * arguments against the static type, so a named call made through this interface must use h.
     */
    fun confirmIdCheck(h:Map<String, String>, id:String?):Observable<ValidResponse>

    fun confirmMinorEmail(headers:Map<String, String>, valid_key: String?, country_number: String?):Observable<DefaultLoginResponse>

    fun sendAuthNum(headers:Map<String, String>,valid_key:String?,
                    user_data:String?,
                    country_number:String?,
                    time_zone: String?):Observable<DefaultLoginResponse>

    fun checkExistingUser(headers: Map<String, String>, mDI:String?, mCI:String?):Observable<LoginResponse>

    fun confirmAuthNum(headers:Map<String, String>,
                    valid_key:String?,
                    user_data:String?,
                    country_number:String?
    ):Observable<DefaultLoginResponse>

    /**
     * id is non-null, while the other sixteen values are nullable. The implementation passes them
     * on in this exact order.
     */
    fun signup(headers:Map<String, String>,
               id: String,
               user_id: String?,
               password: String?,
               name: String?,
               nick_name: String?,
               phone: String?,
               email: String?,
               self_mail: String?,
               marketing_agree: String?,
               address1: String?,
               address2: String?,
               describe: String?,
               isLicense: String?,
               licenseType: String?,
               birth: String?,
               sex: String?,
               countryId: String?
    ): Observable<LoginResponse>

    /**
     * The two password-recovery steps are separate calls, and the implementation keeps nothing
     * between them. Any value the second step needs from the first step's response has to be
     * carried by the caller.
     */
    fun findPwd_sendNum(headers: Map<String, String>, valid_value: String?): Observable<ValidResponse>

    fun findPwd_confirmNum(headers: Map<String, String>, user_id: String?, valid_key: String?, auth_code: String?): Observable<FindPwdConfirmResponse>

    fun sendMinorEmail(headers: Map<String, String>, email:String?): Observable<SendMinorResponseModel>

    /**
     * offset and limit are strings rather than numbers, and are sent as query text. A null one is
     * left out.
     */
    fun findId(headers: Map<String, String>, valid_type: String?, valid_key: String?, valid_code: String?, user_data: String?, offset: String?, limit: String?): Observable<FindIdResponse>

    fun resetPwd(headers: Map<String, String>, user_id: String?, password: String?): Observable<ValidResponse>

    fun socialSignin(headers: Map<String, String>, social_id: String?, type: String?, app_id: String?): Observable<LoginResponse>

    fun updateEmailAccount(headers: Map<String, String>, email: String?, id_show_flag: String?, contact_show_flag: String?, user_id: String?): Observable<LoginResponse>

    fun migrationForKakao(headers: Map<String, String>, id: String?, type: String?, version: String?): Observable<LoginResponse>

    fun getLocaleStandard(headers: Map<String, String>, locale: String?): Observable<GdprStandardResponse>

    fun getLocaleTerms(headers: Map<String, String>, locale: String?, term_type: String?): Observable<GdprTermsResponse>

    /**
     * type is required, and countries is the only list-typed parameter in this interface.
     */
    fun globalSignUp(headers:Map<String, String>,
                     type: String,
                     user_id: String?,
                     password: String?,
                     name: String?,
                     nick_name: String?,
                     phone: String?,
                     email: String?,
                     self_mail: String?,
                     personal_agree: String?,
                    countries: List<String>?): Observable<LoginResponse>

    fun globalSignIn(headers: Map<String, String>, user_id: String?, password: String?, device_id: String?, push_token: String?, app_id: String?): Observable<LoginResponse>

    /**
     * firstName, lastName and isNeedParentAuth are extra inputs that socialSignin does not take;
     * both methods still produce a LoginResponse.
     */
    fun globalSocialSignIn(headers: Map<String, String>, social_id: String?, type: String?, firstName: String?, lastName: String?, isNeedParentAuth: String?, app_id: String?): Observable<LoginResponse>

}
