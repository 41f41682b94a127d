/*
 * Restricts EditText fields to digit-only input: a watcher stores the text before each edit and
 * puts it back when an insertion leaves non-digit characters.
 */
package com.user.quhua.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * @className EditTextHelper
 * @description EditText 输入限制帮助类
 */

public class EditTextHelper {

    public static void onInputOnlyNumber(final EditText editText) {
        TextWatcher textWatcher = new TextWatcher() {
            public String beforeText = "";

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                beforeText = charSequence.toString();
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Deletions report count 0 and skip the check, so clearing the field to empty is
                // allowed.
                if (count != 0) {
                    if (!charSequence.toString().matches("[0-9]+")) {
                        // Example: "12" plus typed "a" gives "12a", which fails the pattern, so
                        // the field goes back to "12".
                        editText.setText(beforeText);
                    }
                }
            }

            public void afterTextChanged(Editable editable) {
            }

        };
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Adds a separate watcher to each field, each with its own saved text.
     */
    public static void onInputOnlyNumbers(EditText... editTexts) {
        for (EditText editText : editTexts) {
            onInputOnlyNumber(editText);
        }
    }
}
