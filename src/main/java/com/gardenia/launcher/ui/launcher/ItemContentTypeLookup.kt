package com.gardenia.launcher.ui.launcher

/** Maps a list index to the content type of the item at that index. */
internal class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Reads items at call time, so the index must be below items.size.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
