/*
 * Function object that returns the given activity's ViewModelStore on each invocation.
 */
package com.WelneRex.JLManager.ui.jlActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider constructor(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
