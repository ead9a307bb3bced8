/*
 * Mutable pair of an address line and a place label; OrderDetailActivity prints each entry as the
 * label, two spaces, then the address.
 */
package com.lm.goodslala.xdykyuser.home.entity;

public class AddressItemEntity {
    private String address;
    private String local;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
