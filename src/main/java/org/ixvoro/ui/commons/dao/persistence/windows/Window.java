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
@XmlType(name = "", propOrder = { "type", "component", "properties", "notes" })
@XmlRootElement(name = "Window")
public class Window {

	// The four children are written in the order Type, Component, Properties, Notes. Each is left
	// null when its element is absent, since required is only checked against a schema.
	@XmlElement(name = "Type", required = true)
	protected Type type;
	@XmlElement(name = "Component", required = true)
	protected Component component;
	@XmlElement(name = "Properties", required = true)
	protected Properties properties;
	@XmlElement(name = "Notes", required = true)
	protected Notes notes;
	// WindowID is an attribute, so it sits outside propOrder. As a primitive int it reads back as
	// 0 when missing, and nothing in this class keeps IDs unique across a Windows list.
	@XmlAttribute(name = "WindowID", required = true)
	protected int windowID;

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link Type }
	 * 
	 */
	public Type getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link Type }
	 * 
	 */
	public void setType(Type value) {
		this.type = value;
	}

	/**
	 * Gets the value of the component property.
	 * 
	 * @return possible object is {@link Component }
	 * 
	 */
	public Component getComponent() {
		return component;
	}

	/**
	 * Sets the value of the component property.
	 * 
	 * @param value
	 *            allowed object is {@link Component }
	 * 
	 */
	public void setComponent(Component value) {
		// The Component is stored by reference, so later changes to its live Glass and Gap lists
		// show up in this Window.
		this.component = value;
	}

	/**
	 * Gets the value of the properties property.
	 * 
	 * @return possible object is {@link Properties }
	 * 
	 */
	public Properties getProperties() {
		return properties;
	}

	/**
	 * Sets the value of the properties property.
	 * 
	 * @param value
	 *            allowed object is {@link Properties }
	 * 
	 */
	public void setProperties(Properties value) {
		this.properties = value;
	}

	/**
	 * Gets the value of the notes property.
	 * 
	 * @return possible object is {@link Notes }
	 * 
	 */
	public Notes getNotes() {
		return notes;
	}

	/**
	 * Sets the value of the notes property.
	 * 
	 * @param value
	 *            allowed object is {@link Notes }
	 * 
	 */
	public void setNotes(Notes value) {
		this.notes = value;
	}

	/**
	 * Gets the value of the windowID property.
	 * 
	 */
	public int getWindowID() {
		return windowID;
	}

	/**
	 * Sets the value of the windowID property.
	 * 
	 */
	public void setWindowID(int value) {
		this.windowID = value;
	}

}
