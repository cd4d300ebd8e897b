/*
 * A constant function object for places that expect a content-type lambda.
 */
package com.gardenia.launcher.ui.settings

/**
 * Returns null for every item, whatever its value or type.
 */
private object CustomTasksNoContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
