package org.ixvoro.ui.commons.dao.persistence.windows.angle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists child elements only. ID is an attribute, so it never appears there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "glazingTypeName", "forSHGC",
	"forTransmittance", "notes" })
@XmlRootElement(name = "GlazingType")
public class GlazingType {

    // required shapes the schema; unmarshalling without schema validation still leaves an absent
    // element null.
    @XmlElement(name = "GlazingTypeName", required = true)
    protected String glazingTypeName;
    // With no name given, these two element names come from the fields, so they stay lowercase
    // unlike the others.
    @XmlElement(required = true)
    protected ForSHGC forSHGC;
    @XmlElement(required = true)
    protected ForTransmittance forTransmittance;
    @XmlElement(name = "Notes", required = true)
    protected Notes notes;
    // Primitive int, so a missing ID attribute reads as 0.
    @XmlAttribute(name = "ID", required = true)
    protected int id;

    /**
     * Zastosowanie współczynnika wyrażone tekstem
     * 
     */
    public String getGlazingTypeName() {
	return glazingTypeName;
    }

    /**
     * Ustawia wartość właściwości GlazingTypeName.
     * 
     */
    public void setGlazingTypeName(String value) {
	this.glazingTypeName = value;
    }

    /**
     * Wartości współczynników dla macierzy SHGC
     * 
     */
    public ForSHGC getForSHGC() {
	return forSHGC;
    }

    /**
     * Ustawia wartość właściwości forSHGC.
     * 
     */
    public void setForSHGC(ForSHGC value) {
	this.forSHGC = value;
    }

    /**
     * Wartości współczynników dla macierzy transmitancji
     * 
     */
    public ForTransmittance getForTransmittance() {
	return forTransmittance;
    }

    /**
     * Ustawia wartość właściwości forTransmittance.
     * 
     */
    public void setForTransmittance(ForTransmittance value) {
	this.forTransmittance = value;
    }

    /**
     * Notatki stanowiące uzupełnienie danych
     * 
     */
    public Notes getNotes() {
	return notes;
    }

    /**
     * Ustawia wartość właściwości notes.
     * 
     */
    public void setNotes(Notes value) {
	this.notes = value;
    }

    /**
     * Takie samo Id jak w BESTElement i w obrębie danych tekstowych
     * 
     */
    public int getID() {
	return id;
    }

    /**
     * Ustawia wartość właściwości ID.
     * 
     */
    public void setID(int value) {
	this.id = value;
    }

}
