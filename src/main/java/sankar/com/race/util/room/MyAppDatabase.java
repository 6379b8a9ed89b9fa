package sankar.com.race.util.room;

/**
 * The app's local database. Only the type of a static field so far; nothing opens it.
 */
public abstract class MyAppDatabase {
}
