// Stand-in for Cloud Firestore's ListenerRegistration (see FirebaseFirestore): only a field's type;
// the stand-in has no snapshot listeners.
package com.google.firebase.firestore;

public interface ListenerRegistration {
}
