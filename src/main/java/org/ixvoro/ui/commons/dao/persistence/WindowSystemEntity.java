/*
 * Ties the generic XML entity base to the WindowSystems root type for the window-system database.
 * The file sits in a directory the caller picks, under a fixed file name, and is paired with a
 * fixed schema name. Writing back is refused.
 */
package org.ixvoro.ui.commons.dao.persistence;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.dao.persistence.windowSystems.WindowSystems;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;

/**
 * 窓システムDB用クラス。<br>
 *
 */
public class WindowSystemEntity extends AbstractXmlEntity<WindowSystems> {
    /** スキーマファイル */
    public static final String SCHEMA_FILE = "windowSystemDB.xsd";

    /** DBのファイル名 */
    public static final String XML_FILE = "windowSystemDB2013.xml";


    /**
     *
     * @param fileDir DBファイルのディレクトリ
     */
    public WindowSystemEntity(String fileDir) {
        // Joins the caller's directory with the fixed XML file name through CommonFilePath, then
        // passes that path, the schema file name and the application's develop-mode flag to the
        // base class.
        super(new CommonFilePath(fileDir, XML_FILE).getFilePath(),
                SCHEMA_FILE, AppContexts.isDevelopMode());
    }


    /** {@inheritDoc} */
    @Override
    public void marshal(Object persistence, boolean setSchemaFlg) throws DataAccessException {
        // Every call fails with UnsupportedOperationException whatever the arguments, so this
        // entity cannot write the database back.
        throw new UnsupportedOperationException();
    }
}
