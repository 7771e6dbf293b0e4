/*
 * Drives the keyboard's input method service under Robolectric as a command-line demo. A service
 * is built through the Robolectric lifecycle, and its input interface is started on a fresh
 * EditText, so every onKey call afterwards commits into that field's connection. The keys system
 * property decides what is typed, a fixed tail of key codes follows it, and the field's final text
 * is the only output.
 */
package com.brarovex.khmer.keyboard;

import android.app.Application;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.brarovex.khmer.keyboard.brarovexServiceClassKhmerAndEnglish.hcKeyboardhcMainBackendServiceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start command for the keyboard (see README): binds the input method service as the system does,
 * starts input on a text field, sends the keys of -Dkeys (default "Hello world") one key code at a
 * time, then the language key and two Khmer keys, and prints the field's text.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardRunner {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        EditText field = new EditText(app);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        hcKeyboardhcMainBackendServiceClass service =
                Robolectric.buildService(hcKeyboardhcMainBackendServiceClass.class).create().get();
        EditorInfo info = new EditorInfo();
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        try {
            service.showWindow(true);
        } catch (IllegalStateException noWindowToken) {
            // Robolectric gives the input method window no token; only putting it on screen fails.
        }
        String keys = System.getProperty("keys", "Hello world");
        for (char c : keys.toCharArray()) {
            // Each uppercase letter is sent as shift (-1, Keyboard.KEYCODE_SHIFT) followed by the
            // lowercase code, so "Hi" becomes -1, 'h', 'i'; this relies on one shift press
            // applying to the next letter only.
            if (Character.isUpperCase(c)) service.onKey(-1, null);
            service.onKey(Character.toLowerCase(c), null);
        }
        // 32 is the space code; the codes from 0x1781 on are code points in the Unicode Khmer
        // block, sent as key codes just as typed Latin characters are.
        service.onKey(32, null);
        service.onKey(-14, null);
        service.onKey(0x1781, null);
        service.onKey(0x17D2, null);
        service.onKey(0x1798, null);
        service.onKey(0x17C2, null);
        service.onKey(0x179A, null);
        System.out.println("Field text: " + field.getText());
    }
}
