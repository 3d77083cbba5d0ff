/*
 * Persists values as files in the app's private storage, one file per entry, named by joining
 * namespace, session key and key with dots. Entries written under one session key are therefore
 * not seen under another, and subclasses can change that by overriding getSessionKey. put and get
 * use Java serialization of the whole object, while the deprecated Thrift methods store a TBase's
 * binary Thrift encoding. A missing file reads as null, and write failures are rethrown as
 * RuntimeException.
 */
package com.telvelia.managers;

import android.app.Application;
import android.content.Context;

import com.telvelia.CircleApplication;
import com.telvelia.utils.LogUtils;
import com.google.inject.Inject;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.transport.TTransportException;
import org.jetbrains.annotations.Nullable;

public class SerializableStore<T> implements ThriftStore<T> {

    private static final String TAG = SerializableStore.class.getSimpleName();
    private final Context mContext;

    @Inject
    public SerializableStore() {

        super();
        mContext = CircleApplication.getContext();
    }

    /**
     * For subclasses that Guice builds with their dependencies. The key store is not read: both
     * such stores override getSessionKey to keep their entries independent of the session.
     */
    public SerializableStore(Application application, SessionKeyStore sessionKeyStore) {
        mContext = application;
    }

    @Override
    @Deprecated
    public void putThrift(String key, TBase value) {

        // A null value deletes the entry instead of writing, so getThrift then finds no file and
        // returns null.
        if (value == null) {
            //noinspection ResultOfMethodCallIgnored
            mContext.getFileStreamPath(genKey("java.lang.Object", key)).delete();
            return;
        }
        FileOutputStream outputStream = null;
        TSerializer ser = new TSerializer();
        try {
            outputStream = mContext.openFileOutput(genKey("java.lang.Object", key), Context.MODE_PRIVATE);
            byte[] bytes = ser.serialize(value);
            outputStream.write(bytes);
            outputStream.flush();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            close(outputStream);
        }
    }

    @Override
    @Deprecated
    public
    @Nullable
    <T extends TBase> T getThrift(String key, T ret) {
        TDeserializer deser = new TDeserializer();
        FileInputStream inputStream = null;
        try {
            File storeFile = mContext.getFileStreamPath(genKey("java.lang.Object", key));
            // The buffer is sized from the file's length; a missing file gives length 0, and
            // openFileInput then throws FileNotFoundException, which yields null.
            int fl = (int) storeFile.length();
            byte tmp[] = new byte[fl];
            inputStream = mContext.openFileInput(genKey("java.lang.Object", key));
            int off = 0;
            // read may return fewer bytes than asked, so it loops until the buffer is full or the
            // stream ends early.
            while (off != tmp.length) {
                int r = inputStream.read(tmp, off, tmp.length - off);
                if (r == -1) break;
                off += r;
            }
            try {
                // The bytes are decoded into the caller's object, which is returned as is.
                deser.deserialize(ret, tmp);
                return ret;
            } catch (TTransportException e) {
                LogUtils.e(TAG, "thrift stream seems corrupt on disk", e);
            } catch (TException e) {
                throw new RuntimeException(e);
            }
        } catch (FileNotFoundException | OutOfMemoryError e) {
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            close(inputStream);
        }
        return null;
    }

    public void put(String key, T value) {

        // Uses the same default namespace as putThrift(key), so both write the same file for the
        // same key.
        put("java.lang.Object", key, value);
    }

    public void put(String namespace, String key, T value) {

        FileOutputStream outputStream = null;
        try {
            try {
                outputStream = mContext.openFileOutput(genKey(namespace, key), Context.MODE_PRIVATE);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
            ObjectOutputStream objOutputStream = new ObjectOutputStream(outputStream);
            // A null value is serialized too, and reading it back gives null, just as for a
            // missing entry.
            objOutputStream.writeObject(value);
            outputStream.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            close(outputStream);
        }
    }

    public
    @Nullable
    T get(String key) {

        try {
            return get("java.lang.Object", key);
        } catch (Exception e) {
            // Any exception from reading surfaces in debug builds; in release the entry is deleted
            // so the failure does not repeat, and null is returned.
            if (Configuration.isDebug()) throw new RuntimeException(e);
            delete(key);
            return null;
        }
    }

    public
    @Nullable
    T get(String namepsace,
          String key) {

        FileInputStream inputStream = null;
        try {
            try {
                inputStream = mContext.openFileInput(genKey(namepsace, key));
            } catch (FileNotFoundException ex) {
                return null;
            }
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
            Object ret;
            try {
                ret = objectInputStream.readObject();
            } catch (ClassNotFoundException e) {

                // A stored class that can't be found is rethrown, so get(key) then deletes the
                // entry in release builds.
                throw new RuntimeException(e);
            }
            inputStream.close();
            // The cast is unchecked, so a wrong type shows up only where the caller uses the
            // value.
            return (T) ret;
        } catch (OutOfMemoryError | StreamCorruptedException | InvalidClassException e) {
            return null;
        } catch (IOException ex) {
            return null;
        } finally {
            close(inputStream);
        }
    }

    @Override
    public void delete(String key) {

        delete("java.lang.Object", key);
    }

    public void delete(String namespace, String key) {

        mContext.getFileStreamPath(genKey(namespace, key)).delete();
    }

    /**
     * Null-safe and ignores IOException, so it can run in finally after a close has already
     * happened.
     */
    public static void close(Closeable closeable) {

        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // silently ignoring
            }
        }
    }

    @Override
    @Deprecated
    public void putThrift(String namespace, String key, TBase value) {

        // The combined name is wrapped again by the one-argument form: namespace ns, key k and
        // session key s give the file java.lang.Object.s.ns.s.k.
        putThrift(genKey(namespace, key), value);
    }

    @Override
    @Deprecated
    public <T extends TBase> T getThrift(String namespace, String key, T ret) {

        return getThrift(genKey(namespace, key), ret);
    }

    private String genKey(String namespace, String key) {

        return String.format("%s.%s.%s",
                namespace,
                getSessionKey(),
                key);
    }

    protected String getSessionKey() {

        // Read on every access, so changing the stored key at once switches which files are seen.
        return Preferences.getInstance().getString("serializable_store_key");
    }

    /**
     * A store of Boolean flags that Guice can hand out by class; get answers null for a flag that
     * was never put.
     */
    public static class ForBoolean extends SerializableStore<Boolean> {

        @Inject
        public ForBoolean() {

            super();
        }
    }
}
