package com.telvelia.managers;

import com.google.inject.ImplementedBy;

import org.apache.thrift.TBase;
import org.jetbrains.annotations.Nullable;

/**
 * Defaults to SerializableStore when injected without an explicit binding.
 */
@ImplementedBy(SerializableStore.class)
public interface ThriftStore<T> {

    void putThrift(String key, TBase object);

    /**
     * Namespace separates objects stored under the same key.
     */
    void putThrift(String namespace, String key, TBase object);

    /**
     * @param thriftType  The target thrift type
     * @return The object retrieved, or null if none exists.
     */
    @Nullable
    <T extends TBase> T getThrift(String key, T thriftType);

    <T extends TBase> T getThrift(String namespace, String key, T thriftType);

    /**
     * Removes the value stored under the key.
     */
    void delete(String key);
}
