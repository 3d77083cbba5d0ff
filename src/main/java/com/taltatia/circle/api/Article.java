/*
 * Holds an article's title, optional cover image, HTML body and source URL, and converts them to
 * and from Thrift's wire format with field ids 1 to 4. The static scheme map routes read and write
 * to the nested standard scheme. That scheme reads string fields directly and hands the CoverPhoto
 * and Html sub-structs to their own read and write. Fields with unknown ids are stored so that
 * write can emit them again. validate runs after every read and before every write. Comparison,
 * equality and deep copying walk the four fields in id order, then the unknown-field map.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

public class Article implements org.apache.thrift.TBase<Article, Article._Fields>, java.io.Serializable, Cloneable, Comparable<Article> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Article");

  private static final org.apache.thrift.protocol.TField TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("title", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField IMAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("image", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField HTML_FIELD_DESC = new org.apache.thrift.protocol.TField("html", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  private static final org.apache.thrift.protocol.TField ORIGINAL_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("originalUrl", org.apache.thrift.protocol.TType.STRING, (short)4);


  /**
   * Scheme class to factory. The static block registers only StandardScheme.class, so read and
   * write resolve only for protocols that report that scheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  private static final long serialVersionUID = 1L;
  /**
   * Each of the four content fields is optional. Null means unset, and write skips that field
   * entirely.
   */
  public String title;
  public CoverPhoto image;
  public Html html;
  public String originalUrl;
  /**
   * Raw data of fields with ids other than 1 to 4, keyed by field header. It is filled by read and
   * written back by write after the known fields.
   */
  Map<org.apache.thrift.protocol.TField, ByteBuffer> unknownFields;


  static {
    schemes.put(StandardScheme.class, new ArticleStandardSchemeFactory());
  }

  void init_unknown_fields() {
    this.unknownFields = new HashMap<org.apache.thrift.protocol.TField, ByteBuffer>();
  }

  public final void addUnknownField(org.apache.thrift.protocol.TField field, TProtocol iprot) throws TException {
    org.apache.thrift.TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<org.apache.thrift.protocol.TField, ByteBuffer> deepCopyUnknownFields() {
    return org.apache.thrift.TUnion.deepCopyMap(unknownFields);
  }

  /**
   * The set of fields this struct contains.
   */
  public static enum _Fields implements TFieldIdEnum {
    TITLE((short)1),
    IMAGE((short)2),
    HTML((short)3),
    ORIGINAL_URL((short)4);

    private final short _thriftId;


    _Fields(short thriftId) {
      this._thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }


  public Article() {
    init_unknown_fields();
  }

  /**
   * Sets only title and html; image and originalUrl stay null and are left out of any write until
   * assigned. Both arguments are stored by reference, and chaining to the no-arg constructor
   * creates the unknown-field map first.
   */
  public Article(
    String title,
    Html html)
  {
    this();
    this.title = title;
    this.html = html;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Article(Article other) {
                // Strings are immutable, so they are shared. The CoverPhoto and Html sub-structs
                // are rebuilt with their copy constructors, so the copy owns separate instances.
                if (other.title != null) {
      this.title = other.title;
    }
            if (other.image != null) {
      this.image = new CoverPhoto(other.image);
    }
            if (other.html != null) {
      this.html = new Html(other.html);
    }
            if (other.originalUrl != null) {
      this.originalUrl = other.originalUrl;
    }
    this.unknownFields = other.deepCopyUnknownFields();

  }

  public Article deepCopy() {
    return new Article(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Article)
      return this.equals((Article)that);
    return false;
  }

  public boolean equals(Article that) {
    if (that == null)
      return false;

    // Equality means compareTo returns 0. All four fields and the unknown-field map must therefore
    // match.
    return this.compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(Article other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order, and the first difference decides. Presence is checked
    // first, with unset sorting before set, then the value. For example, with equal titles where
    // only this article has an image, true.compareTo(false) is positive, so this sorts after
    // other.
    lastComparison = Boolean.valueOf(title != null).compareTo(other.title != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
            if (this.title != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
lastComparison = Boolean.valueOf(image != null).compareTo(other.image != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
            if (this.image != null) {
      // Nested structs are ordered by their own compareTo, reached through TBaseHelper.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.image, other.image);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
lastComparison = Boolean.valueOf(html != null).compareTo(other.html != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
            if (this.html != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.html, other.html);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
lastComparison = Boolean.valueOf(originalUrl != null).compareTo(other.originalUrl != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
            if (this.originalUrl != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalUrl, other.originalUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
// Unknown fields come last, so articles equal in all four known fields can still differ by
// unrecognised data.
lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }

    return lastComparison;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only sub-structs that are present are checked. read calls this at its end and write at its
   * start, so a TException from either sub-struct's validate propagates out of both.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (image != null) {
      image.validate();
    }
    if (html != null) {
      html.validate();
    }
  }

  private static class ArticleStandardSchemeFactory implements SchemeFactory {
    public ArticleStandardScheme getScheme() {
      return new ArticleStandardScheme();
    }
  }

  private static class ArticleStandardScheme extends StandardScheme<Article> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, Article struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TITLE
            struct.title = iprot.readString();
            break;
          case 2: // IMAGE
            // A fresh sub-struct is created for the field and filled by its own read, which takes
            // its nested fields from the same protocol.
            struct.image = new CoverPhoto();
            struct.image.read(iprot);
            break;
          case 3: // HTML
            struct.html = new Html();
            struct.html.read(iprot);
            break;
          case 4: // ORIGINAL_URL
            struct.originalUrl = iprot.readString();
            break;
          default:
            // Ids outside 1 to 4 are kept as raw data rather than discarded, so they survive a
            // read-then-write round trip.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, Article struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields are written in id order and only when non-null, so a reader sees exactly the fields
      // that were set.
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.image != null) {
        if (struct.image != null) {
          oprot.writeFieldBegin(IMAGE_FIELD_DESC);
          struct.image.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.html != null) {
        oprot.writeFieldBegin(HTML_FIELD_DESC);
        struct.html.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.originalUrl != null) {
        if (struct.originalUrl != null) {
          oprot.writeFieldBegin(ORIGINAL_URL_FIELD_DESC);
          oprot.writeString(struct.originalUrl);
          oprot.writeFieldEnd();
        }
      }
      // Unknown fields are written after all known ones and before the stop marker that closes the
      // struct.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      // Java serialization uses Thrift binary encoding of the struct instead of the default field
      // layout. Any TException is rethrown as an IOException.
      write(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization skips this class's constructors, so the unknown-field map is created here
    // before read can store entries in it.
    init_unknown_fields();
    try {
      read(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

}
