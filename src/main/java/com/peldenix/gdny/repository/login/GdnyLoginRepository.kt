/*
 * Implements LoginRepository by forwarding each call to the injected LoginApiService and returning
 * that service's Observable unchanged. Each method does one of two things: it passes its arguments
 * straight through as headers and query values, or it packs them into a request model that becomes
 * the body. The caller's header map reaches every request untouched. No state is kept between
 * calls, so the methods have no required order. Scheduling, error handling and retries are all
 * left to whoever subscribes to the returned Observable.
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
import com.peldenix.gdny.repository.login.model.ResetPwdModel
import com.peldenix.gdny.repository.login.model.SendAuthNumModel
import com.peldenix.gdny.repository.login.model.SendMinorEmailModel
import com.peldenix.gdny.repository.login.model.SendMinorResponseModel
import com.peldenix.gdny.repository.login.model.SignupModel
import com.peldenix.gdny.repository.login.model.SocialLoginModel
import com.peldenix.gdny.repository.login.model.UpdateEmailAccount
import com.peldenix.gdny.repository.login.model.ValidResponse
import io.reactivex.Observable

/**
 * The only state is the constructor-injected service, which is never replaced. A change to what
 * goes over the wire therefore belongs in a model class or in LoginApiService, not in these
 * one-line delegations.
 */
class GdnyLoginRepository(private val loginService: LoginApiService): LoginRepository{
    /**
     * Returns the service's Observable as is. With a Retrofit-built service, the request is sent
     * only when that Observable is subscribed, and sent again on every new subscription.
     */
    override fun requestCountryCode(headers: Map<String, String>): Observable<CountryCodeResponse> {
        return loginService.requestCountryCode(headers)
    }

    /**
     * LoginModel is built with named arguments, so the mapping is by field rather than position.
     * user becomes id, credential becomes pw and device becomes device_type. device_id becomes
     * site_cd, push_id becomes app_type, push_token becomes uniqueID and reponse becomes response.
     * Swapping two arguments at a call site still compiles, because every parameter but reponse is
     * String?.
     */
    override fun signin(headers: Map<String, String>, user: String?, credential: String?, device: String?, device_id: String?, push_id: String?, push_token: String?, reponse: String): Observable<LoginResponse> {
        return loginService.login(headers, LoginModel(
                id=user,
                pw=credential,
                device_type=device,
                site_cd=device_id,
                app_type=push_id,
                uniqueID=push_token,
                response=reponse
        ))
    }

    override fun confirmIdCheck(headers: Map<String, String>, id: String?): Observable<ValidResponse> {
        return loginService.confirmIdCheck(headers, id)
    }

    /**
     * Values go into ConfirmMinorEmailModel by position, so this argument order must follow that
     * model's constructor order.
     */
    override fun confirmMinorEmail(headers: Map<String, String>, valid_key: String?, country_number: String?): Observable<DefaultLoginResponse> {
        return loginService.confirmMinorEmail(headers, ConfirmMinorEmailModel(
                valid_key,
                country_number
        ))
    }

    /**
     * The values go into SendAuthNumModel by position, in the order valid_key, user_data,
     * country_number, time_zone. confirmAuthNum below sends the same first three values, but
     * without time_zone.
     */
    override fun sendAuthNum(headers: Map<String, String>, valid_key: String?, user_data: String?, country_number: String?, time_zone: String?): Observable<DefaultLoginResponse> {
        return loginService.sendAuthNum(headers, SendAuthNumModel(
                valid_key,
                user_data,
                country_number,
                time_zone
        ))
    }

    /**
     * mDI and mCI go into CheckExistingUser by position, with mDI first.
     */
    override fun checkExistingUser(headers: Map<String, String>, mDI: String?, mCI: String?): Observable<LoginResponse> {
        return loginService.checkExistingUser(headers, CheckExistingUser(
                mDI,
                mCI
        ))
    }

    override fun confirmAuthNum(headers: Map<String, String>, valid_key: String?, user_data: String?, country_number: String?): Observable<DefaultLoginResponse> {
        return loginService.confirmAuthNum(headers, ConfirmAuthNumModel(
                valid_key,
                user_data,
                country_number
        ))
    }

    /**
     * The seventeen parameters go into SignupModel by position, followed by an eighteenth argument
     * that is always null on this path. Almost every slot is String?, so a reordered SignupModel
     * constructor would still compile while putting values under the wrong fields. Only id must be
     * non-null.
     */
    override fun signup(headers: Map<String, String>, id: String, user_id: String?, password: String?, name: String?, nick_name: String?, phone: String?, email: String?, self_mail: String?, marketing_agree: String?, address1: String?, address2: String?, describe: String?, isLicense: String?, licenseType: String?, birth: String?, sex: String?, countryId: String?): Observable<LoginResponse> {
        return loginService.signup(headers, SignupModel(
                id,
                user_id,
                password,
                name,
                nick_name,
                phone,
                email,
                self_mail,
                marketing_agree,
                address1,
                address2,
                describe,
                isLicense,
                licenseType,
                birth,
                sex,
                countryId,
                null
        ))
    }

