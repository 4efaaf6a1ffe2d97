@file:JvmName("ViewModelFactoryKt")

package com.lanvoza.mandarinphoneboth.viewmodel

/**
 * Top-level constant compiled into the ViewModelFactoryKt class named by the JvmName annotation.
 */
const val TAG = "ViewModelFactory"
