/*
 * Configures the shared Retrofit client for the decoration backend on top of BaseRetrofitClient.
 * An OkHttp interceptor stamps every request with a Version header. Unless the request carries
 * notoken set to "true", it also adds the current user's token, user name, locale language and
 * device maker. The chosen environment (dev, test, pre or pro) selects the IHttpProvider whose
 * baseUrl the DecorateApi service is built on. changeEnv stores that choice and rebuilds service,
 * so callers must read service again after a switch.
 */
package com.telveza.vrhouse.decorate.data

import android.os.Build
import android.util.Log
import com.telveza.vrhouse.decorate.data.DecorateConstants.Env
import com.telveza.vrhouse.decorate.data.DecorateConstants.logMode
import com.ralmedex.stone.data.BaseRetrofitClient
import com.ralmedex.stone.data.IHttpProvider
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.putInSp
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException
import java.util.Locale

object DecorateRetrofitClient: BaseRetrofitClient() {
    /**
     * Built once from the inherited env when the object initialises; after that it is replaced
     * only by resetServerUrl.
     */
    var service: DecorateApi = getService(DecorateApi::class.java, env.baseUrl)

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // 拦截 请求参数
                val original: Request = chain.request()
                // Compared with "true" exactly, so any other value or a missing header takes the
                // authenticated branch.
                val requestBuilder = if ("true" != original.header("notoken")) {
                    // addHeader appends Authorization beside any existing value, while the header
                    // calls replace values of the same name.
                    original.newBuilder()
                        .addHeader("Authorization", User.currentUser.userToken)
                        .header("Language", Locale.getDefault().language)
                        .header("User", User.currentUser.userName)
                        .header("DeviceInfo", Build.MANUFACTURER)
                        .header("Version", "3.6.3=1303")
                        .header("Cache-Control", "public, max-age=0")
                        .removeHeader("Pragma")
                        .method(original.method, original.body)
                } else {
                    original.newBuilder()
                        .addHeader("Version", "3.6.3=1303")
                        .method(original.method, original.body)
                }
                return chain.proceed(requestBuilder.build())
            }


        })
    }

    override fun create(env: String): IHttpProvider {
        Log.d("DecorateRetrofitClient", "create $env")
        // Maps a stored environment name to its provider. An unrecognised or empty name falls back
        // to a default and writes that default's name under the Env key.
        return when(env) {
            "dev" -> DevEnv
            "test" -> TestEnv
            "pre" -> PreEnv
            "pro" -> ProEnv
            else -> {
                if ("release" == "debug") {
                    putInSp("dev", Env)
                    DevEnv
                } else {
                    putInSp("pro", Env)
                    ProEnv
                }
            }
        }
    }

    fun resetServerUrl() {
        service = getService(DecorateApi::class.java, env.baseUrl)
    }

    fun changeEnv(envString: String) {
        val provider = create(envString)
        // Providers are singleton objects, so choosing the current environment again writes
        // nothing and keeps the existing service.
        if(env != provider) {
            env = provider
            putInSp(envString, Env)
            resetServerUrl()
        }
    }

    override fun handleLogging(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor(httpLogger)
        // The preference defaults to false, so without it only request and response lines are
        // logged.
        if (getBooleanInSp(logMode, false)) {
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC)
        }
        return logging
    }

    object httpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // Blank messages are dropped; the rest are logged after an [Http] tag and wrapped in
            // braces.
            if(message.isNotBlank()) {
                logd("[Http]  {$message}")
            }
        }
    }
}
