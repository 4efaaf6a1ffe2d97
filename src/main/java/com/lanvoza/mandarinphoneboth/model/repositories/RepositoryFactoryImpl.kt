/*
 * Resolves data sources by class identity: the REST token yields the ApiManager object, and any
 * other class throws.
 */
package com.lanvoza.mandarinphoneboth.model.repositories

import com.lanvoza.mandarinphoneboth.model.restclient.ApiManager

class RepositoryFactoryImpl : RepositoryFactory {
    override fun <T : BaseDatasource> getDataSource(tClass: Class<T>): T {
        return if (tClass == DataSourceTypeCompact.REST) {
             // This unchecked cast holds because tClass equals ApiManager's class here, so T is
             // ApiManager.
             ApiManager as T
        } else {
            throw IllegalArgumentException("the given $tClass is not a valid data source.")
        }
    }
}
