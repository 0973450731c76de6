/*
 * Read-only JAXB entity for config.xml in the given folder, validated against config.xsd when a
 * caller asks for it. In develop mode it reads the file from disk, and otherwise from packaged
 * resources. marshal is overridden with an empty body, so calls to it write nothing.
 */
package org.ixvoro.ui.commons.dao.persistence;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.dao.persistence.conf.Config;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;

/**
 * <p>
 * config.xml。
 * </p>
 *
 */
public class ConfigEntity extends AbstractXmlEntity<Config> {

    /**
     * <p>Default construct.</p>
     * @param fileDir ファイルフォルダ
     */
    public ConfigEntity(String fileDir) {
        // fileAccessible follows AppContexts.isDevelopMode(). The XSD path "config.xsd" is
        // resolved as a file relative to the working directory.
        super(new CommonFilePath(fileDir, XML_FILE_NAME).getFilePath(), SCHEMA_FILE, AppContexts.isDevelopMode());
    }

    /**
     * <p>configは出力しません。</p>
     */
    @Override
    public void marshal(Object persistence, boolean setSchemaFlg) throws DataAccessException {
    }

    /** XMLのファイル名 */
    private static final String XML_FILE_NAME = "config.xml";

    /** XSDファイル */
    private static final String SCHEMA_FILE = "config.xsd";
}
