// Stand-in for the AndroidPicker library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.entity;

/** A county or district, read from JSON: {"name"}. */
public class CountyEntity extends AddressEntity {
}
