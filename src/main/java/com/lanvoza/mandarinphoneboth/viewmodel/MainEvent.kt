/*
 * Closed set of UI actions, save and open link, that observers receive.
 */
package com.lanvoza.mandarinphoneboth.viewmodel

sealed class MainEvent {
    class OnSave : MainEvent()
    class OpenLink : MainEvent()

}
