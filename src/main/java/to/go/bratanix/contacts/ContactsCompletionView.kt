/*
 * Recipient field that keeps addresses as chips and suggests contacts while typing. Typed text
 * stays plain until a separator, focus loss or a picked suggestion turns it into chips through
 * createChip; replaceChips rebuilds the whole field from a list. The chipsChanging flag is raised
 * around every edit the view makes itself, so ChipWatcher ignores those edits and reacts only to
 * the user's. getAddresses reads chips and plain text back in the order they appear.
 */
package to.go.bratanix.contacts

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.MultiAutoCompleteTextView

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

import com.hootsuite.nachos.chip.Chip
import com.hootsuite.nachos.chip.ChipSpan
import com.hootsuite.nachos.chip.ChipSpanChipCreator

import javax.inject.Inject

import to.go.bratanix.injector
import to.go.ixvatra.poko.Address
import to.go.zentarel.ContactInfo
import to.go.zentarel.FlowType

/**
 * Recipient field: each address is a chip, and typed text is completed from the contacts the
 * injected adapter finds. Text typed after the last chip counts as an address too; a comma,
 * semicolon or new line, or leaving the field, turns it into chips.
 */
class ContactsCompletionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatMultiAutoCompleteTextView(context, attrs) {

    /**
     * Set by the session component; null only when there is no session (or in the layout editor).
     */
    @Inject
    @JvmField
    var adapter: ContactsAdapter? = null

    /**
     * The contact group picked last from the suggestions, read back through the "contactGroup"
     * binding.
     */
    var contactGroup: ContactInfo? = null

    /**
     * The setter forwards the value to the adapter, so the adapter follows later changes as well
     * as the one made in init.
     */
    var flowType: FlowType = FlowType.MAIL_COMPOSE
        set(value) {
            field = value
            adapter?.flowType = value
        }

    private val chipTokenizer = UniqueSpanChipTokenizer(context, ChipSpanChipCreator(), ChipSpan::class.java)
    private var contactGroupListener: ContactGroupListener? = null

    // The picked suggestion, so that its chip carries the contact's name.
    private var selectedAddress: Address? = null
    /**
     * The trimmed text the last filter ran on, reused when a picked contact is reported.
     */
    private var lastQuery = ""
    /**
     * True while the view edits its own text; ChipWatcher skips every callback then, so inserting
     * or deleting chips does not retrigger chip handling.
     */
    private var chipsChanging = false

    interface ContactGroupListener {
        fun onAdd()
    }

    init {
        if (!isInEditMode) {
            // Runs after the property initializers declared above, so adapter's null start value
            // cannot overwrite what is injected here.
            injector.sessionComponent?.inject(this)
        }
        // Suggestions start after one typed character.
        threshold = 1
        setTokenizer(ChipTokenizer())
        adapter?.let {
            it.flowType = flowType
            setAdapter(it)
        }
        // Only plain contacts are reported here, with the query that found them; a picked group is
        // reported in convertSelectionToString instead.
        setOnItemClickListener { _, _, position, _ ->
            val contactInfo = adapter?.getItem(position) ?: return@setOnItemClickListener
            if (!contactInfo.isContactGroup) {
                adapter?.sendContactSelectedEvent(lastQuery, position)
            }
        }
        addTextChangedListener(ChipWatcher())
    }

    fun setContactGroupListener(listener: ContactGroupListener) {
        contactGroupListener = listener
    }

    /**
     * The chips in order, followed in place by any addresses typed but not yet chipped.
     */
    fun getAddresses(): List<Address> {
        val text = text ?: return emptyList()
        val found = mutableListOf<Pair<Int, Address>>()
        chipTokenizer.findAllChips(0, text.length, text).forEach { chip ->
            val address = chip.data as? Address ?: Address(chip.text.toString(), null)
            found.add(text.getSpanStart(chip) to address)
        }
        chipTokenizer.findAllTokens(text).forEach { token ->
            splitAddresses(text.substring(token.first, token.second)).forEach {
                found.add(token.first to Address(it, null))
            }
        }
        // Positions put chips and typed text back in reading order: a chip at 0 and a token
        // starting at 15 give the chip first. Addresses split from one token share its start, and
        // sortedBy is stable, so they keep their typed order.
        return found.sortedBy { it.first }.map { it.second }
    }

    /**
     * Replaces the whole field with one chip per address.
     */
    fun setAddress(addresses: List<Address>?) {
        replaceChips(addresses.orEmpty())
    }

    fun setContacts(contacts: List<ContactInfo>?) {
        // Contacts without an email are dropped; the rest become chips named after the contact.
        replaceChips(contacts.orEmpty().filter { it.email != null }.map { Address(it.email!!, it.name) })
    }

    private fun replaceChips(addresses: List<Address>) {
        chipsChanging = true
        // Old tokens are cleared before setText so the tokenizer keeps none of the chips being
        // replaced; the cursor then goes to the end so typing continues after the last chip.
        chipTokenizer.clearTokens()
        val text = SpannableStringBuilder()
        addresses.forEach { text.append(createChip(it)) }
        setText(text)
        chipsChanging = false
        setSelection(length())
    }

