package org.ixvoro.ui.commons.dao.persistence.windows;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "u", "klr", "alphaR" })
@XmlRootElement(name = "Thermal")
public class Thermal {

	// U is written first, then kLR, then alphaR. Names are case-sensitive, so "u" or "KLR" in a
	// document would not bind.
	@XmlElement(name = "U")
	protected double u;
	@XmlElement(name = "kLR")
	protected double klr;
	// With no @XmlElement, the element name is the field name "alphaR". A missing value for any of
	// the three reads back as 0.0.
	protected double alphaR;

	/**
	 * Gets the value of the u property.
	 * 
	 */
	public double getU() {
		return u;
	}

	/**
	 * Sets the value of the u property.
	 * 
	 */
	public void setU(double value) {
		this.u = value;
	}

	/**
	 * Gets the value of the klr property.
	 * 
	 */
	public double getKLR() {
		return klr;
	}

	/**
	 * Sets the value of the klr property.
	 * 
	 */
	public void setKLR(double value) {
		this.klr = value;
	}

	/**
	 * Gets the value of the alphaR property.
	 * 
	 */
	public double getAlphaR() {
		return alphaR;
	}

	/**
	 * Sets the value of the alphaR property.
	 * 
	 */
	public void setAlphaR(double value) {
		this.alphaR = value;
	}

}
