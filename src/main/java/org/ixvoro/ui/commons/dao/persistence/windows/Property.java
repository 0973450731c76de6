package org.ixvoro.ui.commons.dao.persistence.windows;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "thermal", "directSolar", "visibleLight" })
@XmlRootElement(name = "Property")
public class Property {

	// Thermal, DirectSolar and VisibleLight are written in that order. required is not enforced on
	// unmarshal without a schema, so each may be null and callers should check before
	// dereferencing.
	@XmlElement(name = "Thermal", required = true)
	protected Thermal thermal;
	@XmlElement(name = "DirectSolar", required = true)
	protected DirectSolar directSolar;
	@XmlElement(name = "VisibleLight", required = true)
	protected VisibleLight visibleLight;
	// Blind is an attribute on Property, so it sits outside propOrder. It is kept as a plain
	// string and is omitted from output when null.
	@XmlAttribute(name = "Blind", required = true)
	protected String blind;

	/**
	 * Gets the value of the thermal property.
	 * 
	 * @return possible object is {@link Thermal }
	 * 
	 */
	public Thermal getThermal() {
		return thermal;
	}

	/**
	 * Sets the value of the thermal property.
	 * 
	 * @param value
	 *            allowed object is {@link Thermal }
	 * 
	 */
	public void setThermal(Thermal value) {
		this.thermal = value;
	}

	/**
	 * Gets the value of the directSolar property.
	 * 
	 * @return possible object is {@link DirectSolar }
	 * 
	 */
	public DirectSolar getDirectSolar() {
		return directSolar;
	}

	/**
	 * Sets the value of the directSolar property.
	 * 
	 * @param value
	 *            allowed object is {@link DirectSolar }
	 * 
	 */
	public void setDirectSolar(DirectSolar value) {
		this.directSolar = value;
	}

	/**
	 * Gets the value of the visibleLight property.
	 * 
	 * @return possible object is {@link VisibleLight }
	 * 
	 */
	public VisibleLight getVisibleLight() {
		return visibleLight;
	}

	/**
	 * Sets the value of the visibleLight property.
	 * 
	 * @param value
	 *            allowed object is {@link VisibleLight }
	 * 
	 */
	public void setVisibleLight(VisibleLight value) {
		this.visibleLight = value;
	}

	/**
	 * Gets the value of the blind property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBlind() {
		return blind;
	}

	/**
	 * Sets the value of the blind property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBlind(String value) {
		this.blind = value;
	}

}
