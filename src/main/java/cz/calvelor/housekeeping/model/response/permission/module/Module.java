/*
 * Gson-mapped access flags, one boxed Boolean per module key in the JSON. toRealm copies them
 * field for field into a RealmModule.
 */
package cz.calvelor.housekeeping.model.response.permission.module;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.realm.permission.module.RealmModule;

public class Module {

    @SerializedName("paysApp")
    public Boolean paysApp;

    @SerializedName("cleaning")
    public Boolean cleaning;

    @SerializedName("faults")
    public Boolean faults;

    @SerializedName("minibar")
    public Boolean minibar;

    @SerializedName("lossesAndFinds")
    public Boolean lossesAndFinds;

    public Module(Boolean paysApp, Boolean cleaning, Boolean faults, Boolean minibar, Boolean lossesAndFinds) {
        this.paysApp = paysApp;
        this.cleaning = cleaning;
        this.faults = faults;
        this.minibar = minibar;
        this.lossesAndFinds = lossesAndFinds;
    }

    /**
     * All five arguments share one type, so a swapped order would still compile. When a flag is
     * added, it must go in the same position here as in RealmModule's constructor.
     */
    public RealmModule toRealm() {
        return new RealmModule(paysApp, cleaning, faults, minibar, lossesAndFinds);
    }

}
