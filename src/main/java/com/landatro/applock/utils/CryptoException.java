/*
 * A checked exception with two constructors: one empty, and one taking a message plus a cause.
 */
package com.landatro.applock.utils;

public class CryptoException extends Exception {

    public CryptoException() {
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
