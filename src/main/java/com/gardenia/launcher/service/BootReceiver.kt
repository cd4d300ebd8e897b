/*
 * Handles the boot-completed broadcast by running the scheduler's rescheduling on an IO coroutine,
 * keeping the broadcast open through goAsync until that work ends.
 */
package com.gardenia.launcher.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.gardenia.launcher.service.notification.BatchWindowScheduler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Reschedules batch windows from the saved preferences after a reboot. */
@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {
    @Inject lateinit var batchWindowScheduler: BatchWindowScheduler

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class injects batchWindowScheduler in this call, so it must come
        // before any use of that field.
        super.onReceive(context, intent)
        // Other actions return before goAsync, so nothing is started for them.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val pendingResult = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                batchWindowScheduler.rescheduleFromPrefs()
            } finally {
                // Finishing in finally releases the broadcast even if rescheduling throws.
                pendingResult.finish()
            }
        }
    }
}
