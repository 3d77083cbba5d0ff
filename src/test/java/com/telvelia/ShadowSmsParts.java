package com.telvelia;

import android.telephony.SmsManager;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * Robolectric's SmsManager can't divide a text into parts (the host has no SMS service): this one
 * divides it as a phone does for 7-bit text, in one part up to 160 characters, else in parts of 153.
 */
@Implements(SmsManager.class)
public class ShadowSmsParts extends ShadowSmsManager {

    @Implementation
    protected ArrayList<String> divideMessage(String text) {
        ArrayList<String> parts = new ArrayList<String>();
        // Counts characters, not encoded units. For example, 160 characters make one part, 161
        // make 153 + 8, and 306 make two parts of 153. An empty text gives an empty list.
        int size = text.length() <= 160 ? 160 : 153;
        for (int start = 0; start < text.length(); start += size) {
            parts.add(text.substring(start, Math.min(text.length(), start + size)));
        }
        return parts;
    }
}
