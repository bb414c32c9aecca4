// Stand-in for Nachos (com.hootsuite.android:nachos, JCenter-only): a chip, set as a span over the text it replaces.
package com.hootsuite.nachos.chip;

public interface Chip {

    CharSequence getText();

    /** What the chip was made for, or null. */
    Object getData();
}
