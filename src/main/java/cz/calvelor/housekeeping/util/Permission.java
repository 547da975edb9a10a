/*
 * Static checks that read the current user's permission flags through App and unbox them to
 * primitives for UI decisions.
 */
package cz.calvelor.housekeeping.util;

import cz.calvelor.housekeeping.App;

public class Permission {

    public static boolean hasPermissionIntoModuleCleaning() {
        // The chain reads the user info, then the permission, then the module. A null link along
        // the way, or a null Boolean flag, throws a NullPointerException when it is unboxed.
        return App.get().getUserInfo().getPermission().module.cleaning;
    }

    public static boolean hasPermissionIntoModuleFaults() {
        return App.get().getUserInfo().getPermission().module.faults;
    }

    /**
     * This check is answered by the roomCleanlinessEdit privilege flag.
     */
    public static boolean canChangeReservationState() {
        return App.get().getUserInfo().getPermission().privilege.service.roomCleanlinessEdit;
    }

    public static boolean canAddFault() {
        return App.get().getUserInfo().getPermission().privilege.service.faultsAdd;
    }

    public static boolean canRemoveFault(){
        return App.get().getUserInfo().getPermission().privilege.service.faultsRemove;
    }

    public static boolean canEditFault() {
        return App.get().getUserInfo().getPermission().privilege.service.faultsEdit;
    }
}
