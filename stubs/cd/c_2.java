// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals (not served here): d is the
// activated-config cache, b the A/B-testing experiment store, and c(json) reads the experiment
// list of an activated config.
package cd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class c_2 {
    public dd.d_2 d = new dd.d_2();
    public Experiments b = new Experiments();

    public static List<Map<String, String>> c(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> entry = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                entry.put(key, experiment.getString(key));
            }
            list.add(entry);
        }
        return list;
    }

    public static final class Experiments {
        public final List<Map<String, String>> active = new ArrayList<>();

        public synchronized void b(List<Map<String, String>> experiments) throws com.google.firebase.abt.AbtException {
            if (experiments == null) {
                throw new com.google.firebase.abt.AbtException("The experiment list is null.");
            }
            active.clear();
            active.addAll(experiments);
        }
    }
}
