/*
 * Dotted field paths that start at `RealmPrivilege` and pass through its service link. Each path
 * is built from `RealmServiceFields`, so it stays in step with those names.
 */
package cz.calvelor.housekeeping.model.realm.permission.privileges;

public final class RealmPrivilegeFields {

    public static final class SERVICE {
        public static final String $ = "service";

        /**
         * "service" + "." + "faultsAdd" gives "service.faultsAdd". The three paths below are built
         * the same way from the other service field names.
         */
        public static final String FAULTS_ADD = $ + "." + RealmServiceFields.FAULTS_ADD;
        public static final String FAULTS_EDIT              = $ + "." + RealmServiceFields.FAULTS_EDIT;
        public static final String FAULTS_REMOVE            = $ + "." + RealmServiceFields.FAULTS_REMOVE;
        public static final String ROOM_CLEANLINESS_EDIT    = $ + "." + RealmServiceFields.ROOM_CLEANLINESS_EDIT;
    }
}
