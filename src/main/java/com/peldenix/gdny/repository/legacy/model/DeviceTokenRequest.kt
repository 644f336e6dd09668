/*
 * Nests a DeviceToken under the device_token field.
 */
package com.peldenix.gdny.repository.legacy.model

data class DeviceTokenRequest(
        val device_token: DeviceToken
) {
    /**
     * Builds the nested DeviceToken from a raw, possibly null, token string.
     */
    constructor(token: String?): this(DeviceToken(token=token))
}
