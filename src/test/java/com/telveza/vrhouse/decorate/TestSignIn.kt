package com.telveza.vrhouse.decorate

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.vrhouse.decorate.feature.login.PrivateDialog
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration

/**
 * Signs in against the stub server as a person does from the app's start, for tests of jobs that
 * need a signed-in user: the launcher's splash goes on to the login screen, where the first
 * install's terms are agreed, the terms ticked, the account login opened, the phone and password
 * typed and login tapped (an account without a role picks the first one); the login's next step
 * (LoginActivity.gotoNext) fills the app's user from the account and starts home. Gives the
 * account as the login answered it. Seed users: 13800000001 (the company manager, Li Na) and
 * 13800000002 (its sales), 13800000003 (self-registered); password demo1234.
 * It starts signed out, as after the app's own sign-out: the app's user outlives a test in this process.
 */
fun signIn(phone: String = "13800000001", password: String = "demo1234"): UserInfo = signInToHome(phone, password).first

/** [signIn], with the home screen's intent that the login started (HomeHost opens home from it). */
fun signInToHome(phone: String = "13800000001", password: String = "demo1234"): Pair<UserInfo, Intent> {
    User.logout()
    val app = RuntimeEnvironment.getApplication()
    val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    val login = open(started(LoginActivity::class.java)) // the splash waits 3 s of real time
    close(splash)
    val screen = login.get() as LoginActivity
    // The first install's terms, on the login screen's own dialog (other screens' dialogs may be up too).
    screen.supportFragmentManager.fragments.filterIsInstance<PrivateDialog>().firstOrNull()?.let { tap(it.requireView().findViewById(R.id.btn_active)) }
    tap(screen.findViewById(R.id.iv_private_permission))
    val found = arrayListOf<View>()
    screen.window.decorView.findViewsWithText(found, screen.getString(R.string.frg_txt_log_in_with_account), View.FIND_VIEWS_WITH_TEXT)
    tap(found.first { it.isShown })
    screen.findViewById<EditText>(R.id.et_username).setText(phone)
    screen.findViewById<EditText>(R.id.et_code).setText(password)
    tap(screen.findViewById(R.id.cv_login))
    val roles = { screen.findViewById<RecyclerView>(R.id.rv_list)?.takeIf { it.isShown && it.childCount > 0 } }
    waitFor { shadowOf(app).peekNextStartedActivity() != null || roles() != null }
    roles()?.let {
        tap(it.getChildAt(0))
        tap(screen.findViewById(R.id.cv_login))
    }
    val home = started(DecorateHomeActivity::class.java)
    close(login)
    val account = runBlocking { DecorateRetrofitClient.service.isRegisteredPhone(phone).payload!! }
    return account.copy(token = User.currentUser.userToken, refreshToken = User.currentUser.userRefreshToken) to home
}

private fun open(intent: Intent): ActivityController<out Activity> =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        .also { step() }

/** The screen's finish, as the system closes a finished screen. */
private fun close(screen: ActivityController<out Activity>) {
    check(screen.get().isFinishing) { "${screen.get()} stays open" }
    screen.pause().stop().destroy()
}

/** The next activity the screens started, which must be [type]. */
private fun started(type: Class<out Activity>): Intent {
    val app = RuntimeEnvironment.getApplication()
    waitFor { shadowOf(app).peekNextStartedActivity() != null }
    val intent = shadowOf(app).nextStartedActivity
    check(intent?.component?.className == type.name) {
        "$intent instead of ${type.name}; shown: ${Start.windows().flatMap { Start.texts(it) }}"
    }
    return intent
}

private fun tap(view: View) = Start.touch(view) { step() }

/** The main looper's due work and frames. */
private fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Runs the main looper, moving its clock along, until [done], at most 20 s of real time. */
private fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    while (!done() && System.currentTimeMillis() < end) {
        step()
        Thread.sleep(25)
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

/** What a web view gets at [url] (escaped as a browser escapes it) from the stub server: a page's HTML. */
fun page(url: String): String {
    val http = URL(URI(url.replace(" ", "%20")).toASCIIString()).openConnection() as HttpURLConnection
    check(http.responseCode == 200 && http.contentType.startsWith("text/html")) { "no page at $url: ${http.responseCode} ${http.contentType}" }
    return http.inputStream.reader().readText()
}
