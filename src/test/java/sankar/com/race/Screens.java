package sankar.com.race;

import android.support.v7.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: an empty store for each test, and a list after the main thread's work. */
public class Screens {

    public static void emptyStore() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static RecyclerView settled(RecyclerView list) {
        shadowOf(getMainLooper()).idle();
        return list;
    }
}
