/*
 * Function object that, when invoked, returns the given activity's default ViewModelProvider
 * factory each time.
 */
package com.WelneRex.JLManager.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryLambda3(private val activity:ComponentActivity) : () -> ViewModelProvider.Factory {
  override operator fun invoke() = activity.getDefaultViewModelProviderFactory()
}
