/*
 * Recomposes one of two grids through LauncherScreenKt: kind 0 calls recomposeAppGrid and any
 * other kind recomposeFolderGrid. Both receive the same map, style, layout, spacing, columns, rows
 * and padding captured at construction, followed by the composer and int that invoke is given.
 */
package com.gardenia.launcher.ui.launcher;

import java.util.Map;

import t.u_2;

import i6.e_2;

import k0.m_2;

public final class LauncherScreenComposer implements e_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final Map map;
    public final u_2 style;
    public final w0.q_2 layout;
    public final float spacing;
    public final int columns;
    public final int rows;
    public final int padding;

    public LauncherScreenComposer(Map map, u_2 style, w0.q_2 layoutModel,
            float spacing, int columns, int rows, int padding, int kind) {
        this.kind = kind;
        this.map = map;
        this.style = style;
        this.layout = layoutModel;
        this.spacing = spacing;
        this.columns = columns;
        this.rows = rows;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        m_2 composer = (m_2) arg1;
        // Unboxing happens before the switch, so a null arg2 throws NullPointerException for
        // either kind.
        int value = (Integer) arg2;
        switch (this.kind) {
            case 0:
                return LauncherScreenKt.recomposeAppGrid(this.map, this.style, this.layout,
                        this.spacing, this.columns, this.rows, this.padding, composer, value);
            default:
                return LauncherScreenKt.recomposeFolderGrid(this.map, this.style, this.layout,
                        this.spacing, this.columns, this.rows, this.padding, composer, value);
        }
    }
}
