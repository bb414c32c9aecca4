package to.go.talrolor.utils.validation

import android.util.Patterns

/**
 * Format check only: whether the address exists is for the server to say.
 */
fun isEmailValid(email: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
