/*
 * Gives view models shared Rx plumbing: a subscription container cleared when the view stops, plus
 * subjects the activity observes for errors and progress state.
 */
package com.lanvoza.mandarinphoneboth.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

open class BaseViewModel : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject drops errors emitted while no activity is subscribed, such as between
     * onStop and onStart.
     */
    val errorStream: PublishSubject<ErrorType> = PublishSubject.create()
    val showProgressBarStream: PublishSubject<Boolean> = PublishSubject.create()

    open fun onViewInitialised() {

    }

    fun onViewStop() {
        compositeDisposable.clear()
    }

    fun onLoadingClicked() {

    }
}
