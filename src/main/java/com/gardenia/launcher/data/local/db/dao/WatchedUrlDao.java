/*
 * Declares access to watched_url rows, addressed by pattern: a Flow of all rows, an upsert,
 * per-field setters, deletion, and a check for any enabled row, the Continuation methods
 * completing asynchronously.
 */
package com.gardenia.launcher.data.local.db.dao;

import com.gardenia.launcher.data.local.db.entity.WatchedUrlEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WatchedUrlDao {
  Flow<List<WatchedUrlEntity>> observeAll();

  Object upsert(WatchedUrlEntity entity, Continuation<?> $completion);

  Object setEnabled(String pattern, boolean enabled, Continuation<?> $completion);

  Object setAdult(String pattern, boolean isAdult, Continuation<?> $completion);

  Object setCooldown(String pattern, long endsAt, Continuation<?> $completion);

  Object delete(String pattern, Continuation<?> $completion);

  Object hasEnabled(Continuation<?> $completion);
}
