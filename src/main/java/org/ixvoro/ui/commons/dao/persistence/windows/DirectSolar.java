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
@XmlType(name = "", propOrder = { "g", "gr", "tsolar", "rfsolar" })
@XmlRootElement(name = "DirectSolar")
public class DirectSolar {

	// Bound to an element named "g" because it has no @XmlElement. All four values are primitive
	// doubles, so a missing element reads back as 0.0 and every value is always written out.
	protected double g;
	// The XML name is "gR". With field access, the getter and setter names play no part in the
	// mapping.
	@XmlElement(name = "gR")
	protected double gr;
	@XmlElement(name = "Tsolar")
	protected double tsolar;
	@XmlElement(name = "Rfsolar")
	protected double rfsolar;

	/**
	 * Gets the value of the g property.
	 * 
	 */
	public double getG() {
		return g;
	}

	/**
	 * Sets the value of the g property.
	 * 
	 */
	public void setG(double value) {
		this.g = value;
	}

	/**
	 * Gets the value of the gr property.
	 * 
	 */
	public double getGR() {
		return gr;
	}

	/**
	 * Sets the value of the gr property.
	 * 
	 */
	public void setGR(double value) {
		this.gr = value;
	}

	/**
	 * Gets the value of the tsolar property.
	 * 
	 */
	public double getTsolar() {
		return tsolar;
	}

	/**
	 * Sets the value of the tsolar property.
	 * 
	 */
	public void setTsolar(double value) {
		this.tsolar = value;
	}

	/**
	 * Gets the value of the rfsolar property.
	 * 
	 */
	public double getRfsolar() {
		return rfsolar;
	}

	/**
	 * Sets the value of the rfsolar property.
	 * 
	 */
	public void setRfsolar(double value) {
		this.rfsolar = value;
	}

}
