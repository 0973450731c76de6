package org.ixvoro.ui.commons.dao.persistence.windowSystems;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written as Tvis, Rfvis, Rbvis in that order. propOrder uses the field names, not
 * the capitalised XML names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tvis",
    "rfvis",
    "rbvis"
})
@XmlRootElement(name = "VisibleLight")
public class VisibleLight {

    // Missing elements read as 0.0. Marshalling always writes all three, because a primitive
    // cannot be null.
    @XmlElement(name = "Tvis")
    protected double tvis;
    @XmlElement(name = "Rfvis")
    protected double rfvis;
    @XmlElement(name = "Rbvis")
    protected double rbvis;

    /**
     * Recupera il valore della proprietà tvis.
     * 
     */
    public double getTvis() {
        return tvis;
    }

    /**
     * Imposta il valore della proprietà tvis.
     * 
     */
    public void setTvis(double value) {
        this.tvis = value;
    }

    /**
     * Recupera il valore della proprietà rfvis.
     * 
     */
    public double getRfvis() {
        return rfvis;
    }

    /**
     * Imposta il valore della proprietà rfvis.
     * 
     */
    public void setRfvis(double value) {
        this.rfvis = value;
    }

    /**
     * Recupera il valore della proprietà rbvis.
     * 
     */
    public double getRbvis() {
        return rbvis;
    }

    /**
     * Imposta il valore della proprietà rbvis.
     * 
     */
    public void setRbvis(double value) {
        this.rbvis = value;
    }

}
