package to.go.zentarel

import android.content.Context
import unnamed.KeyValueStore

/**
 * Changing the version from 9 wipes every cursor, timestamp and cached list.
 */
class ContactStoreDatabase(context: Context, configurationId: String) : KeyValueStore(context, configurationId, "contact-store", 9) {

  // Stored data is discarded on any version change.
  override fun onUpgrade(oldVersion: Int, newVersion: Int) {
    clear()
  }
}
