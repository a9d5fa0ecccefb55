/*
 * Callable that returns the activity's default ViewModelProvider factory, read from the activity
 * on every call.
 */
package com.WelneRex.JLManager.ui.jlActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider2 constructor(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
