/*
 * Read-only JAXB entity for generalMaster.xml in the given folder. Because SCHEMA_FILE is null,
 * reads are never validated. marshal is empty, so nothing is ever written.
 */
package org.ixvoro.ui.commons.dao.persistence;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.dao.persistence.general.GeneralMaster;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;

/**
 * 標準マスタＤＢ
 *
 */
public class GeneralMasterEntity extends AbstractXmlEntity<GeneralMaster> {
    /**
     * <p>Default constructor.</p>
     *
     * @param fileDir ファイルフォルダ
     */
    public GeneralMasterEntity(String fileDir) {
        // As with the other entities, develop mode reads from disk, and otherwise the file comes
        // from packaged resources.
        super(new CommonFilePath(fileDir, XML_FILE_NAME).getFilePath(), SCHEMA_FILE, AppContexts.isDevelopMode());
    }
    /**
     * Overridden with an empty body, so writes are silently ignored.
     */
    @Override
    public void marshal(Object obj, boolean schemaFlg) throws DataAccessException {
    }

    /** XSDファイル */
    private static final String SCHEMA_FILE = null;
    private static final String XML_FILE_NAME = "generalMaster.xml";
}
