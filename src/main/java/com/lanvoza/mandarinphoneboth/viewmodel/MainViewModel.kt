/*
 * Holds two-way-bindable text and toggle state for a form, and turns button clicks into events on
 * a subject that observers subscribe to.
 */
package com.lanvoza.mandarinphoneboth.viewmodel

import androidx.databinding.ObservableField
import com.lanvoza.mandarinphoneboth.base.BaseViewModel
import io.reactivex.subjects.PublishSubject

class MainViewModel : BaseViewModel() {
    var hostName = ObservableField<String>("")
    var agent = ObservableField<String>("")
    var inComingCallChecked = ObservableField(true)
    var outGoingCallChecked = ObservableField(true)

    /**
     * A PublishSubject replays nothing, so events emitted before anyone subscribes are lost.
     */
    val mainEventSubject = PublishSubject.create<MainEvent>()


    fun onSavedClicked(){
        mainEventSubject.onNext(MainEvent.OnSave())
    }
    fun onLinkedClicked(){
        mainEventSubject.onNext(MainEvent.OpenLink())
    }

}
