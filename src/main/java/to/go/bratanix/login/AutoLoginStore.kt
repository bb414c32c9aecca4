/*
 * Holds app-wide auto-login state in one key-value store opened with no user, and exposes a flag
 * recording whether the install referrer was used.
 */
package to.go.bratanix.login

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@AppScope
class AutoLoginStore @Inject constructor(@ApplicationContext context: Context) {

	private val kvStore = BasicKVStore(
		context = context,
		user = null,
		storeName = STORE_NAME,
		version = VERSION
	)

	/**
	 * The flag is read and written through the backing store under its fixed key.
	 */
	var isInstallReferrerUsed by KVStoreProperty<Boolean>(kvStore, INSTALL_REFERRER_USED, Boolean::class)

	companion object {
		private const val STORE_NAME = "auto-login-store"
		private const val VERSION = 1
		private const val INSTALL_REFERRER_USED = "install-referrer-used-key"
	}
}
