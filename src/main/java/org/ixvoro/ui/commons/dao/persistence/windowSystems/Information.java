package org.ixvoro.ui.commons.dao.persistence.windowSystems;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the order in which elements are written. Its entries are Java field names, and a
 * mismatch between the list and the fields makes JAXB fail when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "traditionalWindowLibraryName",
    "alphaOutU",
    "alphaOutS",
    "klr",
    "alphaR",
    "uWallBase"
})
@XmlRootElement(name = "Information")
public class Information {

    // required only marks the generated schema. Without a schema set on the unmarshaller, an
    // absent element leaves this field null.
    @XmlElement(name = "TraditionalWindowLibraryName", required = true)
    protected String traditionalWindowLibraryName;
    // Unannotated double fields map to elements named exactly like the field, here alphaOutU,
    // alphaOutS and alphaR. An absent element leaves 0.0.
    protected double alphaOutU;
    protected double alphaOutS;
    @XmlElement(name = "kLR")
    protected double klr;
    protected double alphaR;
    // The XML name has a capital U where the field does not. Under field access, getUWallBase
    // plays no part in binding.
    @XmlElement(name = "UWallBase")
    protected double uWallBase;

    /**
     * Recupera il valore della proprietà traditionalWindowLibraryName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTraditionalWindowLibraryName() {
        return traditionalWindowLibraryName;
    }

    /**
     * Imposta il valore della proprietà traditionalWindowLibraryName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTraditionalWindowLibraryName(String value) {
        this.traditionalWindowLibraryName = value;
    }

    /**
     * Recupera il valore della proprietà alphaOutU.
     * 
     */
    public double getAlphaOutU() {
        return alphaOutU;
    }

    /**
     * Imposta il valore della proprietà alphaOutU.
     * 
     */
    public void setAlphaOutU(double value) {
        this.alphaOutU = value;
    }

    /**
     * Recupera il valore della proprietà alphaOutS.
     * 
     */
    public double getAlphaOutS() {
        return alphaOutS;
    }

    /**
     * Imposta il valore della proprietà alphaOutS.
     * 
     */
    public void setAlphaOutS(double value) {
        this.alphaOutS = value;
    }

    /**
     * Recupera il valore della proprietà klr.
     * 
     */
    public double getKLR() {
        return klr;
    }

    /**
     * Imposta il valore della proprietà klr.
     * 
     */
    public void setKLR(double value) {
        this.klr = value;
    }

    /**
     * Recupera il valore della proprietà alphaR.
     * 
     */
    public double getAlphaR() {
        return alphaR;
    }

    /**
     * Imposta il valore della proprietà alphaR.
     * 
     */
    public void setAlphaR(double value) {
        this.alphaR = value;
    }

    /**
     * Recupera il valore della proprietà uWallBase.
     * 
     */
    public double getUWallBase() {
        return uWallBase;
    }

    /**
     * Imposta il valore della proprietà uWallBase.
     * 
     */
    public void setUWallBase(double value) {
        this.uWallBase = value;
    }

}
