/*
 * Stores the app's cache directory in a static holder at startup; it stays null until onCreate
 * runs.
 */
package com.lanvoza.mandarinphoneboth

import java.io.File

class Application: android.app.Application() {
    override fun onCreate() {
        super.onCreate()
        Cache.DIR = this.cacheDir
    }

    object Cache {
        @JvmStatic
        var DIR: File? = null
    }
}
