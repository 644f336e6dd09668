/*
 * Groups five company detail fields; each one is a nullable String, so any of them may be absent.
 */
package com.peldenix.gdny.repository.legacy.model

data class CompanyInformation(val name: String?,
                              val address: String?,
                              val director: String?,
                              val registration_number: String?,
                              val tel: String?)
