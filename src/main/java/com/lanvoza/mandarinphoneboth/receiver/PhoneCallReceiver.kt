package com.lanvoza.mandarinphoneboth.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log
import com.lanvoza.mandarinphoneboth.model.entities.MandarinPhoneBoothRequest
import com.lanvoza.mandarinphoneboth.model.repositories.MandarinPhoneRepository
import com.lanvoza.mandarinphoneboth.model.repositories.RepositoryFactoryImpl
import com.lanvoza.mandarinphoneboth.util.preference.PreferenceHelper

/**
 * Reports a ringing incoming call or an outgoing call to the saved host, when the settings allow
 * that direction.
 */
class PhoneCallReceiver : BroadcastReceiver() {
    private val TAG = javaClass.simpleName

    override fun onReceive(context: Context, intent: Intent) {
        val preferenceHelper = PreferenceHelper.defaultPrefs(context)
        // Same keys and defaults as MainActivity.loadSavedSettings.
        val hostName = preferenceHelper.getString("HOST_NAME", "")
        if (hostName.isNullOrEmpty()) return
        val agent = preferenceHelper.getString("AGENT", "")
        val request = when (intent.action) {
            TelephonyManager.ACTION_PHONE_STATE_CHANGED ->
                if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_RINGING &&
                        preferenceHelper.getBoolean("INCOMING_CALL_PERMITTED", true)) {
                    MandarinPhoneBoothRequest("incoming", intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER), agent)
                } else null
            Intent.ACTION_NEW_OUTGOING_CALL ->
                if (preferenceHelper.getBoolean("OUTGOING_CALL_PERMITTED", true)) {
                    MandarinPhoneBoothRequest("outgoing", intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER), agent)
                } else null
            else -> null
        } ?: return

        MandarinPhoneRepository(RepositoryFactoryImpl()).phoneBooth(hostName, request)
                .subscribe({
                    Log.d(TAG, "status: ${it.status}, message: ${it.message}")
                }, {
                    Log.e(TAG, "phone booth request failed", it)
                })
    }
}
