/*
 * Room database for mail. It holds threads and their folder links, folders, messages, local files,
 * ICS events, read receipts, search entries and suggestions, and aliases, and each area is reached
 * through its own DAO.
 */
package to.go.db

import androidx.room.Database
import androidx.room.RoomDatabase

import to.go.bratanix.search.SearchSuggestion
import to.go.bratanix.search.local.SearchDao
import to.go.bratanix.search.local.SearchStoreEntry
import to.go.bratanix.search.local.SearchSuggestionsDao
import to.go.db.dao.AliasDao
import to.go.db.dao.FolderDao
import to.go.db.dao.IcsEventDao
import to.go.db.dao.MessageDao
import to.go.db.dao.ReadReceiptDao
import to.go.db.dao.ThreadDao
import to.go.dordetro.poko.Folder
import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.ReadReceipt
import to.go.obtelix.poko.Thread

/**
 * The session's mail store. The version follows MailMigrationManager's last step; a new version
 * needs a step there too.
 */
@Database(entities = [
    (Thread::class),
    (FolderThreads::class),
    (Folder::class),
    (Message::class),
    (LocalFile::class),
    (IcsEvent::class),
    (ReadReceipt::class),
    (SearchStoreEntry::class),
    (SearchSuggestion::class),
    (Alias::class)
], version = 24, exportSchema = false)
/**
 * Room supplies the implementing class from this declaration. Each abstract accessor below returns
 * one shared DAO per database instance.
 */
abstract class MailDatabase : RoomDatabase() {
    /**
     * All eight DAOs work on the same file, so their writes share one set of change notifications.
     */
    abstract fun threadDao(): ThreadDao
    abstract fun folderDao(): FolderDao
    abstract fun messageDao(): MessageDao
    abstract fun searchDao(): SearchDao
    abstract fun icsEventDao(): IcsEventDao
    abstract fun searchSuggestionDao(): SearchSuggestionsDao
    abstract fun readReceiptDao(): ReadReceiptDao
    abstract fun aliasDao(): AliasDao
}
