package com.gardenia.launcher.domain.model

import com.gardenia.launcher.data.local.db.entity.SessionEntity

/**
 * Maps a stored session row to the domain [Session].
 */
fun SessionEntity.toDomain(): Session = Session(
    id = id,
    packageName = packageName,
    startTime = startTime,
    endTime = endTime,
    intentDeclared = intentDeclared,
    extensionUsed = extensionUsed
)

/** One recorded stay in a watched app; an endTime of 0 means the session is still open. */
data class Session(
    val id: Long,
    val packageName: String,
    val startTime: Long,
    val endTime: Long,
    val intentDeclared: String?,
    val extensionUsed: Boolean,
)
