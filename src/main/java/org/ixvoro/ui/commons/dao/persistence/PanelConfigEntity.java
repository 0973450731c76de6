/*
 * JAXB entity for panelConfig.xml in the given folder. It is both readable and writable through
 * the inherited marshal, and reading treats a missing file as no configuration rather than an
 * error.
 */
package org.ixvoro.ui.commons.dao.persistence;

import org.ixvoro.ui.commons.dao.persistence.panelconf.PanelConfig;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.util.FileUtility;

/**
 * <p class="detail">
 * PanelConfigファイル操作クラス
 * </p>
 *
 */
public class PanelConfigEntity extends AbstractXmlEntity<PanelConfig> {

    /**
     * <p>Default constructor.</p>
     *
     * @param fileDir fileDir
     */
    public PanelConfigEntity(String fileDir) {
        // The two-argument constructor sets fileAccessible to true, so reads always go to disk,
        // never to packaged resources.
        super(new CommonFilePath(fileDir, XML_FILE_NAME).getFilePath(), SCHEMA_FILE);
    }

    @Override
    public PanelConfig unmarshal(Class<PanelConfig> cls, boolean setSchemaFlg) throws DataAccessException {
        // The file is absent and no stream was given, so null is returned instead of an exception.
        // Callers must handle a null result.
        if (!FileUtility.isExist(super.getXmlFile()) && super.getInputStream() == null) {
            return null;
        }
        return super.unmarshal(cls, setSchemaFlg);
    }

    /** XMLファイル */
    private static final String XML_FILE_NAME = "panelConfig.xml";

    /** XSDファイル */
    private static final String SCHEMA_FILE = "panelConfig.xsd";

}
