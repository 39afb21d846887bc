package com.app.monrotv

import android.os.Looper
import androidx.fragment.app.Fragment
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.domain.models.User
import com.app.monrotv.stub.Billing
import com.app.monrotv.stub.StubServer
import kotlinx.coroutines.runBlocking
import com.app.monrotv.ui.home.HomeActivity
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/** Starts the app's launcher activity against one stub API server on this machine. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) server = StubServer.start(0)
            System.setProperty("monrotv.api.url", server.baseUrl())
        }
    }

    lateinit var activity: HomeActivity
    private var controller: ActivityController<HomeActivity>? = null

    /**
     * Destroying the app's screens cancels their view models' requests, so no late answer lands in
     * the next test. Glide keeps one instance, bound to the first test's application, in a static.
     */
    @After
    fun release() {
        controller?.pause()?.stop()?.destroy()
        Glide.tearDown()
    }

    /** Launches the app and lets the splash run out. */
    fun launch(): HomeActivity {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = controller!!.get()
        shadowOf(Looper.getMainLooper()).idleFor(3100, TimeUnit.MILLISECONDS)
        return activity
    }

    /** Runs the main looper until [condition] holds, as server answers arrive. */
    fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** Registers a new user on the server and stores it as the app's user; with [plan], buys one. */
    fun newUser(plan: Boolean = true, password: String = "secret1"): User = runBlocking {
        val email = "user${System.nanoTime()}@example.com"
        val form = hashMapOf("name" to "Test User", "email" to email, "password" to password, "mobile" to "0123456789")
        AppManager.setUser(ApiClient.apiService.registerUser(form).await().data)
        if (plan) {
            Billing.paid = true
            try {
                ApiClient.authorizedApiService.purchasePlan(hashMapOf("package_id" to "1", "amount" to "499", "source" to "tok")).await()
            } finally {
                Billing.paid = false
            }
            AppManager.setUser(ApiClient.authorizedApiService.getUserProfile().await().data)
        }
        AppManager.user
    }
}
