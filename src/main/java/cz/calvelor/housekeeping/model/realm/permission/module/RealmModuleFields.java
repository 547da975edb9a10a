/*
 * String constants equal to `RealmModule`'s five field names. They are declared in a different
 * order from the fields, and nothing here depends on that order.
 */
package cz.calvelor.housekeeping.model.realm.permission.module;

public final class RealmModuleFields {

    public static final String PAYS_APP         = "paysApp";
    public static final String CLEANING         = "cleaning";
    public static final String MINIBAR          = "minibar";
    public static final String FAULTS           = "faults";
    public static final String LOSSES_AND_FINDS = "lossesAndFinds";
}
