/*
 * Moves per-account key-value files from a single-account layout to names prefixed with the mail
 * id. migrate() looks for the old session-store preferences. With a complete login it renames the
 * session and task-graph files to the prefixed names and records the id, email and login flag in
 * SessionListStore; with an incomplete one it deletes the old files. Without that file it instead
 * prunes SessionListStore of ids whose session or base url is empty. Deletion removes
 * mail-id-prefixed files from both the shared_prefs and databases directories.
 */
package to.go.bratanix

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import to.go.bratanix.session.SessionListStore
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class KvStoreFileMigrationManager(val context: Context) {

    val gson = Gson()

    fun migrate() {
        // Both directories sit beside filesDir in the app's data directory, where Android keeps
        // SharedPreferences XML and SQLite database files.
        val sharedPrefDir = File(context.filesDir.parent, "shared_prefs")
        val databaseDir = File(context.filesDir.parent, "databases")

        // No old-layout file means migration already happened, so only cleanup remains.
        if (!File(sharedPrefDir, "$SessionStore.xml").exists()) {
            sessionListStoreMigration(sharedPrefDir, databaseDir)
            return
        }

        val sharedPreferences = context.getSharedPreferences(SessionStore, 0)
        val mailId = sharedPreferences.getLong(MAIL_ID_KEY, 0)
        val emailId = sharedPreferences.getString(EMAIL_KEY, null)
        val oldSession = sharedPreferences.getString(SESSION_KEY, "")
        val oldBaseUrl = sharedPreferences.getString(BASE_URL_KEY, "")
        val secondOrConsequentLogin = sharedPreferences.getBoolean(SECOND_OR_CONSEQUENT_LOGIN_KEY, false)

        // Not logged in or one of the stored values is empty: remove the old data instead of migrating it
        if (mailId == 0L || emailId == null || oldSession.isNullOrEmpty() || oldBaseUrl.isNullOrEmpty()) {
            logger.debug("user is not logged in no need to migrate")
            File(sharedPrefDir, "$SessionStore.xml").delete()
            File(sharedPrefDir, "$TaskGraph$TaskGraphStore.xml").delete()
            // With no mail id there is no prefix to match, so only the two old files are removed.
            if (mailId == 0L) return
            deleteFiles(sharedPrefDir, databaseDir, mailId)
            return
        }

        //Move shared pref files to new formate i.e. mailId$filename
        File(sharedPrefDir, "$TaskGraph$TaskGraphStore.xml").run {
            // For mail id 1731 this yields 1731task-graph-store.xml; the task_graph prefix is
            // dropped.
            renameTo(File(sharedPrefDir, mailId.toString() + TaskGraphStore + ".xml"))
        }
        File(sharedPrefDir, "$SessionStore.xml").run {
            // Gives 1731session-store.xml, the name that sessionListStoreMigration later reads as
            // storePrefix.
            renameTo(File(sharedPrefDir, mailId.toString() + SessionStore + ".xml"))
        }

        // Store id and emailId mapping
        val sessionListStore = SessionListStore(context)
        sessionListStore.currentMailId = mailId
        sessionListStore.addIdAddEmail(mailId, emailId)
        sessionListStore.secondOrConsequentLoginOnDevice = secondOrConsequentLogin
    }

    /**
     * Removes from the session list store every mail id whose session or base url is missing,
     * deletes the files of those ids and resets the current mail id if it was one of them.
     */
    private fun sessionListStoreMigration(sharedPrefDir: File, databaseDir: File) {
        if (!File(sharedPrefDir, "$SESSION_LIST_STORE.xml").exists()) return
        val defaultSharedPref = context.getSharedPreferences(SESSION_LIST_STORE, 0)
        var currentMailId = defaultSharedPref.getLong(CURRENT_MAIL_ID_KEY, 0)
        // A missing map defaults to "{}", an empty map, so nothing is pruned.
        val mapString = defaultSharedPref.getString(ID_EMAIL_MAP_KEY,"{}")
        val mapType = object : TypeToken<MutableMap<Long, String>>() {}.type
        val idStoreMap: MutableMap<Long, String> = gson.fromJson(mapString, mapType)

        val idsToDelete = idStoreMap.keys
            .asSequence()
            .mapNotNull { mailId ->
                // storePrefix like 1731session-store, this key is used to get session, BaseUrl
                val storePrefix = mailId.toString()+SessionStore
                // Missing values default to "", so an id whose store holds no session counts as
                // incomplete.
                val taskGraphPref = context.getSharedPreferences(storePrefix,0)
                mailId to (taskGraphPref.getString(SESSION_KEY, "") to taskGraphPref.getString(BASE_URL_KEY, ""))
            }
            .mapNotNull {
                val mailId = it.first
                val (session, baseUrl) = it.second
                if (session.isNullOrEmpty() || baseUrl.isNullOrEmpty()) {
                    mailId
                } else {
                    null
                }
            }.map {
                // Delete the files of each id to delete and return the id
                deleteFiles(sharedPrefDir, databaseDir, it)
                it
            }.toSet()

        if (idsToDelete.isEmpty()) return
        idStoreMap.keys.removeAll(idsToDelete)
        val firstIntoFailure = currentMailId in idsToDelete
        // Falls back to the first remaining id, or 0 when none remain; for example, ids 1731 and
        // 1842 with current 1731 removed gives 1842.
        if (firstIntoFailure) currentMailId = idStoreMap.keys.firstOrNull() ?: 0
        defaultSharedPref.edit().run {
            putString(ID_EMAIL_MAP_KEY, gson.toJson(idStoreMap))
            putLong(CURRENT_MAIL_ID_KEY, currentMailId)
            apply()
        }
    }

    private fun deleteFiles(sharedPrefDir: File, databaseDir: File, mailId: Long) {
        deleteFilesWithMailIdPrefix(sharedPrefDir, mailId)
        deleteFilesWithMailIdPrefix(databaseDir, mailId)
    }

    private fun deleteFilesWithMailIdPrefix(dir: File, mailId: Long) {
        // Requires the character after the id not to be a digit, so id 17 matches
        // 17session-store.xml but not 1731session-store.xml; a null listing from a missing
        // directory becomes empty.
        dir.list { file, fileName -> fileName.startsWith(mailId.toString()) && fileName.getOrNull(mailId.toString().length)?.isDigit() != true }
            .orEmpty().map {
                File(dir.absolutePath, it).delete()
            }
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(KvStoreFileMigrationManager::class.java, "store-migration")

        private const val MAIL_ID_KEY = "mail-id-key"
        private const val SECOND_OR_CONSEQUENT_LOGIN_KEY: String = "second-or-consequent-login-key"
        private const val SESSION_KEY: String = "session-key"
        private const val BASE_URL_KEY: String = "base-url-key"
        private const val EMAIL_KEY: String = "email-key"
        private const val CURRENT_MAIL_ID_KEY: String = "current-mail-id-key"
        private const val ID_EMAIL_MAP_KEY = "id-email-map-key"
        private const val SESSION_LIST_STORE = "session-list-store"
        private const val SessionStore = "session-store"
        private const val TaskGraphStore = "task-graph-store"
        /**
         * The old task-graph file name joins TaskGraph and TaskGraphStore with no separator:
         * task_graphtask-graph-store.xml.
         */
        private const val TaskGraph = "task_graph"
    }

}
