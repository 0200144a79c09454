/*
 * Base factory for Retrofit service proxies, where subclasses supply the logging interceptor,
 * extra OkHttp setup and an IHttpProvider picked from the stored "env" string. Each getService
 * call builds a fresh OkHttpClient, normalises the base URL and creates a Gson-backed proxy.
 */
package com.ralmedex.stone.data

import com.ralmedex.stone.utils.SPUtil

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofitClient {

    /**
     * create runs during base-class construction, before any subclass property initializers.
     */
    var env: IHttpProvider = create(SPUtil.getString("env", ""))

    /**
     * This getter runs on every access, so each service gets its own client and connection pool.
     * handleBuilder runs after the defaults and can override them.
     */
    private val client: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(handleLogging())
                .readTimeout(100, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
            handleBuilder(builder)
            return builder.build()
        }

    fun <S : Any> getService(serviceClass: Class<S>, baseUrl: String): S {
        val url = if (baseUrl.endsWith("/") || baseUrl.endsWith(".com")) {
            baseUrl
        } else {
            "$baseUrl/"
        }
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(url)
            .build()
            .create(serviceClass)
    }


    //自定义Builder
    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)

    //日志拦截器
    protected abstract fun handleLogging(): HttpLoggingInterceptor

    protected abstract fun create(env: String): IHttpProvider
}
