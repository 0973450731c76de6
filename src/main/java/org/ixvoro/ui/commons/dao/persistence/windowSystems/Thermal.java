package org.ixvoro.ui.commons.dao.persistence.windowSystems;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order U, KC, TO, DUds, DUafw. The entries are field names, so their
 * lower-case spellings must match the fields below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "u",
    "kc",
    "to",
    "dUds",
    "dUafw"
})
@XmlRootElement(name = "Thermal")
public class Thermal {

    // All five are primitive doubles. A missing element reads as 0.0, and marshalling always
    // writes every element, even one that was never set.
    @XmlElement(name = "U")
    protected double u;
    @XmlElement(name = "KC")
    protected double kc;
    // The XML name is "TO". getTO and setTO share the spelling but do not drive the binding.
    @XmlElement(name = "TO")
    protected double to;
    @XmlElement(name = "DUds")
    protected double dUds;
    @XmlElement(name = "DUafw")
    protected double dUafw;

    /**
     * Recupera il valore della proprietà u.
     * 
     */
    public double getU() {
        return u;
    }

    /**
     * Imposta il valore della proprietà u.
     * 
     */
    public void setU(double value) {
        this.u = value;
    }

    /**
     * Recupera il valore della proprietà kc.
     * 
     */
    public double getKC() {
        return kc;
    }

    /**
     * Imposta il valore della proprietà kc.
     * 
     */
    public void setKC(double value) {
        this.kc = value;
    }

    /**
     * Recupera il valore della proprietà to.
     * 
     */
    public double getTO() {
        return to;
    }

    /**
     * Imposta il valore della proprietà to.
     * 
     */
    public void setTO(double value) {
        this.to = value;
    }

    /**
     * Recupera il valore della proprietà dUds.
     * 
     */
    public double getDUds() {
        return dUds;
    }

    /**
     * Imposta il valore della proprietà dUds.
     * 
     */
    public void setDUds(double value) {
        this.dUds = value;
    }

    /**
     * Recupera il valore della proprietà dUafw.
     * 
     */
    public double getDUafw() {
        return dUafw;
    }

    /**
     * Imposta il valore della proprietà dUafw.
     * 
     */
    public void setDUafw(double value) {
        this.dUafw = value;
    }

}
