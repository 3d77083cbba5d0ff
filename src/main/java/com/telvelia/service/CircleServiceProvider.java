/*
 * Hands out and takes back the shared Thrift client that ServiceMethods send on. Callers check out
 * before a call, check in when it is done, and call reset after a socket error so the next
 * checkout opens a fresh connection.
 */
package com.telvelia.service;

import com.google.inject.ImplementedBy;
import com.taltatia.circle.api.EventsService;

import org.apache.thrift.transport.TTransportException;

@ImplementedBy(CircleServiceProviderImpl.class)
public interface CircleServiceProvider {
    public EventsService.Client checkout(ServiceMethod serviceMethod) throws TTransportException;

    public void checkin(EventsService.Client client, ServiceMethod serviceMethod);

    public void reset(); // call this if we hit a socket error

    public int currentRefCount();

    public String getPendingMethodNames();

    public EventsService.Client create() throws TTransportException;

    /**
     * Unchecked, so it can escape Thrift send methods that are declared to throw only TException.
     */
    public static class ClientInvalidException extends RuntimeException {

        public ClientInvalidException(Throwable cause) {
            super(cause);
        }

    }
}
