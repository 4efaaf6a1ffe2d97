package com.lanvoza.mandarinphoneboth.binding

import android.widget.Switch
import androidx.databinding.ObservableField
import com.lanvoza.mandarinphoneboth.binding.BindingAdapters.setChecked
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {

    @Test
    fun everyToggleIsWrittenIntoTheField() {
        val field = ObservableField(false)
        val switch = Switch(RuntimeEnvironment.getApplication())
        switch.setChecked(field)

        switch.toggle()
        assertEquals(true, field.get())
        switch.toggle()
        assertEquals(false, field.get())
    }
}
