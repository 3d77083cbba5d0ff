/*
 * Checked exception that carries only a message; callers must catch or declare it.
 */
package com.telvelia.models;

public final class RequestTimeTooSkewedException extends Exception {

    private static final long serialVersionUID = 1L;

    public RequestTimeTooSkewedException(String detailMessage) {
        super(detailMessage);
    }
}
