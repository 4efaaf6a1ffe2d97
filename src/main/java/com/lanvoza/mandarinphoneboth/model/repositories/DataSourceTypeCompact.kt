/*
 * Holds the class token that RepositoryFactoryImpl compares against when handing out the REST data
 * source.
 */
package com.lanvoza.mandarinphoneboth.model.repositories

import com.lanvoza.mandarinphoneboth.model.restclient.ApiManager

/**
 * Known data source types.
 */
object DataSourceTypeCompact {
    var REST: Class<ApiManager> = ApiManager::class.java
}
