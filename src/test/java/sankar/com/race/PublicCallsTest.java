/*
 * Calls three public helpers directly: PrizeAdapter's removeFirstChar, Place.toMap and
 * SessionManager's string store.
 */
package sankar.com.race;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import sankar.com.race.adapter.PrizeAdapter;
import sankar.com.race.model.Place;
import sankar.com.race.util.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    @Test
    public void removeFirstCharDropsOnlyTheFirst() {
        // Built with nulls, so this relies on the constructor and removeFirstChar leaving the
        // list, context and store untouched.
        PrizeAdapter adapter = new PrizeAdapter(null, null, null);
        assertEquals("5", adapter.removeFirstChar("#5"));
        // An empty string has no first character; the expected result is an exception, not an
        // empty string.
        assertThrows(StringIndexOutOfBoundsException.class, () -> adapter.removeFirstChar(""));
    }

    @Test
    public void placeMapKeepsLocationUnderLocationPlace() {
        Map<String, Object> map = new Place("Chennai", "Beach", "1 May", "9:00", "13.08,80.27").toMap();
        assertEquals("Chennai", map.get("place"));
        // The fifth constructor argument comes back under the key location_place.
        assertEquals("13.08,80.27", map.get("location_place"));
    }

    @Test
    public void sessionReadsBackStoredValueAndZeroWhenUnset() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // Robolectric gives each test a fresh application, so nothing is stored yet and an unset
        // key reads as "0", not null.
        assertEquals("0", session.getSessionStringValue("admin", "admin"));
        session.storeSessionStringvalue("admin", "admin", "1");
        assertEquals("1", session.getSessionStringValue("admin", "admin"));
    }
}
