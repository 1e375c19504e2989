/*
 * Holds one mutable int, phto, set at construction or through the setter and read back unchanged.
 */
package com.velviza.app;

public class Gamemodel {

    /**
     * Package-private, so code in this package can also change it without the setter.
     */
    int phto;


    public Gamemodel(int phto) {
        this.phto=phto;

    }

    public int getPhto() {
        return phto;
    }

    public void setPhto(int phto) {
        this.phto = phto;
    }
}
