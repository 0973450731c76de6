package org.ixvoro.ui.commons.dao.persistence.windows;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.ixvoro.ui.commons.dao.persistence.windows package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: org.ixvoro.ui.commons.dao.persistence.windows
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Notes }
	 * 
	 */
	public Notes createNotes() {
		// When a JAXB context is built from this package name, classes are found through this
		// registry's create methods and the types they refer to. A new top-level element class
		// therefore needs a method here.
		return new Notes();
	}

	/**
	 * Create an instance of {@link Property }
	 * 
	 */
	public Property createProperty() {
		return new Property();
	}

	/**
	 * Create an instance of {@link Properties }
	 * 
	 */
	public Properties createProperties() {
		return new Properties();
	}

	/**
	 * Create an instance of {@link DirectSolar }
	 * 
	 */
	public DirectSolar createDirectSolar() {
		return new DirectSolar();
	}

	/**
	 * Create an instance of {@link Windows }
	 * 
	 */
	public Windows createWindows() {
		return new Windows();
	}

	/**
	 * Create an instance of {@link Glass }
	 * 
	 */
	public Glass createGlass() {
		return new Glass();
	}

	/**
	 * Create an instance of {@link Window }
	 * 
	 */
	public Window createWindow() {
		// Each create method returns a fresh, empty object. A new Window has windowID 0 and all
		// children null, so callers must fill in the required parts before marshalling.
		return new Window();
	}

	/**
	 * Create an instance of {@link Type }
	 * 
	 */
	public Type createType() {
		return new Type();
	}

	/**
	 * Create an instance of {@link Thermal }
	 * 
	 */
	public Thermal createThermal() {
		return new Thermal();
	}

	/**
	 * Create an instance of {@link Frame }
	 * 
	 */
	public Frame createFrame() {
		return new Frame();
	}

	/**
	 * Create an instance of {@link Component }
	 * 
	 */
	public Component createComponent() {
		return new Component();
	}

	/**
	 * Create an instance of {@link VisibleLight }
	 * 
	 */
	public VisibleLight createVisibleLight() {
		return new VisibleLight();
	}

	/**
	 * Create an instance of {@link Gap }
	 * 
	 */
	public Gap createGap() {
		return new Gap();
	}

}
