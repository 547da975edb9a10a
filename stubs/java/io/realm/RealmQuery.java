// Stand-in for Realm (realm-java), which cannot run on a JVM here: a query over the stored objects of one class.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

/**
 * Conditions are AND-ed unless or() joins two of them, so AND binds tighter than OR; groups nest.
 * Field names may be dotted paths through linked objects, e.g. "state.ocsId".
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object object);
    }

    /**
     * Alternatives joined by or(), each a list of conditions that must all hold.
     */
    private static class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        void add(Condition condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        @Override
        public boolean matches(Object object) {
            for (List<Condition> conditions : alternatives) {
                boolean all = true;
                for (Condition condition : conditions) {
                    all = all && condition.matches(object);
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.push(new Group());
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, field -> value == null ? field == null
                : field instanceof Number && ((Number) field).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, field -> Objects.equals(field, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return add(fieldName, field -> field instanceof Number && ((Number) field).longValue() > value);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object object : Realm.objectsOf(clazz)) {
            if (groups.getLast().matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        return new RealmResults<E>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Adds a condition on the value of the named field.
     */
    private RealmQuery<E> add(String fieldName, Condition onValue) {
        groups.peek().add(object -> onValue.matches(read(object, fieldName)));
        return this;
    }

    /**
     * Follows a dotted path; a null link on the way gives null.
     */
    private static Object read(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) {
                return null;
            }
            object = Realm.read(object, Realm.field(object.getClass(), name));
        }
        return object;
    }
}
