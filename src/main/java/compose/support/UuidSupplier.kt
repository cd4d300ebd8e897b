package compose.support

import kotlin.jvm.internal.Lambda

/** Shared zero-argument lambdas: kind 0 yields a random UUID string, the others yield null. */
public class UuidSupplier(arity: Int, @JvmField public val kind: Int) : Lambda<Any?>(arity),
    () -> Any? {

    /**
     * Each call with kind 0 gives a fresh UUID. Kinds 1, 2 and any other kind return null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> java.util.UUID.randomUUID().toString()
        1 -> null
        else -> null
    }

    public companion object {
        /**
         * Arity 0 matches the zero-argument invoke.
         */
        @JvmField val RANDOM_UUID: UuidSupplier = UuidSupplier(0, 0)
        @JvmField val NULL_ONE: UuidSupplier = UuidSupplier(0, 1)
        @JvmField val NULL_TWO: UuidSupplier = UuidSupplier(0, 2)
    }
}
