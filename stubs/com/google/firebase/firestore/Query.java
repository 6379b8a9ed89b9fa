// Stand-in for Cloud Firestore's Query (see FirebaseFirestore): reads a collection of the
// in-memory store, ordered by a field; as with the real client, documents without that field are
// left out.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Query {
    final List<DocumentSnapshot> documents;
    private final String orderField;

    Query(List<DocumentSnapshot> documents, String orderField) {
        this.documents = documents;
        this.orderField = orderField;
    }

    public Query orderBy(String field) {
        return new Query(documents, field);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            if (orderField == null || document.getString(orderField) != null) {
                result.add(document);
            }
        }
        if (orderField != null) {
            result.sort(Comparator.comparing(document -> document.getString(orderField)));
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }
}
