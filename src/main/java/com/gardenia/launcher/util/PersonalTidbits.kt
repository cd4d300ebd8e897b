package com.gardenia.launcher.util

import com.gardenia.launcher.domain.model.PersonalUsage

/**
 * Picks the personal usage lines worth showing. Stats only qualify when
 * they reach their minimum thresholds.
 */
object PersonalTidbits {

    const val MIN_AVG_DAILY_MINUTES = 10   // with 2+ days of history
    const val MIN_TODAY_MINUTES = 15
    const val MIN_OPENS_TODAY = 4          // only show a "lot of opens" line
    const val MIN_WEEK_MINUTES = 60
    const val MIN_YEAR_HOURS = 24          // projected hours per year

    /** Every eligible line, in display order. Empty means show nothing. */
    fun candidates(u: PersonalUsage): List<PersonalLine> = buildList {
        if (u.daysOfHistory >= 2 && u.avgDailyMinutes >= MIN_AVG_DAILY_MINUTES) {
            add(PersonalLine(PersonalLine.Kind.DAILY_AVERAGE, u.avgDailyMinutes))
            // Project the daily average across a year, in hours.
            val yearHours = u.avgDailyMinutes * 365 / 60
            // Integer division truncates: the 10 minutes/day minimum gives 3650 / 60 = 60 hours.
            // That is already at least 24, so YEAR always follows DAILY_AVERAGE.
            if (yearHours >= MIN_YEAR_HOURS) {
                add(PersonalLine(PersonalLine.Kind.YEAR, yearHours))
            }
        }
        if (u.todayMinutes >= MIN_TODAY_MINUTES) add(PersonalLine(PersonalLine.Kind.TODAY, u.todayMinutes))
        if (u.opensToday >= MIN_OPENS_TODAY) add(PersonalLine(PersonalLine.Kind.OPENS_TODAY, u.opensToday))
        // WEEK also needs two days of history, like the daily average.
        if (u.daysOfHistory >= 2 && u.weekMinutes >= MIN_WEEK_MINUTES) add(PersonalLine(PersonalLine.Kind.WEEK, u.weekMinutes))
    }
}
