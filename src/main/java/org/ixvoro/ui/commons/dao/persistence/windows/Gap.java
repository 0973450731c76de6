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
@XmlType(name = "", propOrder = { "gapName", "gapThickness" })
@XmlRootElement(name = "Gap")
public class Gap {

	// GapName comes before GapThickness, per propOrder. A missing GapThickness reads back as 0.0
	// and is still written on output.
	@XmlElement(name = "GapName", required = true)
	protected String gapName;
	@XmlElement(name = "GapThickness")
	protected double gapThickness;
	// Position is an XML attribute of Gap, not a child element, so it stays out of propOrder. It
	// is a free string; nothing here checks its value or keeps it unique among a Component's gaps.
	@XmlAttribute(name = "Position", required = true)
	protected String position;

	/**
	 * Gets the value of the gapName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGapName() {
		return gapName;
	}

	/**
	 * Sets the value of the gapName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGapName(String value) {
		this.gapName = value;
	}

	/**
	 * Gets the value of the gapThickness property.
	 * 
	 */
	public double getGapThickness() {
		return gapThickness;
	}

	/**
	 * Sets the value of the gapThickness property.
	 * 
	 */
	public void setGapThickness(double value) {
		this.gapThickness = value;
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
