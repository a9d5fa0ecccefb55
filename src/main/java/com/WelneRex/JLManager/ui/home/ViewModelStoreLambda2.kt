/*
 * Function object that, when invoked, returns the given activity's ViewModelStore.
 */
package com.WelneRex.JLManager.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLambda2(private val activity:ComponentActivity) : () -> ViewModelStore {
  override operator fun invoke() = activity.getViewModelStore()
}
