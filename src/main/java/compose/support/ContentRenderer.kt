/*
 * Two-argument function object that passes its fields and the first argument, cast to k0.m_2, to
 * one call, ignoring the second.
 */
package compose.support

import kotlin.jvm.internal.Lambda

public class ContentRenderer(
    @JvmField public val preview: Boolean,
    @JvmField public val content: () -> Any?,
    @JvmField public val changed: Int,
    @JvmField public val defaultFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        m1.c_2.a(preview, content, p1 as k0.m_2, changed or 1, defaultFlags)
        return Unit
    }
}
