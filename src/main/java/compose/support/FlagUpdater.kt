/*
 * Zero-argument function object: built from a ToggleCallback it stores enabled in the holder's a
 * field, then runs its c callback if set; built from a function it runs that function only when
 * enabled is true.
 */
package compose.support

import c.w_2
import kotlin.jvm.internal.Lambda

public class FlagUpdater : Lambda<Any?>, () -> Any? {

	@JvmField public val kind: Int

	@JvmField public val enabled: Boolean

	@JvmField public val target: Any

	public constructor(target: ToggleCallback, enabled: Boolean) : super(0) {
		this.kind = 0
		this.target = target
		this.enabled = enabled
	}

	public constructor(target: () -> Any?, enabled: Boolean) : super(0) {
		this.kind = 1
		this.enabled = enabled
		this.target = target
	}

	override fun invoke(): Any? = when (kind) {
		0 -> {
			val holder: w_2 = target as ToggleCallback
			holder.a = enabled
			val callback = holder.c
			if (callback != null) {
				(callback as () -> Any?).invoke()
			}
			Unit
		}
		else -> {
			if (enabled) {
				(target as () -> Any?).invoke()
			}
			Unit
		}
	}
}
