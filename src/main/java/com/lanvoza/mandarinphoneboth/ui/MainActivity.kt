/*
 * This settings screen loads the stored host, agent and incoming and outgoing call flags into the
 * MainViewModel's observable fields on creation. It writes them back when the view model emits a
 * save event. On creation it also requests the phone-state, call-log and outgoing-call permissions
 * and reports the outcome with toasts. Events arrive through a subscription made in onResume and
 * held in compositeDisposable.
 */
package com.lanvoza.mandarinphoneboth.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.lanvoza.mandarinphoneboth.R
import com.lanvoza.mandarinphoneboth.base.BaseActivity
import com.lanvoza.mandarinphoneboth.databinding.ActivityMainBinding
import com.lanvoza.mandarinphoneboth.util.preference.PreferenceHelper
import com.lanvoza.mandarinphoneboth.util.preference.PreferenceHelper.set
import com.lanvoza.mandarinphoneboth.viewmodel.MainEvent
import com.lanvoza.mandarinphoneboth.viewmodel.MainViewModel

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(R.layout.activity_main) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first, because it assigns viewModel, which loadSavedSettings then
        // writes into.
        initView()
        loadSavedSettings()
    }

    override fun onResume() {
        super.onResume()
        subscribeToMainEvent()
    }

    private fun initView() {
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // The layout gets the same view model instance, so bound views and this activity share
        // hostName, agent and both checked flags.
        binding.viewModel = viewModel
        checkPhoneStatePermissions()
    }

    private fun loadSavedSettings() {
        val preferenceHelper = PreferenceHelper.defaultPrefs(applicationContext)
        // When a key is absent, the supplied default is used: empty text for host and agent, and
        // true for both call flags. On a first run, both call directions therefore show as
        // enabled.
        preferenceHelper.getString("HOST_NAME","")?.let { viewModel.hostName.set(it) }
        preferenceHelper.getString("AGENT","")?.let { viewModel.agent.set(it) }
        val incomingCallSaved = preferenceHelper.getBoolean("INCOMING_CALL_PERMITTED",true)
        viewModel.inComingCallChecked.set(incomingCallSaved)
        val outgoingCallSaved = preferenceHelper.getBoolean("OUTGOING_CALL_PERMITTED",true)
        viewModel.outGoingCallChecked.set(outgoingCallSaved)
    }

    private fun subscribeToMainEvent() {
        // Each event type maps to one action: OnSave persists the fields, and OpenLink launches
        // the configured link.
        compositeDisposable.add(viewModel.mainEventSubject.subscribe { event -> when(event) {
            is MainEvent.OnSave -> saveSettings()
            is MainEvent.OpenLink -> openLink()
        } })
    }

    private fun saveSettings() {
        val preferenceHelper = PreferenceHelper.defaultPrefs(applicationContext)
        // Each field is written under the same key that loadSavedSettings reads. A null field is
        // skipped, which leaves its previously stored value unchanged.
        viewModel.hostName.get()?.let { preferenceHelper["HOST_NAME"] = it}
        viewModel.agent.get()?.let { preferenceHelper["AGENT"] = it}
        viewModel.inComingCallChecked.get()?.let{ preferenceHelper["INCOMING_CALL_PERMITTED"] = it}
        viewModel.outGoingCallChecked.get()?.let{ preferenceHelper["OUTGOING_CALL_PERMITTED"] = it}
        persistentSavedMessage()
    }

    private fun openLink() {
        val openLink = resources.getString(R.string.open_web_link)
        val openLinkIntent = Intent(Intent.ACTION_VIEW)
        // ACTION_VIEW with the URI from a string resource lets the system choose an app that
        // handles it.
        openLinkIntent.data = Uri.parse(openLink)
        startActivity(openLinkIntent)
    }

    private fun checkPhoneStatePermissions() {
        // The request is made when any of the three permissions is not granted.
        if (
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            !=
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG)
            !=
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.PROCESS_OUTGOING_CALLS)
            !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Only READ_PHONE_STATE is checked for a rationale. When one applies, the not-granted
            // toast is shown and no request is made on this pass.
            if (
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)
            ) {
                permissionNotGrantedMessage()
            } else {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.PROCESS_OUTGOING_CALLS), 100
                )
            }
        }
    }

    private fun permissionGrantedMessage() {
        Toast.makeText(this,getString(R.string.permission_granted), Toast.LENGTH_SHORT).show()
    }

    private fun permissionNotGrantedMessage() {
        Toast.makeText(this,getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show()
    }

    private fun persistentSavedMessage() {
        Toast.makeText(this,getString(R.string.settings_saved), Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request code 100 matches the request made in checkPhoneStatePermissions; other codes are
        // ignored.
        when (requestCode) {
            100 -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })) {
                    permissionGrantedMessage()
                } else {
                    permissionNotGrantedMessage()
                }
                return
            }
        }
    }
}
