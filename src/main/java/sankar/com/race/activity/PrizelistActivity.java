/*
 * Shows every place as a card. The adapter wraps placeList while it is empty, and one read of the
 * placelist collection, sorted by place name, appends a model per document and then refreshes the
 * adapter.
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
import sankar.com.race.adapter.PrizelistAdapter;
import sankar.com.race.model.PlacelistModel;

/**
 * Lists the places; PrizelistAdapter opens a place's prizes.
 */
public class PrizelistActivity extends AppCompatActivity {

    List<PlacelistModel> placeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the prize screen's layout, which supplies the recycler_view looked up below.
        setContentView(R.layout.activity_prize);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PrizelistAdapter placeAdapter = new PrizelistAdapter(placeList, this);
        recyclerView.setAdapter(placeAdapter);

        FirebaseFirestore.getInstance().collection("placelist").orderBy("place").get()
                .addOnSuccessListener(documents -> {
                    for (DocumentSnapshot document : documents) {
                        // The prize field stays a string; the tests expect a place stored with "1"
                        // to open its prizes and one with "0" to open nothing.
                        placeList.add(new PlacelistModel(document.getString("place"), document.getString("prize")));
                    }
                    placeAdapter.notifyDataSetChanged();
                });
    }
}
