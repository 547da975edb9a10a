/*
 * Hotel record that Gson fills from "hotId" and "name". toRealm copies both fields into a new
 * RealmHotel, and getTitle is the Searchable hook the search dialog calls.
 */
package cz.calvelor.housekeeping.model.response.hotel;

import com.google.gson.annotations.SerializedName;

import cz.calvelor.housekeeping.model.realm.hotel.RealmHotel;

import ir.mirrajabi.searchdialog.core.Searchable;

/**
 * A hotel the user works for. The search dialog lists it by its name.
 */
public class Hotel implements Searchable {
    @SerializedName("hotId")
    private int hotId;
    @SerializedName("name")
    private String name;

    public Hotel(int hotId, String name) {
        this.hotId = hotId;
        this.name = name;
    }

    public RealmHotel toRealm() {
        return new RealmHotel(hotId, name);
    }

    public int getHotId() {
        return hotId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTitle() {
        return name;
    }
}
