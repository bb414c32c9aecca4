/*
 * Holds a deduplicated address list for one recipient field. createGroup links fields to each
 * other, after which set on one field rewrites its siblings' values.
 */
package to.go.bratanix.composer

import androidx.databinding.ObservableField

import to.go.ixvatra.poko.Address

// Fields in a group keep their addresses mutually exclusive: setting one removes those addresses from the others
class GroupObservableField : ObservableField<List<Address>>() {
    companion object {

        /**
         * Each field receives every other argument as a member; with A, B and C, A's members are B
         * and C.
         */
        fun createGroup(vararg groupObservableField: GroupObservableField) {
            groupObservableField.forEach { field ->
                groupObservableField.filter { it != field }
                    .let {
                        field.addMembers(it)
                    }
            }
        }
    }

    private val memberList = mutableListOf<GroupObservableField>()

    override fun set(value: List<Address>?) {
        // A null value is stored but leaves siblings untouched. With A holding [x, y], setting B
        // to [y, y, z] stores [y, z] in B and [x] in A.
        super.set(value?.distinct())
        value ?: return
        memberList.forEach {
            it.filterNot(value.distinct())
        }
    }

    private fun filterNot(value: List<Address>) {
        get()?.filterNot(value::contains)
            .let {
                // Uses the parent set, not the override, so stripping a sibling does not cascade
                // back through the group; a sibling holding null stays null.
                super.set(it)
            }
    }

    fun addMembers(list: List<GroupObservableField>) {
        memberList.addAll(list)
    }
}
