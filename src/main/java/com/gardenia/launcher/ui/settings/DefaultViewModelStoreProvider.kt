/*
 * Supplies the ViewModelStore held by thisViewModels each time it is invoked.
 */
package com.gardenia.launcher.ui.settings

import androidx.lifecycle.ViewModelStore
import i6.a_2
import kotlin.jvm.internal.m_2

class DefaultViewModelStoreProvider(
    private val thisViewModels: c.o_2,
) : m_2(0), a_2 {
    /**
     * The property is read anew on each call.
     */
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
    }
