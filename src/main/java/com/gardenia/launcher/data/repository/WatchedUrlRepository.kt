/*
 * Maps the watched-site DAO's rows to WatchedUrl for observers and passes writes through, keyed by
 * pattern. Every suspend DAO call goes through call, which hands the current continuation to the
 * DAO method. The result is returned at once if the method returns one. If the method returns the
 * suspended marker, the coroutine waits until the DAO resumes the continuation.
 */
package com.gardenia.launcher.data.repository

import com.gardenia.launcher.data.local.db.dao.WatchedUrlDao
import com.gardenia.launcher.domain.model.WatchedUrl
import com.gardenia.launcher.domain.model.toDomain
import com.gardenia.launcher.domain.model.toEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Watched sites. WatchedUrlDao is declared in Java, so its suspend methods take the continuation. */
@Singleton
class WatchedUrlRepository @Inject constructor(private val dao: WatchedUrlDao) {
    fun observeAll(): Flow<List<WatchedUrl>> = dao.observeAll().map { rows -> rows.map { it.toDomain() } }
    suspend fun upsert(url: WatchedUrl) = call<Unit> { dao.upsert(url.toEntity(), it) }
    suspend fun setEnabled(pattern: String, enabled: Boolean) = call<Unit> { dao.setEnabled(pattern, enabled, it) }
    suspend fun setAdult(pattern: String, isAdult: Boolean) = call<Unit> { dao.setAdult(pattern, isAdult, it) }
    suspend fun setCooldown(pattern: String, endsAt: Long) = call<Unit> { dao.setCooldown(pattern, endsAt, it) }
    suspend fun delete(pattern: String) = call<Unit> { dao.delete(pattern, it) }
    suspend fun hasEnabled(): Boolean = call { dao.hasEnabled(it) }

    /**
     * The continuation is passed uncaught and uninterrupted, so the DAO method both resumes it and
     * decides whether the call suspends at all.
     */
    private suspend fun <T> call(block: (Continuation<T>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { block(it) }
}
