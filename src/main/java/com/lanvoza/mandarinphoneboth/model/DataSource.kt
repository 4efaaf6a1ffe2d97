/*
 * Declares the one call a data source offers: sending a phone-booth request to a given host and
 * emitting a single response.
 */
package com.lanvoza.mandarinphoneboth.model

import com.lanvoza.mandarinphoneboth.model.entities.MandarinPhoneBoothRequest
import com.lanvoza.mandarinphoneboth.model.entities.MandarinPhoneBoothResponse

import io.reactivex.Single

interface DataSource {
    fun phoneBooth(hostName: String, mandarinPhoneBoothRequest: MandarinPhoneBoothRequest): Single<MandarinPhoneBoothResponse>
}
