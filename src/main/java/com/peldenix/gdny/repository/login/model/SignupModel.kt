/*
 * Bundles eighteen nullable fields into one immutable data-class value: seventeen strings and
 * term_arr, a nullable List<Long>.
 */
package com.peldenix.gdny.repository.login.model

/**
 * Generated equals and hashCode include term_arr, which List equality compares element by element,
 * so two models with equal list contents match.
 */
data class SignupModel(val id: String?,
                       val pass: String?,
                       val name: String?,
                       val country_code: String?,
                       val phone_num: String?,
                       val term_1: String?,
                       val term_2: String?,
                       val valid_type: String?,
                       val valid_key_sms: String?,
                       val valid_key_email: String?,
                       val valid_code_sms: String?,
                       val valid_code_email: String?,
                       val email: String?,
                       val uniqueID: String?,
                       val response: String?,
                       val agent_cd: String?,
                       val locale:String?,
                       val term_arr:List<Long>?)
