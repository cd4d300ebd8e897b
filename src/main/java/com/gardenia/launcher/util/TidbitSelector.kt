/* Placeholder (issue 4): the constructor the DI component calls; issue 9 gives it its behaviour. */
package com.gardenia.launcher.util

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TidbitSelector @Inject constructor(private val context: Context)
