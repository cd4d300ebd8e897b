/*
 * Holds one watched site in domain form. It normalizes raw URLs with the same rules as patterns
 * and matches a URL by host, including subdomains, and by path prefix. The two extension functions
 * copy the fields to and from the Room row.
 */
package com.gardenia.launcher.domain.model

import com.gardenia.launcher.data.local.db.entity.WatchedUrlEntity

/**
 * A watched site. [pattern] is a normalized host with an optional path prefix, such as
 * "example.com" or "example.com/videos".
 */
data class WatchedUrl(
    val pattern: String,
    val label: String,
    val isAdult: Boolean,
    val enabled: Boolean,
    val cooldownEndsAt: Long,
) {
    /** True when [url] is on this site (the host or a subdomain) and under the pattern's path. */
    fun matches(url: String): Boolean {
        val target = normalize(url) ?: return false
        val host = pattern.substringBefore('/')
        // path is either empty or starts with a slash.
        val path = pattern.substring(host.length)
        val targetHost = target.substringBefore('/')
        val targetPath = target.substring(targetHost.length)
        // Subdomains match only at a dot: for the host example.com, m.example.com matches but
        // badexample.com does not.
        if (targetHost != host && !targetHost.endsWith(".$host")) return false
        // The path matches only at a segment boundary: example.com/videos matches /videos and
        // /videos/x, but not /videos2.
        return path.isEmpty() || targetPath == path || targetPath.startsWith("$path/")
    }

    companion object {
        private val HOST = Regex("[a-z0-9-]+(\\.[a-z0-9-]+)+")

        /**
         * Lower-cases the host and drops the scheme, "www.", port, query, fragment and trailing
         * slashes. Returns null when no host with a dot remains.
         */
        fun normalize(raw: String): String? {
            var s = raw.trim().substringAfter("://")
            s = s.substringBefore('?').substringBefore('#').trimEnd('/')
            val host = s.substringBefore('/').substringBefore(':').lowercase().removePrefix("www.")
            // A single label such as localhost fails here, as does a host with characters other
            // than lowercase letters, digits and hyphens.
            if (!HOST.matches(host)) return null
            val slash = s.indexOf('/')
            // Only the host is lower-cased; the case of the path is kept.
            return if (slash < 0) host else host + s.substring(slash)
        }
    }
}

fun WatchedUrlEntity.toDomain(): WatchedUrl = WatchedUrl(pattern, label, isAdult, enabled, cooldownEndsAt)

fun WatchedUrl.toEntity(): WatchedUrlEntity = WatchedUrlEntity(pattern, label, isAdult, enabled, cooldownEndsAt)
