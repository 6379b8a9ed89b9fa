// Stand-in for Cloud Firestore's CollectionReference (see FirebaseFirestore): adds documents to
// the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {

    CollectionReference(List<DocumentSnapshot> documents) {
        super(documents, null);
    }

    /**
     * Unlike Cloud Firestore, whose add makes a 20-character auto-ID and completes its Task only
     * once the backend acknowledges the write, this stub stores a copy at once under a random UUID
     * and returns a completed Task.
     */
    public Task<DocumentReference> add(Map<String, Object> data) {
        String id = UUID.randomUUID().toString();
        documents.add(new DocumentSnapshot(id, new HashMap<>(data)));
        return Tasks.forResult(new DocumentReference(id));
    }
}
