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
@XmlType(name = "", propOrder = { "windowType", "glazingName", "glassThickness", "glazingType", "outerGlazingName" })
@XmlRootElement(name = "Type")
public class Type {

	// Elements appear as WindowType, GlazingName, GlassThickness, GlazingType, OuterGlazingName.
	// propOrder lists field names, so a renamed field must be renamed there too, or creating the
	// JAXB context fails.
	@XmlElement(name = "WindowType", required = true)
	protected String windowType;
	@XmlElement(name = "GlazingName", required = true)
	protected String glazingName;
	// This uses the same element name as in Glass but holds a separate value; nothing here keeps
	// the two in step. As a primitive, it reads back as 0.0 when absent.
	@XmlElement(name = "GlassThickness")
	protected double glassThickness;
	@XmlElement(name = "GlazingType", required = true)
	protected String glazingType;
	@XmlElement(name = "OuterGlazingName", required = true)
	protected String outerGlazingName;

	/**
	 * Gets the value of the windowType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWindowType() {
		return windowType;
	}

	/**
	 * Sets the value of the windowType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWindowType(String value) {
		this.windowType = value;
	}

	/**
	 * Gets the value of the glazingName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGlazingName() {
		return glazingName;
	}

	/**
	 * Sets the value of the glazingName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGlazingName(String value) {
		this.glazingName = value;
	}

	/**
	 * Gets the value of the glassThickness property.
	 * 
	 */
	public double getGlassThickness() {
		return glassThickness;
	}

	/**
	 * Sets the value of the glassThickness property.
	 * 
	 */
	public void setGlassThickness(double value) {
		this.glassThickness = value;
	}

	/**
	 * Gets the value of the glazingType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGlazingType() {
		return glazingType;
	}

	/**
	 * Sets the value of the glazingType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGlazingType(String value) {
		this.glazingType = value;
	}

	/**
	 * Gets the value of the outerGlazingName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOuterGlazingName() {
		return outerGlazingName;
	}

	/**
	 * Sets the value of the outerGlazingName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOuterGlazingName(String value) {
		this.outerGlazingName = value;
	}

}
