/*
 * Turns a list index into the key of items[index] through key.
 */
package com.gardenia.launcher.ui.launcher

private class ItemKeyProvider(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
