/*
 * Shows the stored videos as a scrolling list of YouTube players with a search box that filters
 * them by name. onCreate sets up the toolbar, the admin-only add button, the search view and the
 * RecyclerView, then, if a network connection exists, starts load() and shows a progress dialog.
 * load() reads the "video" collection ordered by name once, builds VideoModels and installs a new
 * RecyclerViewAdapter. Search text reaches the list only through that adapter's filter, so
 * searches before a successful load have no effect.
 */
package sankar.com.race.activity.recyclerViewExample;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.claudiodegio.msv.MaterialSearchView;
import com.claudiodegio.msv.OnSearchViewListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import sankar.com.race.R;
import sankar.com.race.model.VideoModel;
import sankar.com.race.util.ConnectivityReceiver;
import sankar.com.race.util.Progressdialogue;
import sankar.com.race.util.SessionManager;
import sankar.com.race.util.room.MyAppDatabase;

public class RecyclerViewActivity extends AppCompatActivity implements RecyclerViewAdapter.ContactsAdapterListener {

     public static MyAppDatabase myAppDatabase;


    private FirebaseFirestore  firestoreDB;
    private ListenerRegistration firestoreListener;


    RecyclerView recyclerView;

    RecyclerViewAdapter recyclerViewAdapter;

    /**
     * Filled by load(); the adapter keeps a reference to this same list, so clearing it also
     * empties the adapter's unfiltered data.
     */
    List<VideoModel> videList;
    List<VideoModel> filter_list = new ArrayList<VideoModel>();
    MaterialSearchView sv;
    Button add;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /**
         * The setContentView(int layoutResID) method sets the content of the Activity from the
         * specified layout resource.
         */

        setContentView(R.layout.activity_recycler_view_example);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // The toolbar must be the action bar so the search menu item inflated in
        // onCreateOptionsMenu appears on it.
        setSupportActionBar(myToolbar);
        firestoreDB = FirebaseFirestore.getInstance();

        videList=new ArrayList<>();
        add=findViewById(R.id.add);

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // This list is loaded only in onCreate, so a video added on that screen appears
               // here only after this activity is created again.
               startActivity(new Intent(RecyclerViewActivity.this,AddVideoActivity.class));
            }
        });

        sessionManager=new SessionManager(getApplicationContext());

        // only admins may add videos
        if (sessionManager.getSessionStringValue("admin","admin").equals("1")){
            // A missing "admin" value falls back to "admin", which is not "1", so the button stays
            // hidden unless the session holds exactly "1".
            add.setVisibility(View.VISIBLE);
        }
        else{
            add.setVisibility(View.GONE);
        }

        sv = findViewById(R.id.sv);
        sv.setOnSearchViewListener(new OnSearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and each text change both re-filter; the null check covers the time
                // before load() has built the adapter.
                if (recyclerViewAdapter != null) recyclerViewAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public void onQueryTextChange(String newText) {
                if (recyclerViewAdapter != null) recyclerViewAdapter.getFilter().filter(newText);
            }
        });

        /**
         * The findViewById(int id) method returns the view that has the given id in the layout.
         */

        recyclerView = findViewById(R.id.recycler_view);

        //     Improve performance if you know that changes in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);


        //  LayoutManagers are used to measure and position item views within a RecyclerView.
        /**
         * In this example we use a LinearLayoutManager.
         * The LinearLayoutManager class is a class from the Android Support Library that is used to
         * position item views within a RecyclerView in a one-dimensional scrolling list.
         */

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Offline, nothing is loaded, no dialog is shown and the list stays empty, with no retry
        // in this activity.
        if (ConnectivityReceiver.isConnected(getApplicationContext())){
            load();
            // The dialog is shown after the query starts, which is fine because the completion
            // callback runs later on the main thread and dismisses it in both branches.
            Progressdialogue.showDialog(this);
        }
        else{
            Toast.makeText(this,"network error",Toast.LENGTH_SHORT).show();
        }

    }

    private void load(){
        // Sorting is by the name field in Firestore; documents without a name field are left out
        // of an ordered query.
        firestoreDB.collection("video").orderBy("name")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // Clearing first keeps entries from being duplicated if the list
                            // already held items.
                            videList.clear();
                            for (DocumentSnapshot document : task.getResult()) {

                                // Only name and video_id are copied from each document; the type
                                // stays unset in these models.
                                VideoModel video=new VideoModel();
                                video.setName(document.getString("name"));
                                video.setVideo_id(document.getString("video_id"));
                                videList.add(video);
                            }
                            Progressdialogue.dismiss();
                            // A fresh adapter is made on every successful load; its filtered list
                            // starts as videList itself, and an empty query restores it.
                            recyclerViewAdapter = new RecyclerViewAdapter(videList, getLifecycle(),RecyclerViewActivity.this);
                            recyclerView.setAdapter(recyclerViewAdapter);
                            // With zero documents the adapter is still set, so an empty list shows
                            // along with the toast.
                            if (videList.size()==0){
                                Toast.makeText(RecyclerViewActivity.this,"No Video",Toast.LENGTH_SHORT).show();
                            }
                            else{
                                recyclerViewAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On failure the dialog is dismissed and any existing adapter is left
                            // as it was.
                            Log.d("success", "Error getting documents: ", task.getException());
                            Progressdialogue.dismiss();
                            Toast.makeText(RecyclerViewActivity.this,"Videos could not be loaded!",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    //oncreate menu


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Linking the search view to this menu item makes tapping the item open it.
        sv.setMenuItem(item);
        return true;
    }


    /**
     * Required by RecyclerViewAdapter.ContactsAdapterListener; selecting a video does nothing
     * here.
     */
    @Override
    public void onContactSelected(VideoModel contact) {

    }
}
