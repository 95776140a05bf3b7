/*
 * Stand-in for the package org.koin.android.viewmodel.ext.android of koin-android-viewmodel, whose
 * only served build is made for the old support library. It hands `by viewModel()` and
 * `getViewModel()` on an activity on to koin-androidx-viewmodel.
 */
package org.koin.android.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel as androidxGetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as androidxViewModel

inline fun <reified T : ViewModel> ComponentActivity.viewModel(): Lazy<T> = androidxViewModel()

inline fun <reified T : ViewModel> ComponentActivity.getViewModel(): T = androidxGetViewModel()
