@file:JvmName("TextWatchExtensions")

package ui.text.watch

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls [action] with the whole text after each change of this field.
 */
fun EditText.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(text: Editable?) {
            action(text?.toString() ?: "")
        }
    })
}
