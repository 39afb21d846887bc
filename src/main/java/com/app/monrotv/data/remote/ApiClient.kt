/*
 * Builds the two Retrofit ApiService instances used to call the backend, one plain and one that
 * also sends an Authorization header. Each rests on an OkHttp client whose interceptor adds
 * Device-Type, Version-Code and dsToken to every request. A BASIC logging interceptor is added
 * only while AppManager.IS_LOGGING_ENABLED is set. The companion init builds both services once,
 * the first time the companion is used, so the base URL and the logging flag are read at that
 * moment. The authorization value, by contrast, is read again on each request.
 */
package com.app.monrotv.data.remote

import com.app.monrotv.AppManager
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object {

        /**
         * Sent unchanged as the dsToken header by both clients.
         */
        val DS_TOKEN = "RG90c0AxMjMjPw=="

        /**
         * Sent as the Version-Code header on every request from both clients.
         */
        val API_VERSION = "4.0"

        fun getOkHttpClient(): OkHttpClient {
            // The two branches differ only in the logging interceptor, which sits after the header
            // interceptor so it sees the request with the headers already added. Connect timeout
            // stays at the OkHttp default; only read and write timeouts are raised to one minute.
            if (AppManager.IS_LOGGING_ENABLED) {
                return OkHttpClient.Builder()
                        .addInterceptor { chain ->
                            chain.proceed(
                                    chain.request().newBuilder()
                                            .addHeader("Device-Type", AppManager.DEVICE_TYPE)
                                            .addHeader("Version-Code", API_VERSION)
                                            .addHeader("dsToken", DS_TOKEN)
                                            .build()
                            )
                        }
                        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                        .readTimeout(1, TimeUnit.MINUTES)
                        .writeTimeout(1, TimeUnit.MINUTES)
                        .build()
            } else {
                return OkHttpClient.Builder()
                        .addInterceptor { chain ->
                            chain.proceed(
                                    chain.request().newBuilder()
                                            .addHeader("Device-Type", AppManager.DEVICE_TYPE)
                                            .addHeader("Version-Code", API_VERSION)
                                            .addHeader("dsToken", DS_TOKEN)
                                            .build()
                            )
                        }
                        .readTimeout(1, TimeUnit.MINUTES)
                        .writeTimeout(1, TimeUnit.MINUTES)
                        .build()
            }
        }

        /**
         * Works like getOkHttpClient but also adds an Authorization header. The lambda reads
         * authorizationKey each time a request runs, so logging in or out takes effect without
         * rebuilding this client.
         */
        fun getAuthorizedOkHttpClient(): OkHttpClient {
            if (AppManager.IS_LOGGING_ENABLED) {
                return OkHttpClient.Builder()
                        .addInterceptor { chain ->
                            chain.proceed(
                                    chain.request().newBuilder()
                                            .addHeader("Version-Code", API_VERSION)
                                            .addHeader("dsToken", DS_TOKEN)
                                            .addHeader("Device-Type", AppManager.DEVICE_TYPE)
                                            .addHeader("Authorization", authorizationKey)
                                            .build()
                            )
                        }
                        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                        .readTimeout(1, TimeUnit.MINUTES)
                        .writeTimeout(1, TimeUnit.MINUTES)
                        .build()
            } else {
                return OkHttpClient.Builder()
                        .addInterceptor { chain ->
                            chain.proceed(
                                    chain.request().newBuilder()
                                            .addHeader("Version-Code", API_VERSION)
                                            .addHeader("dsToken", DS_TOKEN)
                                            .addHeader("Device-Type", AppManager.DEVICE_TYPE)
                                            .addHeader("Authorization", authorizationKey)
                                            .build()
                            )
                        }
                        .readTimeout(1, TimeUnit.MINUTES)
                        .writeTimeout(1, TimeUnit.MINUTES)
                        .build()
            }
        }

        // Auth salt followed by the user's token; empty when no user is logged in
        private val authorizationKey: String
            get() {
                val user = AppManager.user
                // With no user the Authorization header is still added, just with an empty value.
                return if (user == null) "" else AppManager.authSalt + user.token
            }

        /**
         * Assigned in the init block below, which is why it needs no initializer; this instance
         * uses the client without Authorization.
         */
        var apiService: ApiService

        /**
         * Without this JvmName, the property getter and getAuthorizedApiService() below would both
         * compile to the same JVM method signature and clash.
         */
        @get:JvmName("authorizedApiService")
        var authorizedApiService: ApiService

        fun getAuthorizedApiService() = authorizedApiService

        /**
         * Both builders use the same base URL, Gson for bodies and the coroutine adapter that lets
         * ApiService methods return Deferred.
         */
        init {

            apiService = Retrofit.Builder()
                    .baseUrl(AppManager.REMOTE_DATA_BASE_URL)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .build()
                    .create(ApiService::class.java)

            authorizedApiService = Retrofit.Builder()
                    .baseUrl(AppManager.REMOTE_DATA_BASE_URL)
                    .client(getAuthorizedOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .build()
                    .create(ApiService::class.java)
        }
    }

}
