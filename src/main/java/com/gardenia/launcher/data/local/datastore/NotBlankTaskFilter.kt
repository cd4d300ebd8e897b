/*
 * Keeps only lines with non-whitespace text when stored custom tasks are split into lines.
 */
package com.gardenia.launcher.data.local.datastore

internal val NotBlankTaskFilter: (String) -> Boolean = { it.isNotBlank() }