    /**
     * Unlike its follow-up findPwd_confirmNum, this call sends its value as a query string rather
     * than a body. A null valid_value sends the request without the parameter.
     */
    override fun findPwd_sendNum(headers: Map<String, String>, valid_value: String?): Observable<ValidResponse> {
        return loginService.findPwd_sendNum(headers, valid_value)
    }

    /**
     * Named arguments rename the values on their way into FindPwdModel: user_id is sent as
     * valid_value, auth_code as code, and valid_key keeps its name.
     */
    override fun findPwd_confirmNum(headers: Map<String, String>, user_id: String?, valid_key: String?, auth_code: String?): Observable<FindPwdConfirmResponse> {
        return loginService.findPwd_confirmNum(headers, FindPwdModel(
                valid_value=user_id,
                valid_key=valid_key,
                code=auth_code
        ))
    }

    override fun sendMinorEmail(headers: Map<String, String>, email: String?): Observable<SendMinorResponseModel> {
        return loginService.sendMinorEmail(headers, SendMinorEmailModel(
                email = email
        ))
    }

    /**
     * All six values, offset and limit included, are sent as query strings. Any that are null are
     * left out of the URL instead of being sent empty.
     */
    override fun findId(headers: Map<String, String>, valid_type: String?, valid_key: String?, valid_code: String?, user_data: String?, offset: String?, limit: String?): Observable<FindIdResponse> {
        return loginService.findId(headers, valid_type, valid_key, valid_code, user_data, offset, limit)
    }

    /**
     * The named arguments put user_id into encrypt_data and password into pass. Neither value is
     * transformed here; each is sent exactly as the caller passes it.
     */
    override fun resetPwd(headers: Map<String, String>, user_id: String?, password: String?): Observable<ValidResponse> {
        return loginService.resetPwd(headers, ResetPwdModel(
                encrypt_data=user_id,
                pass=password
        ))
    }

    /**
     * Builds SocialLoginModel with three arguments and sends it through socialLogin.
     * globalSocialSignIn builds the same model type with six arguments and sends it through a
     * different endpoint.
     */
    override fun socialSignin(headers: Map<String, String>, social_id: String?, type: String?, app_id: String?): Observable<LoginResponse> {
        return loginService.socialLogin(headers, SocialLoginModel(social_id, type, app_id))
    }

    /**
     * The service's updateEmailAccount posts to the v2join migration route. The four values go
     * into UpdateEmailAccount in constructor order.
     */
    override fun updateEmailAccount(headers: Map<String, String>, email: String?, id_show_flag: String?, contact_show_flag: String?, user_id: String?): Observable<LoginResponse> {
        return loginService.updateEmailAccount(headers, UpdateEmailAccount(email, id_show_flag, contact_show_flag, user_id))
    }

    /**
     * id, type and version go into KakaoMigrationModel by position and are sent through
     * migrationKakao, whose name differs from this method's.
     */
    override fun migrationForKakao(headers: Map<String, String>, id: String?, type: String?, version: String?): Observable<LoginResponse> {
        return loginService.migrationKakao(headers, KakaoMigrationModel(id, type, version))
    }

    override fun getLocaleStandard(headers: Map<String, String>, locale: String?): Observable<GdprStandardResponse> {
        return loginService.getLocaleStandard(headers, locale)
    }

    /**
     * locale and term_type travel as query values, and a null one is omitted from the request.
     */
    override fun getLocaleTerms(headers: Map<String, String>, locale: String?, term_type: String?): Observable<GdprTermsResponse> {
        return loginService.getLocaleTerms(headers, locale, term_type)
    }

    /**
     * Ten values go into GlobalSignUpModel by position, with type first and countries last. Unlike
     * signup, no trailing null slot is added, and countries is passed on as a list that may itself
     * be null.
     */
    override fun globalSignUp(headers: Map<String, String>, type: String, user_id: String?, password: String?, name: String?, nick_name: String?, phone: String?, email: String?, self_mail: String?, personal_agree: String?, countries: List<String>?): Observable<LoginResponse> {
        return loginService.requestGlobalSignUp(headers, GlobalSignUpModel(
                type,
                user_id,
                password,
                name,
                nick_name,
                phone,
                email,
                self_mail,
                personal_agree,
                countries
        ))
    }

    /**
     * The values go into GlobalSignInModel by position: user_id, password, device_id, push_token,
     * app_id.
     */
    override fun globalSignIn(headers: Map<String, String>, user_id: String?, password: String?, device_id: String?, push_token: String?, app_id: String?): Observable<LoginResponse> {
        return loginService.globalSignIn(headers,GlobalSignInModel(user_id, password, device_id, push_token, app_id))
    }

    /**
     * firstName, lastName and isNeedParentAuth fill positions three to five of a six-argument
     * SocialLoginModel. socialSignin's three-argument build has nothing in those positions. The
     * model is posted through globalsocial, not socialLogin.
     */
    override fun globalSocialSignIn(headers: Map<String, String>, social_id: String?, type: String?, firstName: String?, lastName: String?, isNeedParentAuth: String?, app_id: String?): Observable<LoginResponse> {
        return loginService.globalsocial(headers,
                SocialLoginModel(
                        social_id,
                        type,
                        firstName,
                        lastName,
                        isNeedParentAuth,
                        app_id
                ))
    }
}
