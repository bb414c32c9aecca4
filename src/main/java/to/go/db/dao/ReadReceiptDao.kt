/*
 * Room access to stored read receipts: it reads all receipts for one message id and inserts lists
 * of them.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

import to.go.ixvatra.poko.ReadReceipt

@Dao
abstract class ReadReceiptDao {

    @Query(
        """SELECT
      *
    FROM
      readReceipt
    WHERE
    messageId = :messageId"""
    )
    abstract fun getReadReceipt(messageId: String): Single<List<ReadReceipt>>

    /**
     * With FAIL, a clashing receipt throws instead of replacing the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    abstract fun insert(readReceiptList: List<ReadReceipt>)
}
