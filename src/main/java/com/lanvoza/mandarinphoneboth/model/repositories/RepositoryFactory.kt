/*
 * Defines how to resolve a data source by its class, plus one scheduler backed by AsyncTask's
 * thread pool.
 */
package com.lanvoza.mandarinphoneboth.model.repositories

import android.os.AsyncTask

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Factory for getting data sources.
 */
interface RepositoryFactory {
    fun <T : BaseDatasource> getDataSource(tClass: Class<T>): T
    companion object {
        /**
         * This is created once in the companion, so every subscribeOn that uses it shares the same
         * pool.
         */
        val scheduler: Scheduler = Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR)
    }
}
