package com.lanvoza.mandarinphoneboth.receiver

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import com.lanvoza.mandarinphoneboth.util.preference.PreferenceHelper
import com.lanvoza.mandarinphoneboth.util.preference.PreferenceHelper.set
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PhoneCallReceiverTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceHelper.defaultPrefs(context)

    @Before
    fun startServer() {
        server.start()
        repeat(2) { server.enqueue(MockResponse().setBody("""{"status":true,"message":"ok"}""")) }
        prefs["HOST_NAME"] = "localhost:${server.port}"
        prefs["AGENT"] = "agent7"
    }

    @After
    fun stopServer() = server.shutdown()

    private fun ringing() = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "555-0100")

    private fun outgoing() = Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "555-0199")

    private fun broadcast(intent: Intent) {
        context.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextRecord(): String? = server.takeRequest(2, TimeUnit.SECONDS)?.let {
        assertEquals("POST /phone_booth", "${it.method} ${it.path}")
        it.body.readUtf8()
    }

    @Test
    fun incomingAndOutgoingCallsArePostedWithTheSavedAgent() {
        broadcast(ringing())
        assertEquals("""{"action":"incoming","phone_number":"555-0100","agent":"agent7"}""", nextRecord())
        broadcast(outgoing())
        assertEquals("""{"action":"outgoing","phone_number":"555-0199","agent":"agent7"}""", nextRecord())
    }

    @Test
    fun nothingIsSentForADirectionThatIsOffOrWithoutAHostName() {
        prefs["OUTGOING_CALL_PERMITTED"] = false
        broadcast(outgoing())
        assertNull(nextRecord())

        prefs.edit().remove("HOST_NAME").apply()
        broadcast(ringing())
        assertEquals(0, server.requestCount)
    }
}
