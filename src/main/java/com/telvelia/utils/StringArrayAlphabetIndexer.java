package com.telvelia.utils;

import android.widget.SectionIndexer;

/**
 * SectionIndexer over an array of names sorted case-insensitively, one section per letter of the
 * alphabet. A name belongs to the last letter at or before its first character (both lower-cased),
 * so names starting with digits or most symbols fall into the first section.
 */
public final class StringArrayAlphabetIndexer implements SectionIndexer {

    private final String[] mArray;
    private final String[] mSections;

    public StringArrayAlphabetIndexer(String[] array, String alphabet) {
        mArray = array;
        mSections = new String[alphabet.length()];
        for (int i = 0; i < alphabet.length(); i++) {
            mSections[i] = String.valueOf(alphabet.charAt(i));
        }
    }

    @Override
    public Object[] getSections() {
        return mSections;
    }

    /**
     * The first position in the section or in a later one; the array length when there is none,
     * and -1 for a section index past the alphabet.
     */
    @Override
    public int getPositionForSection(int section) {
        // A negative section is not caught here. It goes to the loop and returns 0, because every
        // position is at or after it.
        if (section >= mSections.length) {
            return -1;
        }
        for (int i = 0; i < mArray.length; i++) {
            // This is a linear scan, so each call can cost one full pass over the array.
            if (getSectionForPosition(i) >= section) {
                return i;
            }
        }
        return mArray.length;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= mArray.length) {
            // Out-of-range positions map to the first section instead of throwing.
            return 0;
        }
        String name = mArray[position];
        if (name == null || name.length() == 0) {
            return 0;
        }
        // Compared in lower case, the order the callers sort their names in, so the sections
        // never decrease along the array.
        char first = Character.toLowerCase(name.charAt(0));
        // The scan runs from the last letter down, so the highest letter not after the first
        // character wins. With "abc", for example, "Bob" maps to section 1.
        for (int i = mSections.length - 1; i > 0; i--) {
            if (Character.toLowerCase(mSections[i].charAt(0)) <= first) {
                return i;
            }
        }
        return 0;
    }
}
