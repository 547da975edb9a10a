package cz.calvelor.housekeeping.model.response.base;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.realm.base.RealmTerm;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * A stay from its start to its end.
 */
public class Term implements Serializable {
    @SerializedName("from")
    private LocalDateTime from;
    @SerializedName("to")
    private LocalDateTime to;

    public Term(LocalDateTime from, LocalDateTime to) {
        this.from = from;
        this.to = to;
    }

    /**
     * A missing bound is stored as the text "null", as RealmTerm expects.
     */
    public RealmTerm toRealm() {
        return new RealmTerm(String.valueOf(from), String.valueOf(to));
    }

    public LocalDateTime getFrom() {
        return from;
    }

    public LocalDateTime getTo() {
        return to;
    }
}
