package org.ixvoro.ui.commons.dao.persistence.windowSystems;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound, not getters, so the XML names come from these annotations. Renaming a getter
 * such as getTSR never changes the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "g",
    "tsolar",
    "tsr",
    "dg"
})
@XmlRootElement(name = "DirectSolar")
public class DirectSolar {

    // With no annotation, the element is named "g" like the field. propOrder lists field names, so
    // renaming a field means updating the list too.
    protected double g;
    // A missing element reads as 0.0, which cannot be told apart from an explicit zero.
    @XmlElement(name = "Tsolar")
    protected double tsolar;
    @XmlElement(name = "TSR")
    protected double tsr;
    @XmlElement(name = "Dg")
    protected double dg;

    /**
     * Recupera il valore della proprietà g.
     * 
     */
    public double getG() {
        return g;
    }

    /**
     * Imposta il valore della proprietà g.
     * 
     */
    public void setG(double value) {
        this.g = value;
    }

    /**
     * Recupera il valore della proprietà tsolar.
     * 
     */
    public double getTsolar() {
        return tsolar;
    }

    /**
     * Imposta il valore della proprietà tsolar.
     * 
     */
    public void setTsolar(double value) {
        this.tsolar = value;
    }

    /**
     * Recupera il valore della proprietà tsr.
     * 
     */
    public double getTSR() {
        return tsr;
    }

    /**
     * Imposta il valore della proprietà tsr.
     * 
     */
    public void setTSR(double value) {
        this.tsr = value;
    }

    /**
     * Recupera il valore della proprietà dg.
     * 
     */
    public double getDg() {
        return dg;
    }

    /**
     * Imposta il valore della proprietà dg.
     * 
     */
    public void setDg(double value) {
        this.dg = value;
    }

}
