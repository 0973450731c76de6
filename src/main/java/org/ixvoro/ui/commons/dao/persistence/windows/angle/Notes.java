/*
 * JAXB binding for the Notes element held by each GlazingType, carrying when the coefficient data
 * was entered, who entered it and the literature it was drawn from. Access is by field, so
 * unmarshalling fills the three fields directly without calling the setters, and the getters and
 * setters only serve Java callers.
 */
package org.ixvoro.ui.commons.dao.persistence.windows.angle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder fixes the child element sequence when marshalling: date, then person, then references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "registrationDate", "registrationPerson",
	"references" })
@XmlRootElement(name = "Notes")
public class Notes {

    // Mapped to an xs:dateTime-style value, so time zone and precision survive a round trip
    // unchanged.
    @XmlElement(name = "RegistrationDate", required = true)
    protected XMLGregorianCalendar registrationDate;
    @XmlElement(name = "RegistrationPerson", required = true)
    protected String registrationPerson;
    // required = true only marks the element mandatory in schema generation; an unset field still
    // marshals without error.
    @XmlElement(name = "References", required = true)
    protected String references;

    /**
     * Data wpisania danych
     * 
     */
    public XMLGregorianCalendar getRegistrationDate() {
	return registrationDate;
    }

    /**
     * Ustawia wartość właściwości registrationDate.
     * 
     */
    public void setRegistrationDate(XMLGregorianCalendar value) {
	this.registrationDate = value;
    }

    /**
     * Osoba, która wpisała dane
     * 
     */
    public String getRegistrationPerson() {
	return registrationPerson;
    }

    /**
     * Ustawia wartość właściwości registrationPerson.
     * 
     */
    public void setRegistrationPerson(String value) {
	this.registrationPerson = value;
    }

    /**
     * Literatura, na podstawie której określono współczynniki
     * 
     */
    public String getReferences() {
	return references;
    }

    /**
     * Ustawia wartość właściwości references.
     * 
     */
    public void setReferences(String value) {
	this.references = value;
    }

}
