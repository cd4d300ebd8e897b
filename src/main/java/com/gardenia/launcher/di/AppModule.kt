/*
 * Hilt module that builds a single Room database from the application context and hands out each
 * DAO from it. The database provider is scoped to the app-wide singleton component, so every DAO
 * comes from the same instance. The DAO providers themselves are unscoped, so each injection point
 * asks the database for its DAO again. Repositories receive these DAOs through their injected
 * constructors.
 */
package com.gardenia.launcher.di

import android.content.Context
import androidx.room.Room
import com.gardenia.launcher.data.local.db.DefangDatabase
import com.gardenia.launcher.data.local.db.dao.AdaptiveGateStateDao
import com.gardenia.launcher.data.local.db.dao.AppConfigDao
import com.gardenia.launcher.data.local.db.dao.AppFolderDao
import com.gardenia.launcher.data.local.db.dao.SessionDao
import com.gardenia.launcher.data.local.db.dao.SessionExtensionDao
import com.gardenia.launcher.data.local.db.dao.WatchedUrlDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The database and its DAOs for the app-wide component. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * The application context outlives any activity, so the database built from it can live as
     * long as the singleton component.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): DefangDatabase =
        Room.databaseBuilder(context, DefangDatabase::class.java, DefangDatabase.NAME).build()

    /**
     * Each of these is called on every injection and returns the DAO from the shared database.
     */
    @Provides fun provideAppConfigDao(db: DefangDatabase): AppConfigDao = db.appConfigDao()
    @Provides fun provideSessionDao(db: DefangDatabase): SessionDao = db.sessionDao()
    @Provides fun provideWatchedUrlDao(db: DefangDatabase): WatchedUrlDao = db.watchedUrlDao()
    @Provides fun provideSessionExtensionDao(db: DefangDatabase): SessionExtensionDao = db.sessionExtensionDao()
    @Provides fun provideAdaptiveGateStateDao(db: DefangDatabase): AdaptiveGateStateDao = db.adaptiveGateStateDao()
    @Provides fun provideAppFolderDao(db: DefangDatabase): AppFolderDao = db.appFolderDao()
}
