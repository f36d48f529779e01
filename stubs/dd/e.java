// Stand-in for Firebase Remote Config's config container (not served here): d is its list of
// A/B-testing experiments.
package dd;

import org.json.JSONArray;

public class e {
    public JSONArray d = new JSONArray();
}
