/*
 * Reads and writes string values in private SharedPreferences files, where each session name
 * selects its own file.
 */
package sankar.com.race.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private Context mContext;

    public SessionManager(Context context) {
        this.mContext = context;
    }

    public String getSessionStringValue(String sessionName, String key) {
        // A missing key returns "0" rather than null, so callers cannot tell an absent value from
        // a stored "0".
        return getSession(sessionName).getString(key, "0");
    }

    private SharedPreferences getSession(String session_name) {
        return mContext.getSharedPreferences(session_name, Context.MODE_PRIVATE);
    }

    public void storeSessionStringvalue(String session_name,String key, String val) {
        SharedPreferences.Editor editor = getSession(session_name).edit();
        editor.putString(key, val);
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }
}
