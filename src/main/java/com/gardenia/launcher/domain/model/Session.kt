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
