/*
 * Field-path constants for `RealmPermission`, grouped per linked object. In each nested class, `$`
 * holds the link's own name, and the other constants are dotted paths from the permission through
 * that link to a field of the linked object.
 */
package cz.calvelor.housekeeping.model.realm.permission;

public final class RealmPermissionFields {

    public static final class MODULE {
        public static final String $ = "module";

        /**
         * Each dotted path is the link name `module` followed by a field of `RealmModule`, for
         * example "module" + "." + "cleaning".
         */
        public static final String CLEANING            = "module.cleaning";
        public static final String MINIBAR             = "module.minibar";
        public static final String FAULTS              = "module.faults";
        public static final String LOSSES_AND_FINDS    = "module.lossesAndFinds";
        public static final String PAYS_APP            = "module.paysApp";
    }

    public static final class PRIVILEGE {
        public static final String $ = "privilege";

        /**
         * Only one path runs under the privilege link. It stops at the service link and does not
         * reach the individual service flags.
         */
        public static final String SERVICE             = "privilege.service";
    }
}
