/*
 * Shows a place's prizes as rows. The adapter is bound to prizeList while the list is still empty.
 * One Firestore read of the place's collection, sorted by prize, then appends a PrizeModel per
 * document to that same list and tells the adapter to redraw.
 */
package sankar.com.race.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import sankar.com.race.R;
import sankar.com.race.adapter.PrizeAdapter;
import sankar.com.race.model.PrizeModel;

/**
 * Lists the prizes of the place passed under the extra "key"; they lie in a collection named by
 * that place.
 */
public class PrizeActivity extends AppCompatActivity {

    List<PrizeModel> prizeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize);
        FirebaseFirestore firestoreDB = FirebaseFirestore.getInstance();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PrizeAdapter prizeAdapter = new PrizeAdapter(prizeList, this, firestoreDB);
        recyclerView.setAdapter(prizeAdapter);

        // Firestore sorts the prize strings character by character, so "#10" comes before "#2".
        // Documents with no prize field are left out of the result.
        firestoreDB.collection(getIntent().getStringExtra("key")).orderBy("prize").get()
                .addOnSuccessListener(documents -> {
                    for (DocumentSnapshot document : documents) {
                        prizeList.add(new PrizeModel(document.getId(), document.getString("name"),
                                document.getString("time"), document.getString("prize")));
                    }
                    // The list was changed in place after the adapter was set, so without this
                    // call the screen stays empty.
                    prizeAdapter.notifyDataSetChanged();
                });
    }
}
