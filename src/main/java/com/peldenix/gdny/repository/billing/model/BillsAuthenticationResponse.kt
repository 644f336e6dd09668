/*
 * Adds the authentication result to the shared status fields; equals and toString see only result.
 */
package com.peldenix.gdny.repository.billing.model

data class BillsAuthenticationResponse(val result: AuthenticationResult?): BillsResponse()
