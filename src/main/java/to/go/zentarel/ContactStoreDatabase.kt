package to.go.zentarel

import android.content.Context
import to.talk.kvstore.BasicKVStore

/**
 * Changing the version from 9 wipes every cursor, timestamp and cached list.
 */
class ContactStoreDatabase(context: Context, configurationId: String) : BasicKVStore(context, configurationId, "contact-store", 9) {

  // Stored data is discarded on any version change.
  override fun onVersionUpdate(oldVersion: Int, newVersion: Int) {
    clearAll()
  }
}
