/*
 * Callable that returns the activity's ViewModelStore, looked up on every call.
 */
package com.WelneRex.JLManager.ui.jlActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider2 constructor(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
