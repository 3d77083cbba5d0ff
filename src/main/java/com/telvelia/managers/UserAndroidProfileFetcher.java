/*
 * Reads the device owner's name, email and photo URI from the contacts profile through a
 * CursorLoader, and delivers them as a DiskProfile to a callback on the thread that created the
 * fetcher. When the profile has no email, or the platform is older than API 14, it uses the first
 * valid email among the device accounts, preferring "com.google" accounts. A result loaded through
 * the loader is kept, so later fetchProfile calls answer from memory. cancel suppresses deliveries
 * until the next fetch.
 */
package com.telvelia.managers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Profile;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Patterns;

import com.telvelia.ObjectUtils;
import com.telvelia.utils.AndroidVersionUtils;
import com.google.inject.Inject;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Loads the profile information for the user on the local Android device.
 */
public final class UserAndroidProfileFetcher implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Selection arguments for the loader, one for each ? in the query, limiting rows to email,
     * name and photo data.
     */
    private static final String[] MIME_TYPES = new String[]{
            Email.CONTENT_ITEM_TYPE,
            StructuredName.CONTENT_ITEM_TYPE,
            Photo.CONTENT_ITEM_TYPE};
    private static final String MIME_TYPE = ContactsContract.Contacts.Data.MIMETYPE;
    /**
     * Created on the constructing thread, so callbacks are posted back to that thread's Looper.
     */
    private final Handler mHandler;
    private final FragmentActivity mActivity;
    private ObjectUtils.Arrow<DiskProfile, Void> mCallback;
    private DiskProfile mDiskProfile;
    private boolean mCancelled = false;

    @Inject
    public UserAndroidProfileFetcher(Activity activity) {
        // Requires a FragmentActivity; any other Activity makes this cast throw
        // ClassCastException.
        mActivity = (FragmentActivity) activity;
        mHandler = new Handler();
    }


    /**
     * Each call replaces the callback and clears an earlier cancel, so only the latest callback
     * receives results.
     */
    public void fetchProfile(ObjectUtils.Arrow<DiskProfile, Void> callback) {
        mCallback = callback;
        mCancelled = false;

        if (mDiskProfile != null) {
            sendBackDiskProfile(mDiskProfile);
        } else if (AndroidVersionUtils.isAtLeast(14)) {
            // Uses loader id 0; if that loader already exists, its existing data can be delivered
            // to onLoadFinished again instead of running a new query.
            mActivity.getSupportLoaderManager().initLoader(0, null, this);
        } else {
            sendBackDiskProfile(new DiskProfile(null, getUserEmail(mActivity), null));
        }
    }

    @Nullable
    private static String getUserEmail(Context context) {
        Account[] accounts;
        try {
            // Any exception while reading accounts yields null instead of propagating.
            accounts = AccountManager.get(context).getAccounts();
        } catch (Exception e) {
            return null;
        }

        // The first pass accepts only "com.google" accounts, and the second accepts any account
        // type.
        String email = extractEmail(accounts, "com.google");
        if (email == null) {
            email = extractEmail(accounts, null);
        }
        return email;
    }

    /**
     * Returns the first account name that is a valid email and whose type matches preferableHost
     * (any type when that is null), or null if none matches.
     */
    private static String extractEmail(Account[] accounts, String preferableHost) {
        String ret = null;
        for (Account account : accounts) {
            String devicename = account.name;
            if (isEmailValid(devicename)) {
                if (preferableHost == null || preferableHost.equals(account.type)) {
                    return devicename;
                }
            }
        }
        return ret;
    }

    public static boolean isEmailValid(String email) {
        // Matches the whole string against the platform email pattern; email must not be null.
        return Patterns.EMAIL_ADDRESS.matcher("").reset(email).matches();
    }

    /**
     * Delivery checks this flag when the posted task runs, so results already posted but not yet
     * run are dropped too.
     */
    public void cancel() {
        mCancelled = true;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        return getUserProfileCursorLoader(mActivity);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // Ignored
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // The loader owns the cursor and may deliver it again, so it is rewound rather than closed.
        cursor.moveToPosition(-1);
        DiskProfile diskProfile = getDiskProfile(cursor);
        // Falls back to the device accounts when the profile rows hold no email.
        if (diskProfile.email == null) {
            diskProfile.email = getUserEmail(mActivity);
        }
        mDiskProfile = diskProfile;
        sendBackDiskProfile(mDiskProfile);
    }

    /**
     * Always delivers through the handler, even for a kept profile, so the callback never runs
     * inside fetchProfile itself.
     */
    private void sendBackDiskProfile(@NotNull final DiskProfile diskProfile) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mCancelled) {
                    mCallback.withArg(diskProfile);
                }
            }
        });
    }

    private static CursorLoader getUserProfileCursorLoader(Context context) {
        // Queries the profile's data rows for the three MIME types, with primary rows first.
        return new CursorLoader(context,
                Uri.withAppendedPath(Profile.CONTENT_URI, Contacts.Data.CONTENT_DIRECTORY),
                ProfileQuery.PROJECTION,
                MIME_TYPE + " = ? OR " + MIME_TYPE + "= ? OR " + MIME_TYPE + "= ?",
                MIME_TYPES,
                Contacts.Data.IS_PRIMARY + " DESC");
    }

    private static DiskProfile getDiskProfile(Cursor cursor) {
        String email = null;
        boolean isEmailPrimary = false;
        String name = null;
        String photoUriString = null;
        while (cursor.moveToNext()) {
            String mimeType = cursor.getString(ProfileQuery.MIME_TYPE);
            if (mimeType.equals(Email.CONTENT_ITEM_TYPE)) {
                final boolean primary = cursor.getInt(ProfileQuery.IS_PRIMARY) > 0;
                // Keeps the first email and replaces it once if a primary one follows a
                // non-primary one; e.g. rows (secondary a, primary b, primary c) give b.
                if (email == null || (!isEmailPrimary && primary)) {
                    email = cursor.getString(ProfileQuery.EMAIL);
                    isEmailPrimary = primary;
                }
            } else if (name == null && mimeType.equals(StructuredName.CONTENT_ITEM_TYPE)) {
                name = cursor.getString(ProfileQuery.NAME);
            } else if (mimeType.equals(Photo.CONTENT_ITEM_TYPE)) {
                final String photo = cursor.getString(ProfileQuery.PHOTO);
                if (photoUriString == null) {
                    photoUriString = photo;
                }
            }
        }
        return new DiskProfile(name, email, photoUriString);
    }

    /**
     * Column indexes into PROJECTION; each must equal its position there, e.g. MIME_TYPE is 4
     * because the MIME type column is fifth.
     */
    private interface ProfileQuery {
        int NAME = 2;
        int EMAIL = 0;
        int IS_PRIMARY = 1;
        int MIME_TYPE = 4;
        int PHOTO = 3;

        String[] PROJECTION = new String[]{
                Email.DATA,
                Email.IS_PRIMARY,
                StructuredName.DISPLAY_NAME,
                Photo.PHOTO_URI,
                UserAndroidProfileFetcher.MIME_TYPE,
        };
    }

    /**
     * Fields are mutable so that onLoadFinished can fill in a fallback email.
     */
    public static class DiskProfile implements Serializable {
        @Nullable
        public String name;
        @Nullable
        public String email;
        @Nullable
        public String photoUriString;

        public DiskProfile(@Nullable String name, @Nullable String email, @Nullable String photoUriString) {
            this.name = name;
            this.email = email;
            this.photoUriString = photoUriString;
        }

    }
}
