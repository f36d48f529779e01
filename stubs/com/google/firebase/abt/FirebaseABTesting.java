// Stand-in for com.google.firebase.abt.FirebaseABTesting (Firebase A/B Testing, not served here):
// it keeps the list of active experiments that replaceAllExperiments sets.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FirebaseABTesting {
    public final List<Map<String, String>> active = new ArrayList<>();

    public synchronized void replaceAllExperiments(List<Map<String, String>> experiments) throws AbtException {
        if (experiments == null) {
            throw new AbtException("The experiment list is null.");
        }
        active.clear();
        active.addAll(experiments);
    }
}
