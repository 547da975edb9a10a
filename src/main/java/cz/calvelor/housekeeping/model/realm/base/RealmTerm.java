package cz.calvelor.housekeeping.model.realm.base;

import cz.calvelor.housekeeping.model.response.base.Term;

import io.realm.RealmObject;

import java.util.Objects;

import org.joda.time.LocalDateTime;

/**
 * The type Realm term.
 */
public class RealmTerm extends RealmObject {

    /**
     * Both bounds are stored as text. The literal "null" marks an open bound, and any other value
     * must be in a form LocalDateTime.parse accepts, or toJava throws.
     */
    private String from;
    private String to;

    /**
     * Instantiates a new Realm term.
     */
    public RealmTerm() {
    }

    /**
     * Instantiates a new Realm term.
     *
     * @param from the from
     * @param to   the to
     */
    public RealmTerm(String from, String to) {
        this.from = from;
        this.to = to;
    }

    /**
     * To java term.
     *
     * @return the term
     */
    public Term toJava(){
        // A missing bound is stored as the text "null"
        LocalDateTime fromTime = !Objects.equals(from, "null") ? LocalDateTime.parse(from) : null;
        LocalDateTime toTime = !Objects.equals(to, "null") ? LocalDateTime.parse(to) : null;

        return new Term(fromTime, toTime);
    }

}
