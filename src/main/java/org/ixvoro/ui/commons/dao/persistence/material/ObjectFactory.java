package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * このパッケージでコンテンツ・ツリーを新規Javaオブジェクトにプログラムで作成するファクトリ・クラスです。
 * これには、<code>createBuilTimeStep</code>、<code>createExteriorSolarShading</code>、<code>createBuilding</code>、
 * <code>createXDirection</code>、<code>createComponent</code>、<code>createZDirection</code>、<code>createExteriorSurface</code>、
 * <code>createOutputType</code>、<code>createYDirection</code>、<code>createWallConstruction</code>、
 * <code>createPitchOfBuilding</code>のファクトリ・メソッドが含まれます。
 * 
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * パッケージ: org.ixvoro.ui.commons.dao.persistence.material
     * 
     */
    public ObjectFactory() {
    }

    /**
     * {@link Building}のインスタンスを作成します。
     * 
     * @return Building
     */
    public Building createBuilding() {
        // The registry lets JAXB find this package's types. Every create method returns a new
        // object whose fields are all null.
        return new Building();
    }

    /**
     * {@link YDirection}のインスタンスを作成します。
     * 
     * @return YDirection
     */
    public YDirection createYDirection() {
        return new YDirection();
    }

    /**
     * {@link OutputType}のインスタンスを作成します。
     * 
     * @return OutputType
     */
    public OutputType createOutputType() {
        return new OutputType();
    }

    /**
     * {@link PitchOfBuilding}のインスタンスを作成します。
     * 
     * @return PitchOfBuilding
     */
    public PitchOfBuilding createPitchOfBuilding() {
        return new PitchOfBuilding();
    }

    /**
     * {@link WallConstruction}のインスタンスを作成します。
     * 
     * @return WallConstruction
     */
    public WallConstruction createWallConstruction() {
        return new WallConstruction();
    }

    /**
     * {@link ExteriorSurface}のインスタンスを作成します。
     * 
     * @return ExteriorSurface
     */
    public ExteriorSurface createExteriorSurface() {
        return new ExteriorSurface();
    }

    /**
     * {@link ExteriorSolarShading}のインスタンスを作成します。
     * 
     * @return ExteriorSolarShading
     */
    public ExteriorSolarShading createExteriorSolarShading() {
        return new ExteriorSolarShading();
    }

    /**
     * {@link Component}のインスタンスを作成します。
     * 
     * @return Component
     */
    public Component createComponent() {
        // Component objects are reached only through WallConstruction.getComponent in this
        // package.
        return new Component();
    }

    /**
     * {@link XDirection}のインスタンスを作成します。
     * 
     * @return XDirection
     */
    public XDirection createXDirection() {
        return new XDirection();
    }

    /**
     * {@link ZDirection}のインスタンスを作成します。
     * 
     * @return ZDirection
     */
    public ZDirection createZDirection() {
        return new ZDirection();
    }

    /**
     * {@link BuilTimeStep}のインスタンスを作成します。
     * 
     * @return BuilTimeStep
     */
    public BuilTimeStep createBuilTimeStep() {
        // Lists in the built objects are not allocated here; they appear on the first call to
        // their getter.
        return new BuilTimeStep();
    }

}
