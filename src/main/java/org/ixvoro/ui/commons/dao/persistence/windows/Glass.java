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
@XmlType(name = "", propOrder = { "glassName", "glassThickness" })
@XmlRootElement(name = "Glass")
public class Glass {

	// GlassName comes before GlassThickness, per propOrder. The thickness is a primitive double,
	// so an absent element reads back as 0.0 and is always written.
	@XmlElement(name = "GlassName", required = true)
	protected String glassName;
	@XmlElement(name = "GlassThickness")
	protected double glassThickness;
	// Position is an attribute on the Glass element, so it is not listed in propOrder. Only the
	// string is kept; its value and its uniqueness within a Component are not checked here.
	@XmlAttribute(name = "Position", required = true)
	protected String position;

	/**
	 * Gets the value of the glassName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGlassName() {
		return glassName;
	}

	/**
	 * Sets the value of the glassName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGlassName(String value) {
		this.glassName = value;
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
	 * Gets the value of the position property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPosition() {
		return position;
	}

	/**
	 * Sets the value of the position property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPosition(String value) {
		this.position = value;
	}

}
