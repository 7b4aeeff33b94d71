// Stand-in for Firebase's FirebaseException (firebase-common, not served): the base of Firebase
// failures.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
