package sankar.com.race.util.Modules;

/**
 * A route's distance. Only a field type of Route so far; nothing fills it.
 */
public class Distance {
}
