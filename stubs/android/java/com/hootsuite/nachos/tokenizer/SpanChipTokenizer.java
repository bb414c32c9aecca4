// Stand-in for Nachos (com.hootsuite.android:nachos, JCenter-only): turns pieces of text into chip spans and chips back into text.
package com.hootsuite.nachos.tokenizer;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hootsuite.nachos.chip.Chip;
import com.hootsuite.nachos.chip.ChipCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * A chip is the text " \u031Flabel\u031F " with the chip set as a span over all of it. A token is
 * a run of text outside the chips.
 */
public class SpanChipTokenizer<C extends Chip> {
    public static final char CHIP_SPAN_SEPARATOR = '\u031F';
    public static final char AUTOCORRECT_SEPARATOR = ' ';

    private final Context context;
    private final ChipCreator<C> chipCreator;
    private final Class<C> chipClass;

    public SpanChipTokenizer(Context context, @NonNull ChipCreator<C> chipCreator, @NonNull Class<C> chipClass) {
        this.context = context;
        this.chipCreator = chipCreator;
        this.chipClass = chipClass;
    }

    /** Where the token holding the cursor starts: after the last chip before the cursor. */
    public int findTokenStart(CharSequence text, int cursor) {
        int start = 0;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            for (C chip : findAllChips(0, cursor, spanned)) {
                int chipEnd = spanned.getSpanEnd(chip);
                if (chipEnd <= cursor && chipEnd > start) {
                    start = chipEnd;
                }
            }
        }
        return start;
    }

    /** Where the token holding the cursor ends: at the first chip after the cursor. */
    public int findTokenEnd(CharSequence text, int cursor) {
        int end = text.length();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            for (C chip : findAllChips(cursor, text.length(), spanned)) {
                int chipStart = spanned.getSpanStart(chip);
                if (chipStart >= cursor && chipStart < end) {
                    end = chipStart;
                }
            }
        }
        return end;
    }

    /** The start and end of every token that is not only whitespace, in order. */
    public List<Pair<Integer, Integer>> findAllTokens(CharSequence text) {
        List<Pair<Integer, Integer>> tokens = new ArrayList<>();
        int position = 0;
        while (position < text.length()) {
            int end = findTokenEnd(text, position);
            if (end > position) {
                int start = position;
                while (start < end && Character.isWhitespace(text.charAt(start))) {
                    start++;
                }
                int last = end;
                while (last > start && Character.isWhitespace(text.charAt(last - 1))) {
                    last--;
                }
                if (last > start) {
                    tokens.add(new Pair<>(start, last));
                }
                position = end;
            } else {
                position = nextChipEnd(text, position);
            }
        }
        return tokens;
    }

    /** A chip for the trimmed text, as the text to put in place of the token. */
    public CharSequence terminateToken(@NonNull CharSequence text, @Nullable Object data) {
        C chip = chipCreator.createChip(context, text.toString().trim(), data);
        String chipText = "" + AUTOCORRECT_SEPARATOR + CHIP_SPAN_SEPARATOR + chip.getText()
                + CHIP_SPAN_SEPARATOR + AUTOCORRECT_SEPARATOR;
        SpannableString result = new SpannableString(chipText);
        result.setSpan(chip, 0, chipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /** Turns every token of the text into a chip. */
    public void terminateAllTokens(Editable text) {
        List<Pair<Integer, Integer>> tokens = findAllTokens(text);
        // From the end, so the offsets of the tokens not yet replaced stay right.
        for (int i = tokens.size() - 1; i >= 0; i--) {
            Pair<Integer, Integer> token = tokens.get(i);
            CharSequence chip = terminateToken(text.subSequence(token.first, token.second), null);
            text.replace(token.first, token.second, chip);
        }
    }

    public C[] findAllChips(int start, int end, Spanned text) {
        return text.getSpans(start, end, chipClass);
    }

    /** Puts the chip's text back in place of the chip. */
    public void revertChipToToken(Chip chip, Editable text) {
        int start = text.getSpanStart(chip);
        int end = text.getSpanEnd(chip);
        if (start < 0 || end < 0) {
            return;
        }
        text.removeSpan(chip);
        text.replace(start, end, chip.getText());
    }

    /** Removes the chip and its text. */
    public void deleteChip(Chip chip, Editable text) {
        int start = text.getSpanStart(chip);
        int end = text.getSpanEnd(chip);
        if (start < 0 || end < 0) {
            return;
        }
        text.removeSpan(chip);
        text.delete(start, end);
    }

    private int nextChipEnd(CharSequence text, int position) {
        int end = position + 1;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            for (C chip : findAllChips(position, position + 1, spanned)) {
                end = Math.max(end, spanned.getSpanEnd(chip));
            }
        }
        return end;
    }
}
