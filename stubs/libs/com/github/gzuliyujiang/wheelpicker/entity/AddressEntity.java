// Stand-in for the AndroidPicker library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.entity;

/** A place's name, which a wheel shows. */
public class AddressEntity {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
