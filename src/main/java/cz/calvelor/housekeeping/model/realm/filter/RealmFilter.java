package cz.calvelor.housekeeping.model.realm.filter;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Class RealmFilter helps to set correct filter to query for list of rooms near to get it
 * after user change filter
 */
public class RealmFilter extends RealmObject {

    /**
     * The ID
     */
    @PrimaryKey
    private int id;

    private Boolean untidy;
    private Boolean onGoing;
    private Boolean checkOut;
    private Boolean checkIn;
    private Boolean tidy;
    private Boolean inspection;
    private Boolean defect;

    /**
     * Instantiates a new Realm filter.
     */
    public RealmFilter() {
        // Always 1, so only one filter record can exist and every saved filter uses that key.
        this.id = 1;

        // All flags start false, so every getter returns a non-null value until setFilter is
        // called.
        this.untidy = false;
        this.inspection = false;
        this.tidy = false;
        this.defect = false;

        this.checkIn = false;
        this.onGoing = false;
        this.checkOut = false;
    }

    /**
     * Sets filter.
     *
     * @param untidy     the untidy
     * @param inspection the inspection
     * @param tidy       the tidy
     * @param defect     the defect
     * @param checkIn    the check in
     * @param onGoing    the on going
     * @param checkOut   the check out
     * @return the filter
     */
    public RealmFilter setFilter(Boolean untidy, boolean inspection, boolean tidy, boolean defect, boolean checkIn, boolean onGoing, boolean checkOut) {
        // Arguments come in the order untidy, inspection, tidy, defect, checkIn, onGoing,
        // checkOut, not the field order. Only untidy is boxed, so it alone can be stored as null,
        // and unboxing that getter's result would then throw.
        this.untidy = untidy;
        this.inspection = inspection;
        this.tidy = tidy;
        this.defect = defect;

        this.checkIn = checkIn;
        this.onGoing = onGoing;
        this.checkOut = checkOut;
        return this;
    }

    /**
     * Get the value of field untidy
     */
    public Boolean getUntidy() {
        return untidy;
    }

    /**
     * Get the value of field inspection
     */
    public Boolean getInspection() {
        return inspection;
    }

    /**
     * Get the value of field tidy
     */
    public Boolean getTidy() {
        return tidy;
    }

    /**
     * Get the value of field defect
     */
    public Boolean getDefect() {
        return defect;
    }

    /**
     * Get the value of field checkIn
     */
    public Boolean getCheckIn() {
        return checkIn;
    }

    /**
     * Get the value of field onGoing
     */
    public Boolean getOnGoing() {
        return onGoing;
    }

    /**
     * Get the value of field checkOut
     */
    public Boolean getCheckOut() {
        return checkOut;
    }
}
