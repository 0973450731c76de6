/*
 * JAXB registry for the general master package. It hands out new GeneralMaster, Master and Record
 * objects, and each call returns a fresh, empty instance.
 */
package org.ixvoro.ui.commons.dao.persistence.general;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * このパッケージでコンテンツ・ツリーを新規Javaオブジェクトにプログラムで作成するファクトリ・クラスです。
 * これには、<code>createMaster</code>、<code>createGeneralMaster</code>、
 * <code>createRecord</code>のファクトリ・メソッドが含まれます。
 * 
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * パッケージ: org.ixvoro.ui.commons.dao.persistence.general
     * 
     */
    public ObjectFactory() {
    }

    /**
     * {@link Master}のインスタンスを作成します。
     * 
     * @return Master
     */
    public Master createMaster() {
        // A new Master has a null name and creates its record list on first access.
        return new Master();
    }

    /**
     * {@link GeneralMaster}のインスタンスを作成します。
     * 
     * @return GeneralMaster
     */
    public GeneralMaster createGeneralMaster() {
        // The master list of a new GeneralMaster is created lazily by its getter.
        return new GeneralMaster();
    }

    /**
     * {@link Record}のインスタンスを作成します。
     * 
     * @return Record
     */
    public Record createRecord() {
        // Returns a new Record on every call, never a shared one.
        return new Record();
    }

}
