package com.gardenia.launcher.ui.settings

import i6.a_2
import kotlin.jvm.internal.m_2
import t3.b_2

// Uses the producer's extras if it gives any, else the activity's default creation extras.
class DefaultCreationExtrasProvider(
    private val extrasProducer: a_2?,
    private val thisViewModels: c.o_2,
) : m_2(0), a_2 {
    /**
     * A null producer or null result falls back to the defaults; any other non-b_2 result throws.
     */
    override fun invoke(): b_2 = extrasProducer?.invoke() as b_2? ?: thisViewModels.defaultViewModelCreationExtras
    }
