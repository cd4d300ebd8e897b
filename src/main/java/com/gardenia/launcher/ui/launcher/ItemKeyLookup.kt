package com.gardenia.launcher.ui.launcher

/** Maps a list index to the key of the item at that index. */
internal class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Index must be within items, and the keys must be unique, as LazyColumn requires.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
