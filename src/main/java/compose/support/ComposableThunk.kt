/*
 * Two-argument function object that forwards to one of two calls picked by kind, which each
 * constructor fixes by the type of source; the second argument is ignored.
 */
package compose.support

import c0.q0_2
import kotlin.jvm.internal.Lambda
import y.g0_2

public class ComposableThunk : Lambda<Any?>, (Any?, Any?) -> Any? {

	@JvmField public val kind: Int

	@JvmField public val preview: Boolean

	@JvmField public val source: Any

	@JvmField public val changed: Int

	public constructor(preview: Boolean, source: (Any?, Any?) -> Any?, changed: Int) : super(2) {
		this.kind = 0
		this.preview = preview
		this.source = source
		this.changed = changed
	}

	public constructor(source: q0_2, preview: Boolean, changed: Int) : super(2) {
		this.kind = 1
		this.source = source
		this.preview = preview
		this.changed = changed
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			// Setting bit 0 of changed: 4 becomes 5, and 5 stays 5.
			0 -> a.a_2.c(preview, source as (Any?, Any?) -> Any?, p1 as k0.m_2, changed or 1)
			else -> g0_2.f(source as q0_2, preview, p1 as k0.m_2, k0.d_2.U(changed or 1))
		}
		return Unit
	}
}
