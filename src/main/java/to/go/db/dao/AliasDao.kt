/*
 * Reads the stored aliases, either all of them or only the enabled ones as a stream, and replaces
 * the whole set with updateAliases.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Flowable
import io.reactivex.Single

import to.go.db.Alias

@Dao
abstract class AliasDao {
    @Query("SELECT * from Alias")
    abstract fun getAllAliases(): Single<List<Alias>?>?

    @Query("SELECT * from Alias where disabled = 0")
    abstract fun getEnabledAliases(): Flowable<List<Alias>?>?

    @Query("DELETE FROM Alias")
    abstract fun deleteAllAliases(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllAliases(aliasList: List<Alias>?)

    /**
     * Deleting first drops aliases that are missing from the new list. Because both steps run in
     * one transaction, readers never see the table empty between them.
     */
    @Transaction
    open fun updateAliases(aliasList: List<Alias>) {
        deleteAllAliases()
        insertAllAliases(aliasList)
    }
}
