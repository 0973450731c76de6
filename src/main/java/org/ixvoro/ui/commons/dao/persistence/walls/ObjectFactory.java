package org.ixvoro.ui.commons.dao.persistence.walls;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * A JAXBContext built from this package name learns the classes through these methods. That
 * includes the nested Properties types, which have no root element of their own and otherwise
 * appear only inside Properties.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Type 형태의 새 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link Type }
     *     
     */
    public Type createType() {
        return new Type();
    }

    /**
     * Properties.VapourResistanceFactor의 새 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link Properties.VapourResistanceFactor }
     *     
     */
    public Properties.VapourResistanceFactor createPropertiesVapourResistanceFactor() {
        // A static nested class, so it is created without any Properties instance.
        return new Properties.VapourResistanceFactor();
    }

    /**
     * Library 형태의 새 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link Library }
     *     
     */
    public Library createLibrary() {
        return new Library();
    }

    /**
     * Wall 형태의 새 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link Wall }
     *     
     */
    public Wall createWall() {
        return new Wall();
    }

    /**
     * Walls 형태의 새 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link Walls }
     *     
     */
    public Walls createWalls() {
        return new Walls();
    }

    /**
     * ValueAndUnit 형태의 새 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link ValueAndUnit }
     *     
     */
    public ValueAndUnit createValueAndUnit() {
        return new ValueAndUnit();
    }

    /**
     * Properties.CoefficientOfEquilibriumMoistureContentCurve의 새 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link Properties.CoefficientOfEquilibriumMoistureContentCurve }
     *     
     */
    public Properties.CoefficientOfEquilibriumMoistureContentCurve createPropertiesCoefficientOfEquilibriumMoistureContentCurve() {
        // Same as above: a standalone instance that still has to be set on a Properties to be
        // written.
        return new Properties.CoefficientOfEquilibriumMoistureContentCurve();
    }

    /**
     * Properties의 새 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link Properties }
     *     
     */
    public Properties createProperties() {
        return new Properties();
    }

    /**
     * Notes의 새로운 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link Notes }
     *     
     */
    public Notes createNotes() {
        return new Notes();
    }

}
