/*
 * Builds view models by reflection, handing the one repository it holds to each requested class's
 * public single-argument constructor.
 */
package com.lanvoza.mandarinphoneboth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanvoza.mandarinphoneboth.model.repositories.MandarinPhoneRepository

const val TAG = "ViewModelFactory"

class ViewModelFactory(
    private val mandarinPhoneRepository: MandarinPhoneRepository
) :
    ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!ViewModel::class.java.isAssignableFrom(modelClass))
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")

        val instance = try {
            // getConstructor matches the repository's runtime class exactly, so a constructor
            // declaring a supertype parameter is not found.
            modelClass.getConstructor(mandarinPhoneRepository.javaClass)
                .newInstance(mandarinPhoneRepository)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any reflection failure, including an exception thrown by the constructor, surfaces
            // as IllegalArgumentException.
            throw IllegalArgumentException(
                "Unknown Constructor for ViewModel : $modelClass with param: $mandarinPhoneRepository"
            )
        }

        return instance as T


    }

}
