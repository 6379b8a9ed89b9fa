/*
 * Runs the video list and the add-video form against the in-memory store and Robolectric's network
 * shadow. Videos go in only through AddVideoActivity's form, as a user would add them. The list is
 * started fresh for each check and read after queued main-thread work has run. Admin state comes
 * from SessionManager, and going offline is done by clearing the active network.
 */
package sankar.com.race.activity.recyclerViewExample;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.claudiodegio.msv.MaterialSearchView;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import sankar.com.race.R;
import sankar.com.race.Screens;
import sankar.com.race.util.SessionManager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    @Before
    public void emptyStore() throws ReflectiveOperationException {
        // Resets the static store so each test starts with no videos.
        Screens.emptyStore();
    }

    @Test
    public void listShowsAddedVideosByName() {
        addVideo("Beta", "beta-id", "race");
        // Beta goes in first, so Alpha leading the rows shows the list is sorted by name.
        addVideo("Alpha", "alpha-id", "race");
        RecyclerView rows = Screens.settled(startList().findViewById(R.id.recycler_view));
        assertEquals(2, rows.getChildCount());
        assertRow(rows.getChildAt(0), "Alpha", "alpha-id");
        assertRow(rows.getChildAt(1), "Beta", "beta-id");
        // The loading dialog must be closed once the read has delivered its rows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void listTellsWhenEmptyOrOffline() {
        Screens.settled(startList().findViewById(R.id.recycler_view));
        // With no videos stored, the list screen reports it with a toast.
        assertEquals("No Video", ShadowToast.getTextOfLatestToast());

        addVideo("Alpha", "alpha-id", "race");
        goOffline();
        RecyclerViewActivity offline = startList();
        ((EditText) ((MaterialSearchView) offline.findViewById(R.id.sv)).getChildAt(0)).setText("A");
        RecyclerView rows = Screens.settled(offline.findViewById(R.id.recycler_view));
        assertEquals("network error", ShadowToast.getTextOfLatestToast());
        // Offline, the screen only shows the toast and never attaches an adapter.
        assertNull(rows.getAdapter());
    }

    @Test
    public void addButtonShowsForAdminAndOpensForm() {
        // Nobody is admin yet in a fresh application, so the add button is hidden.
        assertEquals(View.GONE, startList().findViewById(R.id.add).getVisibility());

        new SessionManager(RuntimeEnvironment.getApplication()).storeSessionStringvalue("admin", "admin", "1");
        RecyclerViewActivity list = startList();
        View add = list.findViewById(R.id.add);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        assertEquals(AddVideoActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFiltersRowsByName() throws InterruptedException {
        addVideo("Beta", "beta-id", "race");
        addVideo("Alpha", "alpha-id", "race");
        RecyclerViewActivity list = startList();
        RecyclerView rows = Screens.settled(list.findViewById(R.id.recycler_view));
        MaterialSearchView sv = list.findViewById(R.id.sv);
        assertEquals(View.GONE, sv.getVisibility());

        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(View.VISIBLE, sv.getVisibility());
        EditText query = (EditText) sv.getChildAt(0);
        // Upper-case "ALP" still finds Alpha, so the filter ignores case.
        query.setText("ALP");
        awaitRows(rows, 1);
        assertRow(rows.getChildAt(0), "Alpha", "alpha-id");
        // An empty query brings back every row.
        query.setText("");
        awaitRows(rows, 2);
    }

    @Test
    public void addVideoStoresFormAndClearsIt() {
        AddVideoActivity form = addVideo("Alpha", "alpha-id", "race");
        assertEquals("Prize has been added!", ShadowToast.getTextOfLatestToast());
        // The three texts are joined, so this passes only if every field was cleared.
        assertEquals("", text(form, R.id.name) + text(form, R.id.time) + text(form, R.id.prize));
        List<DocumentSnapshot> videos = storedVideos();
        assertEquals(1, videos.size());
        assertEquals("Alpha", videos.get(0).getString("name"));
        assertEquals("alpha-id", videos.get(0).getString("video_id"));
        assertEquals("race", videos.get(0).getString("type"));

        addVideo("", "empty-id", "race");
        goOffline();
        addVideo("Beta", "beta-id", "race");
        assertEquals("network error", ShadowToast.getTextOfLatestToast());
        // Still one: the video with an empty name and the one added offline were both left out of
        // the store.
        assertEquals(1, storedVideos().size());
    }

    /**
     * The form's fields with ids name, time and prize take the video's name, id and type.
     */
    private static AddVideoActivity addVideo(String name, String videoId, String type) {
        AddVideoActivity form = Robolectric.buildActivity(AddVideoActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.time)).setText(videoId);
        ((EditText) form.findViewById(R.id.prize)).setText(type);
        form.findViewById(R.id.btAdd).performClick();
        // Lets the success listener and its toast run before the caller checks them.
        shadowOf(getMainLooper()).idle();
        return form;
    }

    private static RecyclerViewActivity startList() {
        return Robolectric.buildActivity(RecyclerViewActivity.class).setup().get();
    }

    private static void goOffline() {
        Application app = RuntimeEnvironment.getApplication();
        // With no active network, ConnectivityReceiver.isConnected returns false.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private static List<DocumentSnapshot> storedVideos() {
        List<DocumentSnapshot> videos = new ArrayList<>();
        FirebaseFirestore.getInstance().collection("video").get().getResult().forEach(videos::add);
        return videos;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertRow(View row, String name, String videoId) {
        assertEquals(name, ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(videoId, row.getContentDescription());
    }

    /** The adapter filters on a worker thread and publishes on the main thread. */
    private static void awaitRows(RecyclerView rows, int count) throws InterruptedException {
        // Polls at most 100 times at 20 ms each, about 2 seconds, until the adapter holds the
        // wanted count, running main-thread work after each sleep.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // If the count never arrives, the loop just ends and this assertion fails after a final
        // layout pass.
        assertEquals(count, Screens.settled(rows).getChildCount());
    }
}
