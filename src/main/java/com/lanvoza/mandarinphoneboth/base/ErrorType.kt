/*
 * Lists error kinds a view model can emit; BaseActivity shows an InfoDialog's message in a
 * one-button alert.
 */
package com.lanvoza.mandarinphoneboth.base

sealed class ErrorType {
    class InfoDialog(val message: String) : ErrorType()
}
