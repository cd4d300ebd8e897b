/*
 * Acts as a one-argument callable reference. It reads the `a` array from its argument and calls
 * `P` with it on the owner's stored coordinates. That call happens only when the coordinates are
 * non-null and `L()` returns true, and the reference always returns `v5.m_2.a`.
 */
package app.holder

import app.holder.a0_2
import kotlin.jvm.internal.FunctionReferenceImpl

class LocalToScreenFunction(val owner: a0_2) : FunctionReferenceImpl(
    1,
    kotlin.jvm.internal.k_2::class.java,
    "localToScreen",
    "startInput\$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter\$LegacyPlatformTextInputNode;[F)V",
    0
), i6.c_2 {
    override fun invoke(p1: Any?): Any {
        val r = (p1 as d1.c0_2).a
        val coordinates = (owner.t.value as s1.p_2?)?.run { takeIf { it.L() } }
        if (coordinates != null) {
            coordinates.P(r)
        }
        return v5.m_2.a
    }
}
