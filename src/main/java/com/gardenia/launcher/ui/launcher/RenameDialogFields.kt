/*
 * Lays out the rename dialog body inside one layout node: a caption, a spacer and a text field
 * bound to textState. The caption is built from installSourceState and packageName. The field
 * shows the value from textState, and each edit goes back through updateText to
 * RenameDialog$lambda$121, so typing changes the same state the confirm button reads. Node setup
 * runs first: V(), then creating the node or calling e0(), then the R setters for measure policy,
 * locals, key hash and modifier. After that the children are emitted, and p(true) is called last.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.layout.c_2
import androidx.datastore.preferences.protobuf.m0_2
import com.gardenia.launcher.R
import d2.j0_2
import h0.b7_2
import h0.c7_2
import h0.d1_2
import h0.e3_2
import h0.u6_2
import k0.b1_2
import k0.o2_2
import n3.w_2
import s.s_2

/**
 * Rename dialog body: the package name (with its install source when
 * known), a spacer and the single-line name field.
 */
internal class RenameDialogFields(
    private val packageName: String,
    private val installSourceState: o2_2<String>,
    private val textState: b1_2<String>,
    private val placeholder: String,
) : Function2<k0.m_2, Int, Unit> {
    override operator fun invoke(composer: k0.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as k0.q_2).y()) {
            composer.M()
        } else {
            // Column layout node holding the fields
            val measurePolicy: s_2 = s.q_2.a(s.j_2.c, w0.b_2.p, composer, 0)
            val composerImpl = composer as k0.q_2
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val modifier = w0.n_2.a
            val materializedModifier = w0.a_2.c(composer, modifier)
            val nodeFactory = u1.j_2.b
            composerImpl.V()
            // When O is true, a new node is built with nodeFactory; otherwise e0() runs instead.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            k0.d_2.R(u1.j_2.f, measurePolicy, composer)
            k0.d_2.R(u1.j_2.e, localMap, composer)
            val setCompoundKeyHash = u1.j_2.g
            // The compound key hash is written only when O is true or the stored H() value differs
            // from P, so a pass with no change skips the write.
            if (composerImpl.O || composerImpl.H() != compoundKeyHash) {
                m0_2.p(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
            }
            k0.d_2.R(u1.j_2.d, materializedModifier, composer)
            com.gardenia.launcher.R(-975618063)
            val renameDialogSource = LauncherScreenKt.`RenameDialog$lambda$123`(installSourceState)
            // A non-empty install source selects the formatted rename_dialog_source resource, with
            // the source and the package name as its two arguments; an empty source shows
            // packageName alone.
            val text =
                if (renameDialogSource.length != 0) {
                    w_2.Z(
                        R.string.rename_dialog_source,
                        arrayOf(
                            LauncherScreenKt.`RenameDialog$lambda$123`(installSourceState),
                            packageName,
                        ),
                        composer,
                    )
                } else {
                    packageName
                }
            composerImpl.p(false)
            val textStyle: j0_2 = (composerImpl.k(c7_2.a) as b7_2).l
            u6_2.b(
                text,
                null,
                d1.t_2.b(0.6f, (composerImpl.k(d1_2.a) as h0.b1_2).o),
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                textStyle,
                composer,
                0,
                0,
                65530,
            )
            // This is the gap between the caption and the field: the same base modifier passed
            // through c_2.e with 12f.
            s.c_2.a(composer, c_2.e(modifier, 12f))
            // The value is read on every pass, so the field shows the latest text held in
            // textState.
            val value = LauncherScreenKt.`RenameDialog$lambda$120`(textState)
            // Value-change handler, remembered once
            com.gardenia.launcher.R(-975600697)
            var onValueChange = composerImpl.H()
            // The handler is created only when H() returns l_2.a; later passes reuse the stored
            // handler, which writes each edit into textState through updateText.
            if (onValueChange == k0.l_2.a) {
                onValueChange = { newText: String -> updateText(textState, newText) }
                composerImpl.b0(onValueChange)
            }
            composerImpl.p(false)
            // The placeholder is wrapped by s0.f_2.b under a fixed key, and
            // RenameDialogPlaceholder draws its text inside the field.
            e3_2.a(
                value,
                onValueChange as (String) -> Unit,
                null,
                false,
                null,
                s0.f_2.b(-522015603, RenameDialogPlaceholder(placeholder), composer),
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                12582960,
                8257404,
            )
            composerImpl.p(true)
        }
    }

    companion object {
        private fun updateText(textState: b1_2<String>, text: String) {
            LauncherScreenKt.`RenameDialog$lambda$121`(textState, text)
        }
    }
}
