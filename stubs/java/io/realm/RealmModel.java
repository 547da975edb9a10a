// Stand-in for Realm (realm-java), which cannot run on a JVM here: marks the classes the store keeps.
package io.realm;

public interface RealmModel {
}
