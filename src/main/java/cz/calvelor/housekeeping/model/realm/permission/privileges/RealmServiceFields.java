/*
 * Field-name constants for `RealmService`. `RealmPrivilegeFields` appends them after "service." to
 * form dotted paths through the privilege's link.
 */
package cz.calvelor.housekeeping.model.realm.permission.privileges;

public final class RealmServiceFields {

    public static final String FAULTS_ADD              = "faultsAdd";
    public static final String FAULTS_EDIT             = "faultsEdit";
    public static final String FAULTS_REMOVE           = "faultsRemove";
    public static final String ROOM_CLEANLINESS_EDIT   = "roomCleanlinessEdit";
}
