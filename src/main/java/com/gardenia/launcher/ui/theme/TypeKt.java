/*
 * Builds one typography set at class load from seven text styles and passes them in order to the
 * b7_2 constructor. For each style, w_2.I supplies the size and line height from whole numbers,
 * and w_2.H supplies the letter spacing from a decimal. The result is stored once and handed out
 * by the getter.
 */
package com.gardenia.launcher.ui.theme;

import d2.j0_2;

import h0.b7_2;

import i2.k_2;

import n3.w_2;

public final class TypeKt {
    private static final b7_2 DefangTypography;

    static {
        k_2 baseWeight = k_2.f;
        long headlineSize = w_2.I(28);
        long headlineLineHeight = w_2.I(36);
        long headlineSpacing = w_2.H(-0.5);
        // Styles with a spacing value pass 16646009 as the last argument, and those with 0L
        // spacing pass 16646137. Keep that pairing when adding or dropping spacing on a style.
        j0_2 headlineStyle = new j0_2(0L, headlineSize, baseWeight, headlineSpacing, 0, headlineLineHeight, 16646009);
        long titleSize = w_2.I(22);
        long titleLineHeight = w_2.I(30);
        j0_2 titleStyle = new j0_2(0L, titleSize, baseWeight, 0L, 0, titleLineHeight, 16646137);
        long bodyLargeSize = w_2.I(16);
        long bodyLargeLineHeight = w_2.I(26);
        long bodyLargeSpacing = w_2.H(0.1);
        j0_2 bodyLargeStyle = new j0_2(0L, bodyLargeSize, baseWeight, bodyLargeSpacing, 0, bodyLargeLineHeight, 16646009);
        long bodySize = w_2.I(14);
        long bodyLineHeight = w_2.I(22);
        j0_2 bodyStyle = new j0_2(0L, bodySize, baseWeight, 0L, 0, bodyLineHeight, 16646137);
        long smallSize = w_2.I(12);
        long smallLineHeight = w_2.I(18);
        j0_2 smallStyle = new j0_2(0L, smallSize, baseWeight, 0L, 0, smallLineHeight, 16646137);
        // Only the label style uses k_2.g. Every other style, the caption included, shares
        // baseWeight from k_2.f.
        k_2 labelWeight = k_2.g;
        long labelSize = w_2.I(14);
        long labelLineHeight = w_2.I(20);
        long labelSpacing = w_2.H(0.1);
        j0_2 labelStyle = new j0_2(0L, labelSize, labelWeight, labelSpacing, 0, labelLineHeight, 16646009);
        long captionSize = w_2.I(11);
        long captionLineHeight = w_2.I(16);
        long captionSpacing = w_2.H(0.5);
        // The caption style is built inline as the seventh argument. The trailing 8679 goes to
        // b7_2 unchanged.
        DefangTypography = new b7_2(headlineStyle, titleStyle, bodyLargeStyle, bodyStyle, smallStyle, labelStyle, new j0_2(0L, captionSize, baseWeight, captionSpacing, 0, captionLineHeight, 16646009), 8679);
    }

    public static final b7_2 getDefangTypography() {
        return DefangTypography;
    }
}
