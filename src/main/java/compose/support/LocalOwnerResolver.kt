/*
 * Resolves an h0_2 owner for the current composition by trying three sources in order and stopping
 * at the first non-null one: the value from OwnerLocal, a lookup starting at the current view,
 * then the context chain.
 */
package compose.support

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import c.h0_2
import c.i0_2
import k0.z_2

public object LocalOwnerResolver {

    /**
     * Built from UuidSupplier.NULL_TWO, a supplier that yields null.
     */
    public val OwnerLocal = z_2(UuidSupplier.NULL_TWO)

    @Composable
    @JvmStatic
    public fun findLocalOwner(): h0_2? {
        var local = OwnerLocal.current as h0_2?
        if (local == null) {
            val view = LocalView.current
            local = q6.h_2.W(q6.h_2.Y(q6.h_2.X(view, i0_2.f), i0_2.g)) as h0_2?
            if (local == null) {
                // Unwrap context wrappers until one is an owner; a plain context yields null.
                var context: Context? = LocalContext.current
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is h0_2) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        // A context that is not a wrapper ends the search with null, even if it
                        // implements h0_2 itself.
                        context = null
                    }
                    local = context as h0_2?
                    break
                }
            }
        }
        return local
    }
}
