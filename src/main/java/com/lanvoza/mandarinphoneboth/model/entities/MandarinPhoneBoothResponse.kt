/*
 * Response body decoded by Moshi: a status flag and a message, both nullable.
 */
package com.lanvoza.mandarinphoneboth.model.entities

import com.squareup.moshi.Json

data class MandarinPhoneBoothResponse(
    @Json(name = "status") var status: Boolean? = null,
    @Json(name = "message") var message: String? = null
)
