// Stand-in for Nachos (com.hootsuite.android:nachos, JCenter-only): makes the chips a tokenizer sets into text.
package com.hootsuite.nachos.chip;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ChipCreator<C extends Chip> {

    C createChip(@Nullable Context context, @NonNull CharSequence text, @Nullable Object data);
}
