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
@XmlType(name = "", propOrder = { "window" })
@XmlRootElement(name = "Windows")
public class Windows {

	// Each item is written as a repeated Window element directly under Windows, with no wrapper
	// element.
	@XmlElement(name = "Window")
	protected List<Window> window;

	/**
	 * Gets the value of the window property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the window property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWindow().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Window }
	 * 
	 * 
	 */
	public List<Window> getWindow() {
		// The list is created on first access so callers never get null. An empty list and a null
		// one both produce a Windows element with no children.
		if (window == null) {
			window = new ArrayList<>();
		}
		return this.window;
	}

}
