/*
 * Supplies the default ViewModelProvider.Factory held by thisViewModels each time it is invoked.
 */
package com.gardenia.launcher.ui.settings

import androidx.lifecycle.ViewModelProvider
import i6.a_2
import kotlin.jvm.internal.m_2

class DefaultViewModelFactoryProvider(
    private val thisViewModels: c.o_2,
) : m_2(0), a_2 {
    /**
     * The property is read on every call and never cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
    }
