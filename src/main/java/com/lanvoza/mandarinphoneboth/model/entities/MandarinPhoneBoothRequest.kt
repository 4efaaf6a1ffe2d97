/*
 * Request body for the phone-booth call; Moshi maps each property to a snake_case JSON key, and
 * every field is nullable.
 */
package com.lanvoza.mandarinphoneboth.model.entities

import com.squareup.moshi.Json

data class MandarinPhoneBoothRequest(
        @Json(name = "action") var action: String? = null,
        @Json(name = "phone_number") var phoneNumber: String? = null,
        @Json(name = "agent") var agent: String? = null
)
