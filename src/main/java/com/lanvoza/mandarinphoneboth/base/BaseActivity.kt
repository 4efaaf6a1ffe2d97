/*
 * Provides a fullscreen, data-bound activity base that subclasses parameterise with a binding
 * type, a view model type and a layout resource. onCreate inflates the layout and then calls
 * onInitialiseView. The base never assigns viewModel, so a subclass must set it there, or the
 * onStart call that subscribes to its error stream will throw. onStop clears subscriptions in both
 * the activity and the view model, so they are rebuilt on every start. onDestroy disposes the
 * container for good. Activity results are forwarded to every attached fragment.
 */
package com.lanvoza.mandarinphoneboth.base

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanvoza.mandarinphoneboth.model.repositories.RepositoryFactoryImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel>(private val layoutRes: Int) : AppCompatActivity() {
    private val TAG = javaClass.simpleName
    protected val compositeDisposable = CompositeDisposable()
    protected lateinit var binding: B
    protected lateinit var viewModel: VM
    protected lateinit var repositoryFactory: RepositoryFactoryImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView below, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        repositoryFactory = RepositoryFactoryImpl()

        binding = DataBindingUtil.setContentView(this, layoutRes)
        // Lets LiveData expressions in the layout observe using this activity's lifecycle.
        binding.lifecycleOwner = this
        onInitialiseView()
    }

    override fun onStart() {
        super.onStart()
        subscribeToErrorStream()
        onViewInitialised()
    }

    protected open fun onInitialiseView() {}

    protected open fun onViewInitialised() {
        viewModel.onViewInitialised()
    }

    private fun subscribeToErrorStream() {
        compositeDisposable.add(viewModel.errorStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // As a statement this when needs no else branch, so any new ErrorType subclass
                    // is ignored here until a case is added.
                    when (it) {
                        is ErrorType.InfoDialog -> {
                            showInfoDialog(it.message)
                        }
                    }
                }, {}))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow behaves like the Back button and reports the item as handled.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    fun showInfoDialog(message: String) {
        AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() keeps the container usable, so the next onStart can add a
        // fresh error subscription.
        compositeDisposable.clear()
        viewModel.onViewStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose(), the container disposes anything added later, unlike the clear() in
        // onStop.
        compositeDisposable.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
