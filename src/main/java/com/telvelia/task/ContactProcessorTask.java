package com.telvelia.task;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import com.telvelia.CircleApplication;
import com.telvelia.managers.Configuration;
import com.telvelia.service.AsyncService;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the phone contacts off the main thread and hands the callback a list deduplicated by
 * number and sorted by name.
 */
public final class ContactProcessorTask extends android.os.AsyncTask<Void, Void, ArrayList<InviteContact>> {

    private static final String NAME_COLUMN = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
    private static final String NUMBER_COLUMN = ContactsContract.CommonDataKinds.Phone.NUMBER;
    private static final String[] FETCH_COLUMNS = {
            NAME_COLUMN,
            NUMBER_COLUMN
    };

    private final Context mContext;
    private final AsyncService.Callback<List<InviteContact>> mCallback;

    public ContactProcessorTask(AsyncService.Callback<List<InviteContact>> callback) {
        mContext = CircleApplication.getContext();
        mCallback = callback;
    }

    @Override
    protected ArrayList<InviteContact> doInBackground(Void... params) {
        String sortOrder = null;
        // The query may return null; getContacts then throws, and the catch below turns that into
        // an empty list outside debug builds.
        Cursor c = mContext.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                FETCH_COLUMNS,
                null,
                null,
                sortOrder
        );

        try {
            return getContacts(c);
        } catch (Exception e) {
            // Debug builds rethrow so contact parsing failures surface; release builds quietly
            // return an empty list.
            if (Configuration.isDebug()) {
                throw new RuntimeException(e);
            }
            return new ArrayList<InviteContact>();
        } finally {
            // The cursor is closed in every path, including when getContacts throws.
            if (c != null) {
                c.close();
            }
        }
    }

    private ArrayList<InviteContact> getContacts(Cursor cursor) {
        // Collect all the contacts so we can sort them by the name later on
        ArrayList<InviteContact> ret = new ArrayList<InviteContact>();

        // We use the number as the key because we don't want to have
        // duplicate numbers even though the names are different
        Set<String> seenNumbers = new HashSet<String>();
        while (cursor.moveToNext()) {
            String originalNumber = cursor.getString(cursor.getColumnIndex(NUMBER_COLUMN));

            if (originalNumber != null) {
                // Get the "clean" phone number by formatting the number
                // and extracting the network portion from it
                String formatNumber = PhoneNumberUtils.formatNumber(originalNumber);
                // Formatting first and then taking the network portion strips separators, so
                // "(555) 123-4567" becomes "5551234567".
                String number = PhoneNumberUtils.extractNetworkPortion(formatNumber);

                // Skip numbers that are not valid SMS addresses
                if (number != null && PhoneNumberUtils.isWellFormedSmsAddress(number)) {
                    // Keep only named, unseen, 10 digit or +1 prefixed numbers
                    String name = cursor.getString(cursor.getColumnIndex(NAME_COLUMN));
                    // Only the first contact seen for a number is kept, in cursor order, even when
                    // later rows carry a different name.
                    if (name != null && !seenNumbers.contains(number) &&
                            (number.length() == 10 || number.startsWith("+1") && number.length() == 12)) {
                        seenNumbers.add(number);

                        InviteContact contact = new InviteContact();
                        contact.name = name;
                        contact.sms = number;

                        ret.add(contact);
                    }
                }
            }
        }

        // Order the list alphabetically by name, we trim and lower case
        // the names before we compare them
        Collections.sort(ret, new Comparator<InviteContact>() {
            @Override
            public int compare(InviteContact lhs, InviteContact rhs) {
                // Names are never null here because null names were skipped above; trimming and
                // lower casing make " bob" sort next to "Bob".
                String leftName = lhs.name.trim().toLowerCase();
                String rightName = rhs.name.trim().toLowerCase();
                return leftName.compareTo(rightName);
            }
        });

        return ret;
    }

    @Override
    protected void onPostExecute(ArrayList<InviteContact> result) {
        if (mCallback != null) {
            mCallback.call(result);
        }
    }
}
