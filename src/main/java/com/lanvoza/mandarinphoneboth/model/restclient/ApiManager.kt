package com.lanvoza.mandarinphoneboth.model.restclient

import com.lanvoza.mandarinphoneboth.Application
import com.lanvoza.mandarinphoneboth.model.DataSource
import com.lanvoza.mandarinphoneboth.model.entities.MandarinPhoneBoothRequest
import com.lanvoza.mandarinphoneboth.model.entities.MandarinPhoneBoothResponse
import com.lanvoza.mandarinphoneboth.model.repositories.BaseDatasource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Single
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.Date

object ApiManager : BaseDatasource, DataSource {
    private const val CACHE_SIZE = 10L * 1024 * 1024

    private val moshi = Moshi.Builder()
            .add(Date::class.java, DateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()

    // Built on first use, so it sees the cache dir that Application sets on start.
    private val okHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        Application.Cache.DIR?.let { builder.cache(Cache(it, CACHE_SIZE)) }
        builder.build()
    }

    override fun phoneBooth(hostName: String, mandarinPhoneBoothRequest: MandarinPhoneBoothRequest): Single<MandarinPhoneBoothResponse> {
        return Retrofit.Builder()
                .baseUrl("http://$hostName/")
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PhoneBoothService::class.java)
                .phoneBooth(mandarinPhoneBoothRequest)
    }

    interface PhoneBoothService {
        @POST("phone_booth")
        fun phoneBooth(@Body mandarinPhoneBoothRequest: MandarinPhoneBoothRequest): Single<MandarinPhoneBoothResponse>
    }
}
