/*
 * Callback that receives an edited EditText together with its current text as a String.
 */
package com.ralrora.yay.interfaces;

import android.widget.EditText;

public interface OnTextChanged {
    void onChanged(EditText editText, String text);
}
