/*
 * Function object that returns the given activity's default ViewModel factory each time it is
 * invoked.
 */
package com.WelneRex.JLManager.ui.jlActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider constructor(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
