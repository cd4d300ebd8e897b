/*
 * Turns a list index into the content type of items[index] through contentType.
 */
package com.gardenia.launcher.ui.launcher

private class ItemContentTypeProvider(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
