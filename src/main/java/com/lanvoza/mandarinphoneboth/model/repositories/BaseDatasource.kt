package com.lanvoza.mandarinphoneboth.model.repositories

/**
 * Base type for all data sources.
 */
interface BaseDatasource
