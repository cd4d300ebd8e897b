package com.gardenia.launcher.ui.settings.sites

import androidx.compose.runtime.Composable
import com.gardenia.launcher.R
import d1.t_2
import h0.b1_2
import h0.d1_2
import h0.u6_2
import h0.x1_2
import k6.a_2
import n3.w_2
import s.q0_2

/**
 * Each lambda is a top-level val, created once, so every caller shares the same instance.
 */
internal val `lambda-1`: @Composable () -> Unit = { u6_2.b(w_2.a0(R.string.settings_sites_title)) }

internal val `lambda-2`: @Composable () -> Unit = { x1_2.a(a_2.o(), w_2.a0(R.string.action_back)) }

internal val `lambda-3`: @Composable () -> Unit = {
    u6_2.b(w_2.a0(R.string.sites_invalid))
}

internal val `lambda-4`: @Composable () -> Unit = { u6_2.b(w_2.a0(R.string.sites_url_hint)) }

/**
 * Receiver lambdas like this one can be passed only where a q0_2 receiver is supplied.
 */
internal val `lambda-5`: @Composable q0_2.() -> Unit = {
    u6_2.b(w_2.a0(R.string.sites_add))
}

/**
 * The cast throws ClassCastException unless d1_2.a currently provides a b1_2.
 */
internal val `lambda-6`: @Composable () -> Unit = { x1_2.a(a_2.p(), w_2.a0(R.string.sites_delete), null, t_2.b(0.5f, (d1_2.a.current as b1_2).o)) }

internal val `lambda-7`: @Composable q0_2.() -> Unit = {
    u6_2.b(w_2.a0(R.string.sites_builtin_adult_off_continue))
}

internal val `lambda-8`: @Composable q0_2.() -> Unit = {
    u6_2.b(w_2.a0(R.string.sites_builtin_adult_off_never_mind))
}

internal val `lambda-9`: @Composable () -> Unit = {
    u6_2.b(w_2.a0(R.string.sites_builtin_adult_off_title))
}
