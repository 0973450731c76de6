/*
 * JAXB registry for the configuration package. Its one factory method gives a new, unfilled Config
 * on each call.
 */
package org.ixvoro.ui.commons.dao.persistence.conf;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * このパッケージでコンテンツ・ツリーを新規Javaオブジェクトにプログラムで作成
 * するファクトリ・クラスです。
 * これには、<code>createConfig</code>のファクトリ・メソッドが含まれます。
 * 
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * パッケージ: org.ixvoro.ui.commons.dao.persistence.conf
     * 
     */
    public ObjectFactory() {
    }

    /**
     * {@link Config}のインスタンスを作成します。
     * 
     * @return Config
     */
    public Config createConfig() {
        // A fresh instance each time; nothing is cached or shared.
        return new Config();
    }

}
