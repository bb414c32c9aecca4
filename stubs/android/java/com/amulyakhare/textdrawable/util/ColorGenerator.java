// Stand-in for TextDrawable's ColorGenerator (com.amulyakhare:com.amulyakhare.textdrawable, JCenter-only): picks a colour from a list by a key's hash.
package com.amulyakhare.textdrawable.util;

import java.util.List;

public class ColorGenerator {
    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    /**
     * Unlike the library, no MATERIAL or DEFAULT palettes or getRandomColor.
     */
    public static ColorGenerator create(List<Integer> colorList) {
        return new ColorGenerator(colorList);
    }

    /** Equal keys always get the same colour. */
    public int getColor(Object key) {
        return colors.get(Math.abs(key.hashCode() % colors.size()));
    }
}
