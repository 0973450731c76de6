package org.ixvoro.ui.commons.dao.persistence.windows.angle;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * org.ixvoro.ui.commons.dao.persistence.windows.angle package.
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
     * schema derived classes for package:
     * org.ixvoro.ui.commons.dao.persistence.windows.angle
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ForSHGC }
     * 
     */
    public ForSHGC createForSHGC() {
	// Each factory method only calls the no-arg constructor. Nothing is initialised, so doubles
	// start at 0.0 and object fields at null.
	return new ForSHGC();
    }

    /**
     * Create an instance of {@link ForTransmittance }
     * 
     */
    public ForTransmittance createForTransmittance() {
	return new ForTransmittance();
    }

    /**
     * Create an instance of {@link AngleIncidence }
     * 
     */
    public AngleIncidence createAngleIncidence() {
	// The glazing list stays null until getGlazingType is first called.
	return new AngleIncidence();
    }

    /**
     * Create an instance of {@link GlazingType }
     * 
     */
    public GlazingType createGlazingType() {
	return new GlazingType();
    }

    /**
     * Create an instance of {@link Notes }
     * 
     */
    public Notes createNotes() {
	return new Notes();
    }

}
