package sankar.com.race.util.Modules;

/**
 * A route's duration. Only a field type of Route so far; nothing fills it.
 */
public class Duration {
}
