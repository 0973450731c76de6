/*
 * Converts objects to and from XML with JAXB, optionally validating against an XSD file. The
 * constructor chosen fixes where data goes: a path name (read from the file system or, with the
 * flag false, through ResourceContexts), an input stream for reading, or an output stream for
 * writing. marshal writes formatted Shift_JIS XML to the output stream when one was given,
 * otherwise to xmlFile. unmarshal reads from the input stream when one was given, otherwise from
 * xmlFile. Every JAXB, schema and I/O failure becomes a DataAccessException with code E10001,
 * keeping the cause.
 */
package org.ixvoro.ui.commons.dao.persistence;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.ixvoro.ui.commons.context.ResourceContexts;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.xml.sax.SAXException;

/**
 * <p>XMLファイルエンティティ基底抽象クラス。</p>
 *
 */
public abstract class AbstractXmlEntity<T> {

    /** 文字コード(Shift_JIS) */
    private static final String ENCORDING_CHARSET = "Shift_JIS";

    /** XSDファイル */
    private String schemaFile;

    /** XMLファイル */
    private String xmlFile;

    /** 入力ストリーム */
    private InputStream inputStream;

    /** 出力ストリーム */
    private OutputStream outputStream;

    /** ファイル操作フラグ。 */
    private boolean fileAccessible;

    /**
     * <p>コンストラクタです。</p>
     *
     * @param xmlFile XMLファイル
     * @param schemaFile XSDファイル
     */
    public AbstractXmlEntity(String xmlFile, String schemaFile) {
        // Path-based instances read from the file system by default.
        this.schemaFile = schemaFile;
        this.xmlFile = xmlFile;
        this.fileAccessible = true;
    }

    /**
     * <p>コンストラクタです。</p>
     *
     * @param xmlFile XMLファイル
     * @param schemaFile XSDファイル
     * @param fileAccessible ファイルアクセスフラグ
     */
    public AbstractXmlEntity(String xmlFile, String schemaFile, boolean fileAccessible) {
        // Passing false routes unmarshal through ResourceContexts.getEntryFileInputStream instead.
        this(xmlFile, schemaFile);
        this.fileAccessible = fileAccessible;
    }

    /**
     * <p>コンストラクタです。</p>
     *
     * @param inputStream 入力ストリーム
     * @param schemaFile XSDファイル
     */
    public AbstractXmlEntity(InputStream inputStream, String schemaFile) {
        // xmlFile stays null and fileAccessible false. unmarshal reads this stream but never
        // closes it, so the caller keeps ownership.
        this.inputStream = inputStream;
        this.schemaFile = schemaFile;
    }

    /**
     * <p>コンストラクタです。</p>
     *
     * @param outputStream 出力ストリーム
     * @param schemaFile XSDファイル
     */
    public AbstractXmlEntity(OutputStream outputStream, String schemaFile) {
        // marshal writes to this stream instead of xmlFile and neither flushes nor closes it, so
        // the caller keeps ownership.
        this.outputStream = outputStream;
        this.schemaFile = schemaFile;
    }

