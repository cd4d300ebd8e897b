/* Placeholder (issue 4): the constructor the DI component calls; issue 11 gives it its behaviour. */
package com.gardenia.launcher.util

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactNameCache @Inject constructor(private val context: Context)
