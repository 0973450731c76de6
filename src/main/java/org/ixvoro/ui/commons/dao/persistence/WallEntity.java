/*
 * Read-only JAXB entity for wallDB.xml in the given workspace folder. It reads from disk in
 * develop mode and from packaged resources otherwise, without validation because SCHEMA_FILE is
 * null.
 */
package org.ixvoro.ui.commons.dao.persistence;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.dao.persistence.walls.Walls;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;

/**
 *  WallDBファイル操作クラス
 *
 */
public class WallEntity extends AbstractXmlEntity<Walls> {

    /**
     * <p>コンストラクタです。</p>
     *
     * @param fileDirPath ワークスペースフォルダパス
     */
    public WallEntity(String fileDirPath) {
        // The folder and XML_FILE are joined by CommonFilePath, and fileAccessible follows
        // AppContexts.isDevelopMode().
        super(new CommonFilePath(fileDirPath, XML_FILE).getFilePath(), SCHEMA_FILE, AppContexts.isDevelopMode());
    }

    /** XMLファイル */
    public static final String XML_FILE = "wallDB.xml";

    /** XSDファイル */
    public static final String SCHEMA_FILE = null;

    /**
     * Empty override, so a marshal call writes nothing and reports no error.
     */
    @Override
    public void marshal(Object obj, boolean schemaFlg) throws DataAccessException {
    }

}
