/*
 * Keeps chip text unique in a chip input. A token whose trimmed text has already become a chip is
 * dropped, and deleting a chip or reverting it to a token removes its text from the record so it
 * can be entered again.
 */
package to.go.bratanix.contacts

import android.content.Context
import android.text.Editable

import com.hootsuite.nachos.chip.Chip
import com.hootsuite.nachos.chip.ChipCreator
import com.hootsuite.nachos.tokenizer.SpanChipTokenizer

class UniqueSpanChipTokenizer<C : Chip>(context: Context?,
                                        chipCreator: ChipCreator<C>,
                                        chipClass: Class<C>,
                                        private val tokens: MutableSet<String> = mutableSetOf())
    : SpanChipTokenizer<C>(context, chipCreator, chipClass) {

    override fun terminateToken(text: CharSequence, data: Any?): CharSequence {
        return if (!tokens.contains(text.toString().trim()) && text.isNotEmpty()) {
            tokens.add(text.toString().trim())
            super.terminateToken(text.toString(), data)
        } else ""
    }

    override fun deleteChip(chip: Chip?, text: Editable?) {
        super.deleteChip(chip, text)
        tokens.remove(chip?.text)
    }

    override fun revertChipToToken(chip: Chip?, text: Editable?) {
        super.revertChipToToken(chip, text)
        tokens.remove(chip?.text)
    }

    /**
     * Empties the record so that any text can become a chip again.
     */
    fun clearTokens() {
        tokens.clear()
    }
}
