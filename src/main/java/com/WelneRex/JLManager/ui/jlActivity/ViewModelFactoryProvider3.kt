/*
 * Function object that returns the activity's default ViewModelProvider factory whenever it is
 * invoked.
 */
package com.WelneRex.JLManager.ui.jlActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider3 constructor(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
