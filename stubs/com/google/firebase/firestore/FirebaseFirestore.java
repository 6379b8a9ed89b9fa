// Stand-in for Cloud Firestore's client, which no registry here serves: a small in-memory store
// for the process. What is added is what later reads return; results come as play-services Tasks.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, List<DocumentSnapshot>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String name) {
        List<DocumentSnapshot> documents = collections.get(name);
        if (documents == null) {
            documents = new ArrayList<>();
            collections.put(name, documents);
        }
        return new CollectionReference(documents);
    }
}
