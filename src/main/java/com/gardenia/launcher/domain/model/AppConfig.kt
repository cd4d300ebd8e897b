/*
 * Converts one app's gate settings between the stored entity row and the domain model in both
 * directions, copying every field as it is except the tier, which is stored as its integer value.
 */
package com.gardenia.launcher.domain.model

import com.gardenia.launcher.data.local.db.entity.AppConfigEntity

/**
 * Unknown stored tier numbers decode to UTILITY, so converting such a row back with toEntity
 * writes its tier as 0.
 */
fun AppConfigEntity.toDomain(): AppConfig = AppConfig(
    packageName = packageName,
    appLabel = appLabel,
    tier = AppTier.fromDbValue(tier),
    sessionLimitMinutes = sessionLimitMinutes,
    cooldownMinutes = cooldownMinutes,
    gateDelaySeconds = gateDelaySeconds,
    cooldownEndsAt = cooldownEndsAt
)

fun AppConfig.toEntity(): AppConfigEntity = AppConfigEntity(
    packageName = packageName,
    appLabel = appLabel,
    tier = tier.dbValue,
    sessionLimitMinutes = sessionLimitMinutes,
    cooldownMinutes = cooldownMinutes,
    gateDelaySeconds = gateDelaySeconds,
    cooldownEndsAt = cooldownEndsAt
)

/** One app's gate settings; the tier decides whether the app is watched. */
data class AppConfig(
    val packageName: String,
    val appLabel: String,
    val tier: AppTier,
    val sessionLimitMinutes: Int,
    val cooldownMinutes: Int,
    val gateDelaySeconds: Int,
    val cooldownEndsAt: Long,
)
