package org.ixvoro.ui.commons.dao.persistence.windows;

import java.util.ArrayList;
import java.util.List;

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
@XmlType(name = "", propOrder = { "glass", "gap", "frame" })
@XmlRootElement(name = "Component")
public class Component {

	// Glass elements are written first, then Gap, then Frame, following propOrder. propOrder lists
	// field names, so renaming a field means renaming it there too. required only shapes a
	// generated schema; without schema validation, a Component with no Glass is still accepted on
	// unmarshal.
	@XmlElement(name = "Glass", required = true)
	protected List<Glass> glass;
	@XmlElement(name = "Gap")
	protected List<Gap> gap;
	@XmlElement(name = "Frame")
	protected Frame frame;

	/**
	 * Gets the value of the glass property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the glass property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getGlass().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Glass }
	 * 
	 * 
	 */
	public List<Glass> getGlass() {
		// A document with no Glass elements leaves this field null. Creating the list here means
		// callers always get a list, and an empty list writes no Glass elements.
		if (glass == null) {
			glass = new ArrayList<>();
		}
		return this.glass;
	}

	/**
	 * Gets the value of the gap property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the gap property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getGap().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Gap }
	 * 
	 * 
	 */
	public List<Gap> getGap() {
		if (gap == null) {
			gap = new ArrayList<>();
		}
		return this.gap;
	}

	/**
	 * Gets the value of the frame property.
	 * 
	 * @return possible object is {@link Frame }
	 * 
	 */
	public Frame getFrame() {
		return frame;
	}

	/**
	 * Sets the value of the frame property.
	 * 
	 * @param value
	 *            allowed object is {@link Frame }
	 * 
	 */
	public void setFrame(Frame value) {
		this.frame = value;
	}

}