    /**
     * The label is the name, or the email when the name is blank; the Address goes along as the
     * chip's data, which getAddresses reads back.
     */
    private fun createChip(address: Address): CharSequence =
        chipTokenizer.terminateToken(address.name.ifBlank { address.email }, address)

    /**
     * Turns every typed address into a chip, keeping the chips already there.
     */
    private fun chipifyAllTokens() {
        val text = text ?: return
        val tokens = chipTokenizer.findAllTokens(text)
        // Nothing typed means nothing to do, and the flag is left untouched.
        if (tokens.isEmpty()) return
        chipsChanging = true
        // From the end, so the offsets of the tokens not yet replaced stay right.
        tokens.asReversed().forEach { token ->
            val typed = splitAddresses(text.substring(token.first, token.second))
            // Appended to a SpannableStringBuilder, so the chips keep their spans.
            text.replace(token.first, token.second, typed.fold(SpannableStringBuilder()) { chips, it -> chips.append(createChip(Address(it, null))) })
            // Every typed address chipped here is reported as having matched no contact.
            typed.forEach { adapter?.sendNoContactMatchEvent(it) }
        }
        chipsChanging = false
    }

    override fun performFiltering(text: CharSequence, start: Int, end: Int, keyCode: Int) {
        // The adapter's filter reads the constraint as a String.
        lastQuery = text.subSequence(start, end).toString().trim()
        // filter is null when there is no adapter, and then no suggestions are looked up.
        filter?.filter(lastQuery, this)
    }

    /**
     * A picked contact group adds its members through the listener and leaves no text; a contact
     * becomes a chip named after it.
     */
    override fun convertSelectionToString(selectedItem: Any?): CharSequence {
        // For a contact, the picked Address is kept for terminateToken, which uses it only when
        // the string returned here, trimmed, equals its email; otherwise the chip gets no name.
        // The empty return for a group gives terminateToken nothing, so the typed query is
        // replaced by no chip.
        if (selectedItem is ContactInfo) {
            if (selectedItem.isContactGroup) {
                adapter?.sendContactGroupSelectedEvent(selectedItem)
                adapter?.updateContactGroupScore(selectedItem.id)
                contactGroup = selectedItem
                contactGroupListener?.onAdd()
                return ""
            }
            selectedAddress = selectedItem.email?.let { Address(it, selectedItem.name) }
        }
        return super.convertSelectionToString(selectedItem)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (!focused) {
            chipifyAllTokens()
        }
    }

    private fun splitAddresses(text: String): List<String> =
        text.split(',', ';', ' ', '\n').map { it.trim() }.filter { it.isNotEmpty() }

    private inner class ChipTokenizer : MultiAutoCompleteTextView.Tokenizer {
        override fun findTokenStart(text: CharSequence, cursor: Int): Int =
            chipTokenizer.findTokenStart(text, cursor)

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int =
            chipTokenizer.findTokenEnd(text, cursor)

        override fun terminateToken(text: CharSequence): CharSequence {
            val email = text.toString().trim()
            // Blank text, such as the empty string returned for a contact group, yields no chip.
            if (email.isEmpty()) return ""
            val address = selectedAddress?.takeIf { it.email == email } ?: Address(email, null)
            // Cleared after each use so an earlier pick cannot name a later chip.
            selectedAddress = null
            return createChip(address)
        }
    }

    /**
     * A chip is removed whole when part of it is deleted, and typing a separator chips the text
     * before it.
     */
    private inner class ChipWatcher : TextWatcher {
        private val touchedChips = mutableListOf<Chip>()
        private var separatorTyped = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Only deletions or replacements (count above 0) of spanned text can hit a chip. A
            // chip is touched when it overlaps the changed range: a chip spanning 0 to 12 with one
            // character removed at 11 gives 0 < 12 and 12 > 11, so the whole chip is removed
            // afterwards.
            if (chipsChanging || count == 0 || s !is Spanned) return
            touchedChips.addAll(chipTokenizer.findAllChips(start, start + count, s).filter {
                s.getSpanStart(it) < start + count && s.getSpanEnd(it) > start
            })
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (chipsChanging || count == 0) return
            // Only comma, semicolon and new line count here; space does not. Each change
            // overwrites the flag, and afterTextChanged of the same change reads it.
            separatorTyped = s.subSequence(start, start + count).any { it == ',' || it == ';' || it == '\n' }
        }

        override fun afterTextChanged(s: Editable) {
            if (chipsChanging) return
            if (touchedChips.isNotEmpty()) {
                // Raised so the deletions made here do not re-enter this watcher.
                chipsChanging = true
                touchedChips.forEach { chipTokenizer.deleteChip(it, s) }
                touchedChips.clear()
                chipsChanging = false
            }
            if (separatorTyped) {
                separatorTyped = false
                // Posted so the chipping runs after this change has finished, not inside the
                // watcher's own callback.
                post { chipifyAllTokens() }
            }
        }
    }
}
