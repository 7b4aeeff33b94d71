// Stand-in for Firestore's MetadataChanges (firebase-firestore, not served). Documents live in
// memory here, so there are no metadata-only changes to include.
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
