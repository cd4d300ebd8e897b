/*
 * Passes on AppConfigRepository's flow of watched apps as domain configs, which emits whenever the
 * DAO flow does.
 */
package com.gardenia.launcher.domain.usecase

import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.domain.model.AppConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWatchedAppsUseCase @Inject constructor(private val repo: AppConfigRepository) {
    operator fun invoke(): Flow<List<AppConfig>> = repo.observeWatched()
}
