/*
 * Stand-in for the package org.koin.android.viewmodel.dsl of koin-android-viewmodel, whose only
 * served build is made for the old support library. It hands `viewModel { }` in a module on to
 * koin-androidx-viewmodel.
 */
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel as androidxViewModel

inline fun <reified T : ViewModel> Module.viewModel(noinline definition: Definition<T>) =
    androidxViewModel(definition = definition)
