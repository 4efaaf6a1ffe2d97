package com.lanvoza.mandarinphoneboth.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.lanvoza.mandarinphoneboth.R
import com.lanvoza.mandarinphoneboth.base.ErrorType
import com.lanvoza.mandarinphoneboth.util.preference.PreferenceHelper
import com.lanvoza.mandarinphoneboth.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun <T : View> MainActivity.views(type: Class<T>): List<T> {
        fun collect(view: View): List<View> =
                listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { collect(view.getChildAt(it)) } else emptyList()
        return collect(findViewById(R.id.cordley)).filterIsInstance(type)
    }

    private fun MainActivity.shown() = views(TextInputEditText::class.java).map { it.text.toString() } +
            views(Switch::class.java).map { it.isChecked.toString() }

    @Test
    fun launchShowsDefaultsInTheBoundViews() {
        assertEquals(listOf("", "", "true", "true"), launch().shown())
    }

    @Test
    fun editedSettingsAreSavedAndShownOnTheNextLaunch() {
        val activity = launch()
        val (host, agent) = activity.views(TextInputEditText::class.java)
        host.setText("localhost:8080")
        agent.setText("agent7")
        activity.views(Switch::class.java).forEach { it.performClick() }
        activity.views(MaterialButton::class.java).single().performClick()

        val prefs = PreferenceHelper.defaultPrefs(activity)
        assertEquals("localhost:8080", prefs.getString("HOST_NAME", null))
        assertEquals("agent7", prefs.getString("AGENT", null))
        assertFalse(prefs.getBoolean("INCOMING_CALL_PERMITTED", true))
        assertFalse(prefs.getBoolean("OUTGOING_CALL_PERMITTED", true))
        assertEquals(activity.getString(R.string.settings_saved), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("localhost:8080", "agent7", "false", "false"), launch().shown())
    }

    @Test
    fun clickingTheLinkOpensTheWebLink() {
        val activity = launch()
        val link = activity.getString(R.string.open_web_link)
        activity.views(TextView::class.java).single { it.text == link }.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(link), intent.data)
    }

    @Test
    fun phoneStatePermissionsAreAskedForAndTheAnswerToasted() {
        val activity = launch()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(100, request.requestCode)
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.PROCESS_OUTGOING_CALLS), request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(100, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(activity.getString(R.string.permission_granted), ShadowToast.getTextOfLatestToast())
        activity.onRequestPermissionsResult(100, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(activity.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withPhoneStateGrantedTheMissingPermissionsAreStillAskedForAndAPartialAnswerIsNotGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = launch()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_CALL_LOG, request.requestedPermissions[1])

        activity.onRequestPermissionsResult(100, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals(activity.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMenuItemOtherThanHomeIsLeftUnhandledForOtherHandlers() {
        assertFalse(launch().onOptionsItemSelected(RoboMenuItem(R.id.cordley)))
    }

    @Test
    fun afterADenialTheNotGrantedToastShowsInsteadOfAsking() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true)
        val activity = launch()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(activity.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInfoDialogOnTheErrorStreamIsShown() {
        val activity = launch()
        ViewModelProviders.of(activity).get(MainViewModel::class.java).errorStream.onNext(ErrorType.InfoDialog("host unreachable"))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("host unreachable", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
