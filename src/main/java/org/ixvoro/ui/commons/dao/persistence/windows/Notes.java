package org.ixvoro.ui.commons.dao.persistence.windows;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "registrationDate", "registrationPerson", "references" })
@XmlRootElement(name = "Notes")
public class Notes {

	// All three elements are marked required, but that only affects a generated schema. Without
	// validation, a missing one is left null and is omitted when the Notes is written again.
	@XmlElement(name = "RegistrationDate", required = true)
	protected XMLGregorianCalendar registrationDate;
	@XmlElement(name = "RegistrationPerson", required = true)
	protected String registrationPerson;
	@XmlElement(name = "References", required = true)
	protected String references;

	/**
	 * Gets the value of the registrationDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getRegistrationDate() {
		// Returns the stored calendar itself, so changing the returned object changes this Notes.
		return registrationDate;
	}

	/**
	 * Sets the value of the registrationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setRegistrationDate(XMLGregorianCalendar value) {
		// The calendar is stored as given, not copied, so later changes to the caller's object
		// show up in this Notes.
		this.registrationDate = value;
	}

	/**
	 * Gets the value of the registrationPerson property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRegistrationPerson() {
		return registrationPerson;
	}

	/**
	 * Sets the value of the registrationPerson property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRegistrationPerson(String value) {
		this.registrationPerson = value;
	}

	/**
	 * Gets the value of the references property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferences() {
		return references;
	}

	/**
	 * Sets the value of the references property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferences(String value) {
		this.references = value;
	}

}
