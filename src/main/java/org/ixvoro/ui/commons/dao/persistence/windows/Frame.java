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
@XmlType(name = "", propOrder = { "frameID", "frameName", "frameType" })
@XmlRootElement(name = "Frame")
public class Frame {

	// FrameID is a primitive int. A Frame without it reads back as 0, which cannot be told apart
	// from an explicit 0, and it is always written on output.
	@XmlElement(name = "FrameID")
	protected int frameID;
	// Name and type are references and stay null when absent, because required is not checked
	// unless a schema is set on the unmarshaller. A null value is left out on output.
	@XmlElement(name = "FrameName", required = true)
	protected String frameName;
	@XmlElement(name = "FrameType", required = true)
	protected String frameType;

	/**
	 * Gets the value of the frameID property.
	 * 
	 */
	public int getFrameID() {
		return frameID;
	}

	/**
	 * Sets the value of the frameID property.
	 * 
	 */
	public void setFrameID(int value) {
		this.frameID = value;
	}

	/**
	 * Gets the value of the frameName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFrameName() {
		return frameName;
	}

	/**
	 * Sets the value of the frameName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFrameName(String value) {
		this.frameName = value;
	}

	/**
	 * Gets the value of the frameType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFrameType() {
		return frameType;
	}

	/**
	 * Sets the value of the frameType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFrameType(String value) {
		this.frameType = value;
	}

}
