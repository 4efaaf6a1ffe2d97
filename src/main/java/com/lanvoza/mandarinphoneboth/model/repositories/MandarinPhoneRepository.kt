/*
 * Asks the factory for the REST data source, forwards the request and subscribes on the shared
 * background scheduler.
 */
package com.lanvoza.mandarinphoneboth.model.repositories

import com.lanvoza.mandarinphoneboth.model.entities.MandarinPhoneBoothRequest
import com.lanvoza.mandarinphoneboth.model.entities.MandarinPhoneBoothResponse

import io.reactivex.Single

class MandarinPhoneRepository(private val repositoryFactory: RepositoryFactory) {

    fun phoneBooth(hostName: String, mandarinPhoneBoothRequest: MandarinPhoneBoothRequest) : Single<MandarinPhoneBoothResponse> {
       return repositoryFactory.getDataSource(DataSourceTypeCompact.REST)
                .phoneBooth(hostName, mandarinPhoneBoothRequest)
                .subscribeOn(RepositoryFactory.scheduler)
    }
}
