/*
 * Adapts a content-type function over entries to the index-based form by first reading the entry
 * from items.
 */
package com.gardenia.launcher.ui.settings

private class CustomTasksItemContentType(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : Function1<Int, Any?> {
    /**
     * The index must lie within items; the result may be null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
