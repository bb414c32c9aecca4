// Stand-in for Nachos (com.hootsuite.android:nachos, JCenter-only): makes ChipSpan chips.
package com.hootsuite.nachos.chip;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChipSpanChipCreator implements ChipCreator<ChipSpan> {

    @Override
    public ChipSpan createChip(@Nullable Context context, @NonNull CharSequence text, @Nullable Object data) {
        return new ChipSpan(context, text, data);
    }
}
