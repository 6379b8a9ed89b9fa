package sankar.com.race.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import sankar.com.race.R;
import sankar.com.race.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlacesScreensTest {

    @Before
    public void storePlaces() throws ReflectiveOperationException {
        // Clears the static store so documents added by an earlier test do not appear.
        Screens.emptyStore();
        CollectionReference places = FirebaseFirestore.getInstance().collection("placelist");
        // Madurai is added before Chennai, so the expected Chennai-first order can only come from
        // the sort on place.
        places.add(document("place", "Madurai", "prize", "1"));
        places.add(document("place", "Chennai", "prize", "0"));
    }

    @Test
    public void placesOpenPrizesOnlyWhereFlagged() {
        PrizelistActivity screen = Robolectric.buildActivity(PrizelistActivity.class).setup().get();
        RecyclerView cards = Screens.settled(screen.findViewById(R.id.recycler_view));
        assertEquals(2, cards.getChildCount());
        assertEquals("Chennai", text(cards.getChildAt(0), R.id.place));
        assertEquals("Madurai", text(cards.getChildAt(1), R.id.place));

        cards.getChildAt(0).performClick();
        // Chennai's prize is "0", so its click starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        Intent opened = openPlace(screen, cards.getChildAt(1));
        assertEquals(PrizeActivity.class.getName(), opened.getComponent().getClassName());
        // The place name rides in the key extra and becomes the collection PrizeActivity reads.
        assertEquals("Madurai", opened.getStringExtra("key"));
        // Rebinds the Madurai card's holder with Chennai's data (position 0) to show that a click
        // follows the item last bound, not the view. getNextStartedActivity already removed the
        // earlier intent, so null here means nothing new started.
        cards.getAdapter().bindViewHolder(cards.findViewHolderForAdapterPosition(1), 0);
        assertNull(openPlace(screen, cards.getChildAt(1)));
    }

    @Test
    public void prizesShowRowsWithHeaderOnFirstOnly() {
        CollectionReference prizes = FirebaseFirestore.getInstance().collection("Madurai");
        // "#2" is stored before "#1"; the rows below must come back in prize order.
        prizes.add(document("prize", "#2", "name", "Bala", "time", "10:05"));
        prizes.add(document("prize", "#1", "name", "Arun", "time", "09:58"));
        PrizelistActivity places = Robolectric.buildActivity(PrizelistActivity.class).setup().get();
        RecyclerView cards = Screens.settled(places.findViewById(R.id.recycler_view));
        Intent opened = openPlace(places, cards.getChildAt(1));

        // Started with the very intent the click produced, so the key extra is Madurai.
        PrizeActivity screen = Robolectric.buildActivity(PrizeActivity.class, opened).setup().get();
        RecyclerView rows = Screens.settled(screen.findViewById(R.id.recycler_view));
        assertEquals(2, rows.getChildCount());
        assertPrizeRow(rows.getChildAt(0), "#1", "Arun", "09:58", View.VISIBLE);
        assertPrizeRow(rows.getChildAt(1), "#2", "Bala", "10:05", View.GONE);

        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        // Rebinding the first holder to position 1 must hide its header again, so visibility has
        // to be set on every bind.
        rows.getAdapter().bindViewHolder(first, 1);
        assertPrizeRow(first.itemView, "#2", "Bala", "10:05", View.GONE);
    }

    private static Intent openPlace(PrizelistActivity screen, View card) {
        card.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertPrizeRow(View row, String prize, String name, String time, int header) {
        assertEquals(prize, text(row, R.id.prizes));
        assertEquals(name, text(row, R.id.names));
        assertEquals(time, text(row, R.id.times));
        assertEquals(header, row.findViewById(R.id.title_layout).getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Keys and values alternate: ("place", "Madurai", "prize", "1") gives {place=Madurai,
     * prize=1}. An odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> document(String... pairs) {
        Map<String, Object> document = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            document.put(pairs[i], pairs[i + 1]);
        }
        return document;
    }
}
