/*
 * A content-type lookup that ignores its argument and always returns null.
 */
package com.gardenia.launcher.ui.launcher

private object DefaultContentType : (Any?) -> Any? {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Any?): Any? = null
}
