/*
 * On screen off, turns grayscale on and pauses the current session.
 */
package com.gardenia.launcher.service.accessibility

internal suspend fun DefangAccessibilityService.screenOffGrayscale() {
    grayscale.enable()
    pauseSession("screen off")
}
