/* Placeholder (issue 4): the constructor the DI component calls; issue 9 gives it its behaviour. */
package com.gardenia.launcher.service.overlay

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OverlayManager @Inject constructor(private val context: Context)
