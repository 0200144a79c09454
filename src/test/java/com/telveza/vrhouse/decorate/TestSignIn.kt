package com.telveza.vrhouse.decorate

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.Gson
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL

/**
 * Signs in against the stub server through the app's own account login (UserRepository saves the
 * user, as after LoginActivity), for tests of jobs that need a signed-in user. Seed users:
 * 13800000001 (the company manager) and 13800000002 (its sales), 13800000003 (self-registered); password demo1234.
 * It starts signed out, as the login screen does: the app's user outlives a test in this process.
 */
fun signIn(phone: String = "13800000001", password: String = "demo1234"): UserInfo = runBlocking {
    User.logout()
    UserRepository.instance.loginByPass(phone, password).first().also {
        // The login's next step (LoginActivity.gotoNext) keeps the account id that the company's staff are listed by.
        User.currentUser.userIdInt = UserRepository.instance.getUserInfo().first().userIdInt ?: -1
    }
}

/**
 * The phone is on an ordinary network that reaches the internet (the app checks before it sends).
 * The app's start reads the network through the Application it was first given, once a process:
 * here each test has its own.
 */
fun online() {
    val app = RuntimeEnvironment.getApplication()
    WifiUtil.init(app)
    val cm = app.getSystemService(ConnectivityManager::class.java)
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
}

/**
 * The user buys services (the features of the package, "套餐"): a stub-only request that only the
 * tests send. The stand-in answers unpaid to everyone else. The user's package becomes these services
 * (none: unpaid again), each with [count] uses and the collection methods the capture entries check.
 * The app reads the package when the home screen shows.
 */
fun grantServices(phone: String, vararg featureKeys: String, count: Int = 10,
                  methods: List<String> = listOf("Capture", "FloorPlanImage", "PhoneAR")) {
    val services = featureKeys.map {
        mapOf("featureKey" to it, "totalCount" to count, "residueCount" to count, "collectionMethod" to methods)
    }
    val body = Gson().toJson(mapOf("phone" to phone, "services" to services))
    val http = URL("https://decogateway.vendor.example/stub/grantServices").openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("Content-Type", "application/json")
    http.outputStream.use { it.write(body.toByteArray()) }
    check(http.responseCode == 200 && http.inputStream.reader().readText().contains("\"200\"")) { "grant refused" }
}
