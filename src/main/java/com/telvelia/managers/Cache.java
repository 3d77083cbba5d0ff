/*
 * File-backed key-value cache for serializable objects and raw streams. The factory places each
 * cache in the app's internal cache directory, or in external cache when that exists. Each key
 * becomes a file named by the namespace followed by the key with '/', '?' and ':' removed. Reads
 * return null when a file is missing or can't be read back, and object writes log IO errors
 * instead of throwing them.
 */
package com.telvelia.managers;

import android.content.Context;

import com.telvelia.utils.LogUtils;
import com.telvelia.utils.Preconditions;
import com.google.inject.Inject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import roboguice.inject.ContextSingleton;

public interface Cache {

    void put(String s, Serializable o);
    <T extends Serializable> T get(String s);
    void putStream(String fileName, InputStream is) throws IOException;
    InputStream getStream(String fileName) throws FileNotFoundException;
    boolean hasKey(String key);
    boolean deleteKey(String key);
    File getCacheFile(String key);

    @ContextSingleton
    public static class Factory {
        private static final String TAG = Cache.Factory.class.getSimpleName();
        private final Context mContext;

        @Inject
        public Factory(Context context) {
            mContext = Preconditions.checkNotNull(context);
        }

        public Cache get(String namespace) {
            return new Cache.CacheImpl(mContext.getCacheDir(), namespace);
        }

        /**
         * Falls back to internal cache when there is no external storage; mkdirs makes sure the
         * external directory exists.
         */
        public Cache getExternalCache(String namespace) {
            final File externalCacheDir = mContext.getExternalCacheDir();
            final Cache cache;
            if (externalCacheDir == null) {
                LogUtils.d(TAG, "There is no external storage");
                cache = get(namespace);
            } else {
                externalCacheDir.mkdirs();
                cache = new Cache.CacheImpl(externalCacheDir, namespace);
            }
            return cache;
        }
    }

    public static final class CacheImpl implements Cache {
        private static final String TAG = CacheImpl.class.getSimpleName();

        private final File mCacheDir;
        private final String mNamespace;

        public CacheImpl(File cacheDir, String namespace) {
            mCacheDir = Preconditions.checkNotNull(cacheDir);
            mNamespace = Preconditions.checkNotNull(namespace);
        }

        @Override
        public File getCacheFile(String key) {
            // Keys that differ only in the stripped characters share a file: namespace "img" with
            // key "a/b" or key "ab" both map to "imgab".
            final int keylen = key.length();
            final StringBuilder keyBuilder = new StringBuilder(keylen + mNamespace.length() + 1);
            keyBuilder.append(mNamespace);
            for (int i = 0; i < keylen; i++) {
                char ch = key.charAt(i);
                switch (ch) {
                    case '/':
                    case '?':
                    case ':':
                        // skip
                        break;
                    default:
                        keyBuilder.append(ch);
                        break;
                }
            }
            final File cacheFile = new File(mCacheDir, keyBuilder.toString());
            return cacheFile;
        }

        @Override
        public void put(String s, Serializable o) {
            final File cacheFile = getCacheFile(s);
            try {
                // Replaces any earlier file for the key.
                final ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(cacheFile));
                oos.writeObject(o);
                oos.close();
            } catch (IOException e) {
                LogUtils.e(TAG, "Error while writing cache", e);
            }
        }

        @Override
        public void putStream(String fileName, InputStream is) throws IOException {
            // Copies in 1 KB chunks until read returns 0 or -1, then closes both streams, so the
            // input can't be used after this call.
            final FileOutputStream fos = new FileOutputStream(getCacheFile(fileName));
            final byte[] buf = new byte[1024];
            for (int len; (len = is.read(buf)) > 0; ) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            fos.close();
            is.close();
        }

        @Override
        public InputStream getStream(String fileName) throws FileNotFoundException {
            // Returns null instead of throwing when no file exists for the key.
            final File keyFile = getCacheFile(fileName);
            final InputStream is;
            if (!keyFile.exists()) {
                is = null;
            } else {
                is = new FileInputStream(keyFile);
            }
            return is;
        }

        @Override
        public boolean hasKey(String key) {
            return getCacheFile(key).exists();
        }

        @Override
        public boolean deleteKey(String key) {
            return getCacheFile(key).delete();
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Serializable> T get(String s) {
            final Serializable ob;

            try {
                // Missing, empty or truncated files and unknown classes all give null, so a caller
                // can't tell a miss from an unreadable file.
                final ObjectInputStream ois = new ObjectInputStream(new FileInputStream(getCacheFile(s)));
                ob = (Serializable) ois.readObject();
                ois.close();
            } catch (FileNotFoundException cce) {
                return null;
            } catch (IOException e) {
                /* ok: file empty */
                return null;
            } catch (ClassNotFoundException e) {
                return null;
            }

            // Unchecked cast: a stored object of another type fails only where the caller uses it
            // as T.
            return (T) ob;
        }
    }
}
