/*
 * Callbacks for a route search: one when it starts, one delivering routes.
 */
package sankar.com.race.util.Modules;

import java.util.List;

public interface DirectionFinderListener {
    void onDirectionFinderStart();
    void onDirectionFinderSuccess(List<Route> route);
}
