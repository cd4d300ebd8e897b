package com.gardenia.launcher.ui.launcher

/** Content type given to every list item: always null. */
internal object NullContentType : (Any?) -> Any? {
    /**
     * Ignores its argument, so every row shares one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