    /**
     * <p>XMLファイルを出力します。</p>
     * @param schemaFlg スキーマ情報を付加する場合：true
     *                  スキーマ情報を付加しない場合：false
     * @param obj 出力対象
     * @throws DataAccessException データアクセス例外
     */
    public void marshal(Object obj, boolean schemaFlg) throws DataAccessException {
        // The context is built from obj's runtime class, not from T, so that class decides the
        // binding.
        JAXBContext context = null;
        PrintWriter writer = null;
        try {
            // 指定されたクラスのJAXBContextを取得します。
            context = JAXBContext.newInstance(obj.getClass());
            // Marshallerを作成します。
            Marshaller m = context.createMarshaller();
            // 整形して出力する設定を行います。
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // 文字コードを指定します。
            m.setProperty(Marshaller.JAXB_ENCODING, AbstractXmlEntity.ENCORDING_CHARSET);
            // スキーマファイルを指定します。
            if (schemaFlg) {
                // XSDファイルを取得します。
                SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
                // schemaFile is resolved as a file-system path. Once a schema is set, content that
                // does not match it makes marshal fail with a JAXBException.
                Schema schema = factory.newSchema(new File(schemaFile));

                m.setSchema(schema);
            }

            // XMLファイルを出力します。
            if (this.outputStream == null) {
                // The writer encodes in the same Shift_JIS charset named in JAXB_ENCODING, so the
                // declared encoding matches the bytes.
                writer
                        = new PrintWriter(new BufferedWriter(new OutputStreamWriter(
                                new FileOutputStream(new File(xmlFile)), AbstractXmlEntity.ENCORDING_CHARSET)));
                m.marshal(obj,writer);
                // PrintWriter swallows write errors. checkError flushes and reports them, turning
                // a failed write into an IOException and thus code E10001.
                if (writer.checkError()) {
                    throw new IOException("Failed to write XML file: " + xmlFile);
                }
            } else {
                m.marshal(obj, this.outputStream);
            }
        } catch (JAXBException e) {
            // All three catch clauses map to the same code E10001 and differ only in the cause
            // they carry.
            throw new DataAccessException(new ErrorInfo("E10001"), e);
        } catch (SAXException e) {
            throw new DataAccessException(new ErrorInfo("E10001"), e);
        } catch (IOException e) {
            throw new DataAccessException(new ErrorInfo("E10001"), e);
        } finally {
            // writer is set only on the file branch, and closing it also closes the underlying
            // FileOutputStream.
            if (writer != null) {
                writer.close();
            }
        }
    }

    /**
     * <p>XMLファイルを読込みます。</p>
     * @param cls 対象クラス
     * @param schemaFlg スキーマ情報を付加する場合：true
     *                  スキーマ情報を付加しない場合：false
     * @return 読み込み対象オブジェクト
     * @throws DataAccessException データアクセス例外
     */
    public T unmarshal(Class<T> cls, boolean schemaFlg) throws DataAccessException {
        JAXBContext context = null;
        InputStream resourceIs = null;
        try {
            context = JAXBContext.newInstance(cls);
            Unmarshaller um = context.createUnmarshaller();
            if (schemaFlg) {
                SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
                Schema schema = null;
                // With schemaFlg true but no schema file, setSchema(null) leaves validation off.
                if (this.schemaFile != null) {
                    schema = factory.newSchema(new File(this.schemaFile));
                }
                um.setSchema(schema);
            }
            // A stream given at construction takes precedence over xmlFile and the flag.
            if (this.inputStream != null) {
                return (T) um.unmarshal(inputStream);
            }
            Object persistence = null;

            if (this.fileAccessible) {
                persistence = um.unmarshal(new File(xmlFile));
            } else {
                // The finally block also closes this stream when unmarshal throws before the
                // explicit close.
                resourceIs = ResourceContexts.getEntryFileInputStream(this.xmlFile);
                persistence = um.unmarshal(resourceIs);
                resourceIs.close();
            }
            // The cast to T is unchecked, so a root element of another type surfaces as a
            // ClassCastException at the caller, not here.
            return (T) persistence;
        } catch (JAXBException e) {
            throw new DataAccessException(new ErrorInfo("E10001"), e);
        } catch (SAXException e) {
            throw new DataAccessException(new ErrorInfo("E10001"), e);
        } catch (IOException e) {
            throw new DataAccessException(new ErrorInfo("E10001"), e);
        } finally {
            if (resourceIs != null) {
                try {
                    resourceIs.close();
                } catch (IOException e) {
                    // The result or the pending exception from the try block takes precedence.
                }
            }
        }

    }

    /**
     * Returns the path given at construction, or null for the stream constructors.
     */
    protected String getXmlFile() {
        return xmlFile;
    }

    /**
     * <p>inputStreamを取得します。</p>
     *
     * @return inputStream
     */
    protected InputStream getInputStream() {
        // Null unless the instance was built with the input-stream constructor.
        return inputStream;
    }

}
