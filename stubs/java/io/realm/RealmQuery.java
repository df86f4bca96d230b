/* Stand-in for Realm's query over one class of stored objects (see io.realm.Realm). */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<E> results = new ArrayList<>();

    RealmQuery(Class<E> clazz, Collection<RealmObject> objects) {
        if (objects != null) {
            for (RealmObject object : objects) {
                results.add(clazz.cast(object));
            }
        }
    }

    /** The first object stored, or null when there is none. */
    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }
}
