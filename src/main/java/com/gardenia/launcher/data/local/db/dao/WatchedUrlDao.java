package com.gardenia.launcher.data.local.db.dao;

import com.gardenia.launcher.data.local.db.entity.WatchedUrlEntity;

import w6.f_2;

import z5.d_2;

/**
 * Data access for watched_url rows. Every single-row change is addressed by its pattern string.
 */
public interface WatchedUrlDao {
  f_2 observeAll();

  Object upsert(WatchedUrlEntity entity, d_2 $completion);

  Object setEnabled(String pattern, boolean enabled, d_2 $completion);

  Object setAdult(String pattern, boolean isAdult, d_2 $completion);

  Object setCooldown(String pattern, long endsAt, d_2 $completion);

  Object delete(String pattern, d_2 $completion);

  Object hasEnabled(d_2 $completion);
}
