/*
 * Extension helpers that restart or leave screens through HomeActivity, switch and find session
 * components by a Long id held in the "email" intent extra, build ViewModels from lambdas, and
 * collect file Uris from an intent. An id of 0, the default when the extra is missing, counts as
 * no session when switching.
 */
package to.go.bratanix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import to.go.bratanix.injector
import to.go.bratanix.HomeActivity
import to.go.bratanix.components.session.SessionComponent

/**
 * CLEAR_TASK together with NEW_TASK removes every activity in the task before HomeActivity starts,
 * so HomeActivity opens as the only screen.
 */
fun Context.restartApp() {
	val startAppIntent = Intent(this, HomeActivity::class.java)
		.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
	startActivity(startAppIntent)
}

/**
 * Only CLEAR_TOP is set, so activities above an existing HomeActivity are finished. The zero
 * transition ids turn off the animation.
 */
fun Activity.restartApp(showCalendar: Boolean) {
	val startAppIntent = Intent(this, HomeActivity::class.java)
		.putExtra("SHOW_CALENDAR", showCalendar).addFlags(
			Intent.FLAG_ACTIVITY_CLEAR_TOP
		)
	startActivity(startAppIntent)
	overridePendingTransition(0, 0)
}

fun Activity.switchSessionComponent() {
	val email = intent.getLongExtra("email", 0)
	switchSessionComponent(email)
}

fun Context.switchSessionComponent(mailId: Long) {
	// 0 is the lookup default, so a missing id leaves the current session unchanged.
	if (mailId == 0L) {
		return
	}
	injector.appComponent.sessionsManager.switchSession(mailId)
}

fun Context.findSessionComponent(intent: Intent): SessionComponent {
	val email = intent.getLongExtra("email", 0L)
	// A missing extra looks up id 0, and a null result from findSession throws here.
	return injector.appComponent.sessionsManager.findSession(email)!!
}

/**
 * With a live session, HomeActivity becomes the cleared task root and login is stacked on top of
 * it. With no session, login alone becomes the new task root.
 */
fun Context.startLoginActivity(isAnySessionActive: Boolean, loginActivityIntent: Intent) {
	if (isAnySessionActive) {
		val clearTask =
			Intent(this, HomeActivity::class.java).addFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
			)
		startActivities(arrayOf(clearTask, loginActivityIntent))
	} else {
		startActivity(
			loginActivityIntent.addFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TASK
						or Intent.FLAG_ACTIVITY_NEW_TASK
			)
		)
	}
}

fun Activity.navigateUp(showCalendar: Boolean = false) {
	// Only when the screen was opened from a notification is HomeActivity brought up first, with
	// SINGLE_TOP reusing an instance already on top. The current screen finishes either way.
	if (intent.getBooleanExtra("from_notification", false)) {
		val startAppIntent = Intent(this, HomeActivity::class.java)
			.putExtra("SHOW_CALENDAR", showCalendar)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
		startActivity(startAppIntent)
	}
	finish()
}

inline fun <reified U : ViewModel> FragmentActivity.getViewModel(
	crossinline create: () -> U
): U {
	// The factory ignores modelClass and returns create(). ViewModelProvider calls it only when
	// this owner has no stored U yet, so create runs once per owner.
	val factory = object : ViewModelProvider.Factory {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			@Suppress("UNCHECKED_CAST")
			return create() as T
		}
	}
	return ViewModelProvider(this, factory).get(U::class.java)
}

inline fun <reified U : ViewModel> Fragment.getViewModel(
	crossinline create: () -> U
): U {
	val factory = object : ViewModelProvider.Factory {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			@Suppress("UNCHECKED_CAST")
			return create() as T
		}
	}
	return ViewModelProvider(this, factory).get(U::class.java)
}

inline fun <reified U : ViewModel> Fragment.getActivityViewModel(
	crossinline create: () -> U
): U {
	// Scoping to the host activity gives sibling fragments the same instance.
	val activity = requireActivity()
	val factory = object : ViewModelProvider.Factory {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			@Suppress("UNCHECKED_CAST")
			return create() as T
		}
	}
	return ViewModelProvider(activity, factory).get(U::class.java)
}

/**
 * When clipData is set, it takes precedence: three clip items give three Uris in clip order.
 * Otherwise the single data Uri is returned, or an empty list if neither is set.
 */
fun getFileUrisFromIntent(intent: Intent): List<Uri> {
	val filesList = mutableListOf<Uri>()
	with(intent) {
		val clipData = clipData
		if (clipData == null) {
			val data = data
			data?.let { filesList.add(it) } ?: run {
				return emptyList()
			}
			return filesList
		}

		for (i in 0..clipData.itemCount - 1) {
			val uri = clipData.getItemAt(i).uri
			filesList.add(uri)
		}
		return filesList
	}
}
