/*
 * Provides a `bind:checked` binding adapter that copies a Switch's toggled state into an
 * ObservableField.
 */
package com.lanvoza.mandarinphoneboth.binding

import android.util.Log
import android.widget.Switch

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

private const val TAG = "BindingAdapters"
object BindingAdapters {

    @BindingAdapter("bind:checked")
    @JvmStatic
    fun Switch.setChecked(callCheckedField: ObservableField<Boolean>) {
        // This only installs a listener, so values flow from the switch to the field and never
        // back; rebinding replaces the earlier listener.
        setOnCheckedChangeListener { _, isChecked ->
            Log.d("TAG", "##isChecked: $isChecked")
            callCheckedField.set(isChecked)
        }
    }
}
