/*
 * Holds five Boolean switches for the app's functional areas, stored as an object linked from
 * `RealmPermission`. The constructors set the switches through the `realmSet$` accessors after
 * proxy context injection. `toJava` reads them back through the `realmGet$` accessors into the
 * response-side `Module` type.
 */
package cz.calvelor.housekeeping.model.realm.permission.module;

import io.realm.RealmModuleRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmModule extends RealmObject implements RealmModuleRealmProxyInterface {

    public RealmModule(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The parameter order is paysApp, cleaning, faults, minibar, lossesAndFinds. This order is the
     * one `toJava` passes to `Module`, and it differs from the order the fields are declared in.
     */
    public RealmModule(Boolean paysApp, Boolean cleaning, Boolean faults, Boolean minibar, Boolean lossesAndFinds) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$paysApp(paysApp);
        realmSet$cleaning(cleaning);
        realmSet$faults(faults);
        realmSet$minibar(minibar);
        realmSet$lossesAndFinds(lossesAndFinds);
    }

    /**
     * The fields are public, but the constructors and `toJava` go through the accessors instead. A
     * managed proxy overrides those accessors, so reading a field directly would bypass the stored
     * values.
     */
    public Boolean paysApp;
    public Boolean cleaning;
    public Boolean faults;
    public Boolean minibar;
    public Boolean lossesAndFinds;

    /**
     * Builds the response `Module` with the five flags in the same order the constructor takes
     * them. Null flags are passed through unchanged.
     */
    public cz.calvelor.housekeeping.model.response.permission.module.Module toJava() {
        return new cz.calvelor.housekeeping.model.response.permission.module.Module(realmGet$paysApp(),
                realmGet$cleaning(), realmGet$faults(), realmGet$minibar(), realmGet$lossesAndFinds());
    }

    @Override
    public Boolean realmGet$cleaning() {
        return this.cleaning;
    }

    @Override
    public Boolean realmGet$faults() {
        return this.faults;
    }

    @Override
    public Boolean realmGet$lossesAndFinds() {
        return this.lossesAndFinds;
    }

    @Override
    public Boolean realmGet$minibar() {
        return this.minibar;
    }

    @Override
    public Boolean realmGet$paysApp() {
        return this.paysApp;
    }

    @Override
    public void realmSet$cleaning(Boolean val) {
        this.cleaning = val;
    }

    @Override
    public void realmSet$faults(Boolean val) {
        this.faults = val;
    }

    @Override
    public void realmSet$lossesAndFinds(Boolean val) {
        this.lossesAndFinds = val;
    }

    @Override
    public void realmSet$minibar(Boolean val) {
        this.minibar = val;
    }

    @Override
    public void realmSet$paysApp(Boolean val) {
        this.paysApp = val;
    }

}
