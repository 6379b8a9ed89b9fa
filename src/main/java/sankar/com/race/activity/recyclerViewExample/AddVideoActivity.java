/*
 * Collects a name, type and video id from three text fields and, when the button is tapped with a
 * non-empty name and a network connection, stores them as a new document in the Firestore "video"
 * collection. onCreate wires the fields and the button listener, which hands the raw text to
 * addVideo. addVideo builds a VideoModel, converts it with toMap and adds it asynchronously. The
 * success callback clears the inputs for the next entry; the failure callback only logs and shows
 * a toast.
 */
package sankar.com.race.activity.recyclerViewExample;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import sankar.com.race.R;
import sankar.com.race.model.VideoModel;
import sankar.com.race.util.ConnectivityReceiver;

/**
 * Activity class for adding new videos
 *
 */

public class AddVideoActivity extends AppCompatActivity {

    private static final String TAG = "AddMenuActivity";

    private FirebaseFirestore firestoreDB;


    EditText names,videoIds,types,collection;
    Button btAdd;
    String id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);


         names= findViewById(R.id.name);
         videoIds= findViewById(R.id.time);
         types= findViewById(R.id.prize);
        // The layout's fields are reused: the prize field becomes the type input and the time
        // field the video id input, so hints are set here to relabel them.
        types.setHint("Type");
        videoIds.setHint("video_id");
         btAdd= findViewById(R.id.btAdd);

         collection= findViewById(R.id.collection);

        firestoreDB = FirebaseFirestore.getInstance();

        btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = names.getText().toString();
                String type = types.getText().toString();
                String videoId = videoIds.getText().toString();
                // An empty name makes the tap do nothing, with no message; type and video id are
                // not checked, so empty values can be stored.
                if( names.length()>0){
                    if (ConnectivityReceiver.isConnected(getApplicationContext())) {

                        addVideo(name, type, videoId);
                    }
                    else{
                        Toast.makeText(AddVideoActivity.this,"network error",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    private void addVideo(final String name, final String type, final String videoId) {


        // The constructor takes video id before type, the reverse of this method's parameters, so
        // keep the order in mind when changing either.
        VideoModel video=new VideoModel(name,videoId,type);

        Map<String, Object> data = video.toMap();

        // add() gives each write a generated document id, so submitting the same video twice
        // creates two documents.
        firestoreDB.collection("video")
                .add(data)
                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference documentReference) {
                        Log.e(TAG, "DocumentSnapshot written with ID: " + documentReference.getId());
                        Toast.makeText(getApplicationContext(), "Prize has been added!", Toast.LENGTH_SHORT).show();
                        // The fields are cleared only here, so after a failure the typed values
                        // stay for a retry.
                        names.setText("");
                        types.setText("");
                        videoIds.setText("");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(TAG, "Error adding PrizeModel document", e);
                        Toast.makeText(getApplicationContext(), "Prize could not be added!", Toast.LENGTH_SHORT).show();
                    }
                });
    }



}
