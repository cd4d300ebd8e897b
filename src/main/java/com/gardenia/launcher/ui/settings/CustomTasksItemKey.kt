/*
 * Turns an entry-based key function into an index-based one by reading the entry from items.
 */
package com.gardenia.launcher.ui.settings

private class CustomTasksItemKey(
    private val key: (String) -> Any,
    private val items: List<String>,
) : Function1<Int, Any> {
    /**
     * The index must lie within items, or the lookup throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
