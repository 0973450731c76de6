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
@XmlType(name = "", propOrder = { "tvis", "rfvis", "rbvis" })
@XmlRootElement(name = "VisibleLight")
public class VisibleLight {

	// Tvis, Rfvis and Rbvis are primitive doubles written in that order. An absent element reads
	// back as 0.0, and every value is written out even when never set.
	@XmlElement(name = "Tvis")
	protected double tvis;
	@XmlElement(name = "Rfvis")
	protected double rfvis;
	@XmlElement(name = "Rbvis")
	protected double rbvis;

	/**
	 * Gets the value of the tvis property.
	 * 
	 */
	public double getTvis() {
		return tvis;
	}

	/**
	 * Sets the value of the tvis property.
	 * 
	 */
	public void setTvis(double value) {
		this.tvis = value;
	}

	/**
	 * Gets the value of the rfvis property.
	 * 
	 */
	public double getRfvis() {
		return rfvis;
	}

	/**
	 * Sets the value of the rfvis property.
	 * 
	 */
	public void setRfvis(double value) {
		this.rfvis = value;
	}

	/**
	 * Gets the value of the rbvis property.
	 * 
	 */
	public double getRbvis() {
		return rbvis;
	}

	/**
	 * Sets the value of the rbvis property.
	 * 
	 */
	public void setRbvis(double value) {
		this.rbvis = value;
	}

}
