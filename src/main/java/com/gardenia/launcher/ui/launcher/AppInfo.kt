/*
 * Models the drawer's data: one entry per launchable activity and profile, and a sealed row type
 * that mixes apps and folders under string keys.
 */
package com.gardenia.launcher.ui.launcher

import android.os.UserHandle
import com.gardenia.launcher.data.local.db.entity.AppFolderEntity

/** One launchable activity of a profile, with the label the drawer shows (custom or its own). */
data class AppInfo(
    val packageName: String,
    val label: String,
    val className: String,
    val userHandle: UserHandle,
    val isWork: Boolean = false,
    val folderId: Long? = null,
)

/** A row of the drawer list: a folder or an app. [key] is unique within one list. */
sealed class DrawerEntry {
    abstract val key: String

    data class App(val app: AppInfo) : DrawerEntry() {
        /**
         * Joins package, class and the hash of the profile handle, so the same activity in two
         * profiles gets two keys. The prefix keeps app keys apart from folder keys such as
         * "folder:3".
         */
        override val key get() = "app:${app.packageName}/${app.className}@${app.userHandle.hashCode()}"
    }

    data class Folder(val folder: AppFolderEntity) : DrawerEntry() {
        override val key get() = "folder:${folder.id}"
    }
}
