/*
 * JAXB entity for the window database, by default windowDB.xml in the given folder, validated
 * against windowDB.xsd when asked. In develop mode it reads from disk, and otherwise from packaged
 * resources. Writing is rejected outright.
 */
package org.ixvoro.ui.commons.dao.persistence;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.dao.persistence.windows.Windows;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;

/**
 * <p class="detail">
 * WindowDBファイル操作クラス
 * </p>
 *
 */
public class WindowEntity extends AbstractXmlEntity<Windows> {

    /**
     * <p>Default constructor.</p>
     *
     * @param fileDir fileDir
     */
    public WindowEntity(String fileDir) {
        // Uses the default file name XML_FILE in the given folder.
        super(new CommonFilePath(fileDir, XML_FILE).getFilePath(), SCHEMA_FILE, AppContexts.isDevelopMode());
    }

    /**
     * <p>コンストラクタです。</p>
     *
     * @param fileDir fileDir
     * @param fileName fileName
     */
    public WindowEntity(String fileDir, String fileName) {
        // Allows another file name in the same folder while still sharing windowDB.xsd and the
        // develop-mode read rule.
        super(new CommonFilePath(fileDir, fileName).getFilePath(), SCHEMA_FILE, AppContexts.isDevelopMode());

    }

    /** XMLファイル */
    public static final String XML_FILE = "windowDB.xml";

    /** XSDファイル */
    public static final String SCHEMA_FILE = "windowDB.xsd";

    @Override
    public void marshal(Object obj, boolean schemaFlg) throws DataAccessException {
        // Unlike the silent no-op overrides in the other entities, writing here throws an
        // unchecked exception, which is not wrapped in DataAccessException.
        throw new UnsupportedOperationException();
    }
}
