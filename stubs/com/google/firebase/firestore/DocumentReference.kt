// Stand-in for Firestore's DocumentReference (firebase-firestore, not served): the name some callers
// use for the h_2 stand-in.
package com.google.firebase.firestore

typealias DocumentReference = h_2
