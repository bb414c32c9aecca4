/*
 * Extension properties that let activities, fragments, services, views and any context reach the
 * application's component provider. The application object must implement DaggerComponentProvider,
 * or the cast throws. Activity and fragment lookups build a new login-redirecting wrapper on each
 * access. A fragment that is not attached to an activity gets null.
 */
@file:JvmName("DaggerComponentProviderKt")

package to.go.bratanix

import android.app.Activity
import android.app.Service
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

val Activity.injector: DaggerComponentProviderImpl
  get() = DaggerComponentProviderImpl(this, application as DaggerComponentProvider)

val FragmentActivity.injector: DaggerComponentProviderImpl
  get() = DaggerComponentProviderImpl(this, application as DaggerComponentProvider)

val Fragment.injector: DaggerComponentProviderImpl?
  get() = activity?.injector

val Service.injector: DaggerComponentProvider
  get() = application as DaggerComponentProvider

val View.injector: DaggerComponentProvider
  get() = context.applicationContext as DaggerComponentProvider

val Context.injector: DaggerComponentProvider
  get() = applicationContext as DaggerComponentProvider

// Without a session, the wrapper opens the login screen and this yields null
val BaseActivity.sessionComponent
  get() = injector.sessionComponent
