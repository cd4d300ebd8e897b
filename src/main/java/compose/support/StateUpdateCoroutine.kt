/*
 * Coroutine body that sets a ToggleState's a flag to enabled, then runs its c callback if present;
 * going from true to false first calls d on the f handle, if any. invoke builds a fresh instance
 * with the given continuation and runs it directly.
 */
package compose.support

import kotlin.coroutines.Continuation

public class StateUpdateCoroutine(
	@JvmField public val state: ToggleState,
	@JvmField public val enabled: Boolean,
	completion: Continuation<Any?>?,
) : b6.j_2(2, completion), (Any?, Any?) -> Any? {

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		StateUpdateCoroutine(state, enabled, completion as Continuation<Any?>) as Continuation<Unit>

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val n = create(p1, p2 as Continuation<*>) as StateUpdateCoroutine
		n.invokeSuspend(Unit)
		return Unit
	}

	override fun invokeSuspend(result: Any?): Any? {
		n3.p_2.P(result)
		if (!enabled && state.a) {
			val handle = state.f
			if (handle != null) {
				handle.d()
			}
		}
		state.a = enabled
		val callback = state.c
		if (callback != null) {
			(callback as () -> Any?).invoke()
		}
		return Unit
	}
}
