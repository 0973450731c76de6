/*
 * Read-only JAXB entity for message data, built either from a folder holding message.xml or from a
 * full file path. With a null SCHEMA_FILE, reads are never validated, and marshal does nothing.
 */
package org.ixvoro.ui.commons.dao.persistence;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.dao.persistence.message.Messages;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;

/**
 * <p>
 * message。
 * </p>
 *
 */
public class MessageEntity extends AbstractXmlEntity<Messages> {

    /**
     * <p>Default constructor.</p>
     * @param fileDir ファイルフォルダ
     */
    public MessageEntity(String fileDir) {
        // The folder form follows develop mode: from disk in develop mode, otherwise from packaged
        // resources.
        super(new CommonFilePath(fileDir, XML_FILE_NAME).getFilePath(), SCHEMA_FILE, AppContexts.isDevelopMode());
    }

    /**
     * <p>ファイルから直接読み込むコンストラクタです。</p>
     * @param filePath ファイルパス
     */
    public MessageEntity(CommonFilePath filePath) {
        // Passing true forces reading from disk regardless of mode, so any file reachable by path
        // can be loaded.
        super(filePath.getFilePath(), SCHEMA_FILE, true);
    }

    /** XSDファイル */
    private static final String SCHEMA_FILE = null;
    private static final String XML_FILE_NAME = "message.xml";

    /**
     * Empty override: message data is never written back.
     */
    @Override
    public void marshal(Object persistence, boolean setSchemaFlg) throws DataAccessException {
    }
}
