package org.ixvoro.ui.commons.dao.persistence.windowSystems;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Building a JAXB context from this package name loads this registry. The classes returned by its
 * factory methods become known to that context.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.ixvoro.ui.commons.dao.persistence.windowSystems
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Properties }
     */
    public Properties createProperties() {
        // Each method returns a new, empty instance. Primitive fields start at 0 and object fields
        // at null, so required values must be set before marshalling.
        return new Properties();
    }

    /**
     * Create an instance of {@link WindowSystem }
     */
    public WindowSystem createWindowSystem() {
        return new WindowSystem();
    }

    /**
     * Create an instance of {@link WindowSystems }
     */
    public WindowSystems createWindowSystems() {
        return new WindowSystems();
    }

    /**
     * Create an instance of {@link Information }
     */
    public Information createInformation() {
        return new Information();
    }

    /**
     * Create an instance of {@link Property }
     */
    public Property createProperty() {
        return new Property();
    }

    /**
     * Create an instance of {@link DirectSolar }
     */
    public DirectSolar createDirectSolar() {
        return new DirectSolar();
    }

    /**
     * Create an instance of {@link Thermal }
     */
    public Thermal createThermal() {
        return new Thermal();
    }

    /**
     * Create an instance of {@link Type }
     */
    public Type createType() {
        return new Type();
    }

}
