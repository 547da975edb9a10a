// Stand-in for Realm (realm-java), which cannot run on a JVM here: the exception the generated proxy throws.
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String message) {
        super(message);
    }
}
