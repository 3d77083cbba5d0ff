/*
 * Holds one cover photo record and converts it to and from the Thrift wire format. Reads and
 * writes go through the schemes map to the nested standard scheme, which matches fields by numeric
 * id, keeps unrecognized ids in unknownFields and writes them back after the known fields, so they
 * survive a round trip. Object fields count as absent when null, while the primitive flag tracks
 * presence in one bit of __isset_bitfield. Equality and ordering both come from compareTo, and
 * Java serialization reuses the same Thrift binary encoding.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TException;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

public class CoverPhoto implements org.apache.thrift.TBase<CoverPhoto, CoverPhoto._Fields>, java.io.Serializable, Cloneable, Comparable<CoverPhoto> {
  private static final long serialVersionUID = 1L;
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CoverPhoto");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id; ids 1 to 7 must stay in
   * step with _Fields and with the case labels of the scheme's read switch.
   */
  private static final org.apache.thrift.protocol.TField IMAGE_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("imageUrl", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ORIGINAL_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("originalUrl", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField DEFAULT_COVER_PHOTO_FIELD_DESC = new org.apache.thrift.protocol.TField("defaultCoverPhoto", org.apache.thrift.protocol.TType.BOOL, (short)3);
  private static final org.apache.thrift.protocol.TField TINT_COLOR_FIELD_DESC = new org.apache.thrift.protocol.TField("tintColor", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField URL_FIELD_DESC = new org.apache.thrift.protocol.TField("url", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField CROP_RECT_FIELD_DESC = new org.apache.thrift.protocol.TField("cropRect", org.apache.thrift.protocol.TType.STRUCT, (short)7);

  /**
   * Keyed by the scheme class a protocol reports; only StandardScheme is registered, so read and
   * write both resolve to the nested standard scheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CoverPhotoStandardSchemeFactory());
  }

  public String imageUrl;
  public String originalUrl;
  /**
   * A primitive cannot be null, so whether this holds a real value is tracked by the isset bit
   * rather than by the value itself.
   */
  public boolean defaultCoverPhoto;
  public Color tintColor;
  public String id;
  public String url;
  public Frame cropRect;

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids here repeat the ones in the TField descriptors above.
     */
    IMAGE_URL((short)1),
    ORIGINAL_URL((short)2),
    DEFAULT_COVER_PHOTO((short)3),
    TINT_COLOR((short)4),
    ID((short)5),
    URL((short)6),
    CROP_RECT((short)7);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __DEFAULTCOVERPHOTO_ISSET_ID = 0;
  /**
   * Bit 0 records whether defaultCoverPhoto was assigned; for example setDefaultCoverPhoto(false)
   * turns the byte from 0 to 1, so false still counts as present and is written.
   */
  private byte __isset_bitfield = 0;

  /**
   * Raw payloads of fields whose ids the read switch does not know, keyed by their field header;
   * replayed on write and included in compareTo.
   */
  Map<org.apache.thrift.protocol.TField, ByteBuffer> unknownFields;
  void init_unknown_fields() {
    unknownFields = new HashMap<org.apache.thrift.protocol.TField, ByteBuffer>();
  }
  /**
   * Called from the scheme's default branch; TBaseHelper reads the field's value from iprot into
   * the map.
   */
  public final void addUnknownField(org.apache.thrift.protocol.TField field, org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    org.apache.thrift.TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<org.apache.thrift.protocol.TField, ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }

  /**
   * The map must exist before read, compareTo or deepCopyUnknownFields touch it, so every
   * constructor path creates or copies it.
   */
  public CoverPhoto() {
    init_unknown_fields();
  }

  /**
   * Assigns only these four; defaultCoverPhoto stays unset and is omitted on write until set, and
   * url and cropRect stay null.
   */
  public CoverPhoto(
    String imageUrl,
    String originalUrl,
    Color tintColor,
    String id)
  {
    this();
    this.imageUrl = imageUrl;
    this.originalUrl = originalUrl;
    this.tintColor = tintColor;
    this.id = id;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CoverPhoto(CoverPhoto other) {
    // This path skips this(), so unknownFields is filled from the source's deep copy at the end;
    // copying the bitfield carries over whether defaultCoverPhoto is present.
    __isset_bitfield = other.__isset_bitfield;
    if (other.imageUrl != null) {
      this.imageUrl = other.imageUrl;
    }
    if (other.originalUrl != null) {
      this.originalUrl = other.originalUrl;
    }
    this.defaultCoverPhoto = other.defaultCoverPhoto;
    // Nested structs get new instances built by their own copy constructors, while strings are
    // assigned as they are.
    if (other.tintColor != null) {
      this.tintColor = new Color(other.tintColor);
    }
    if (other.id != null) {
      this.id = other.id;
    }
    if (other.url != null) {
      this.url = other.url;
    }
    if (other.cropRect != null) {
      this.cropRect = new Frame(other.cropRect);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public CoverPhoto deepCopy() {
    return new CoverPhoto(this);
  }

  public boolean isDefaultCoverPhoto() {
    return this.defaultCoverPhoto;
  }

  /**
   * Returns this so setters can be chained; the bit is set even when the value is false, which
   * marks the field present.
   */
  public CoverPhoto setDefaultCoverPhoto(boolean defaultCoverPhoto) {
    this.defaultCoverPhoto = defaultCoverPhoto;
    setDefaultCoverPhotoIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored boolean keeps its value but is then left out of write and
   * ignored by compareTo.
   */
  public void unsetDefaultCoverPhoto() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DEFAULTCOVERPHOTO_ISSET_ID);
  }

  /** Returns true if field defaultCoverPhoto is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultCoverPhoto() {
    return EncodingUtils.testBit(__isset_bitfield, __DEFAULTCOVERPHOTO_ISSET_ID);
  }

  public void setDefaultCoverPhotoIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DEFAULTCOVERPHOTO_ISSET_ID, value);
  }

  /**
   * Routes to the typed overload, so two records are equal only when compareTo returns 0, which
   * also takes unknown fields into account.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CoverPhoto)
      return this.equals((CoverPhoto)that);
    return false;
  }

  public boolean equals(CoverPhoto that) {
    if (that == null)
      return false;

    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(CoverPhoto other) {
    // Instances of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each, absence sorts before presence because Boolean
    // false is below true: if this.imageUrl is null and the other's is not, false.compareTo(true)
    // gives -1 and the method returns at once. Present values are compared with TBaseHelper, and
    // only a tie moves on to the next field.
    lastComparison = Boolean.valueOf(this.imageUrl != null).compareTo(other.imageUrl != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.imageUrl != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.imageUrl, other.imageUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.originalUrl != null).compareTo(other.originalUrl != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.originalUrl != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalUrl, other.originalUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The flag is compared by its isset bit first, so an unset flag sorts before a set false even
    // though both hold false.
    lastComparison = Boolean.valueOf(isSetDefaultCoverPhoto()).compareTo(other.isSetDefaultCoverPhoto());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultCoverPhoto()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.defaultCoverPhoto, other.defaultCoverPhoto);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.tintColor != null).compareTo(other.tintColor != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.tintColor != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tintColor, other.tintColor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.id != null).compareTo(other.id != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.id != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.url != null).compareTo(other.url != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.url != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.url, other.url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.cropRect != null).compareTo(other.cropRect != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.cropRect != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cropRect, other.cropRect);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Compared last, so two records that agree on every known field still differ when their
    // unknown fields differ.
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, other.unknownFields);
    return lastComparison;
  }

  /**
   * The protocol's reported scheme selects the factory, which builds a fresh scheme object for
   * each call.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only nested structs are checked, each through its own validate; this struct's own fields have
   * no checks.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (tintColor != null) {
      tintColor.validate();
    }
    if (cropRect != null) {
      cropRect.validate();
    }
  }

  /**
   * Java serialization writes the Thrift binary encoding into the stream; TException is wrapped
   * because this hook may only throw IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Deserialization runs no constructor of this class, so the unknown-field map is created and the
   * isset bits are cleared before reading, leaving state that comes only from the stream.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    init_unknown_fields();
    try {
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class CoverPhotoStandardSchemeFactory implements SchemeFactory {
    public CoverPhotoStandardScheme getScheme() {
      return new CoverPhotoStandardScheme();
    }
  }

  private static class CoverPhotoStandardScheme extends StandardScheme<CoverPhoto> {

    /**
     * Reads field headers until STOP and dispatches on the numeric id; nested structs are created
     * empty and then fill themselves from the same protocol.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, CoverPhoto struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IMAGE_URL
            struct.imageUrl = iprot.readString();
            break;
          case 2: // ORIGINAL_URL
            struct.originalUrl = iprot.readString();
            break;
          case 3: // DEFAULT_COVER_PHOTO
            struct.defaultCoverPhoto = iprot.readBool();
            // Marks the flag present, since a false that was read would otherwise look the same as
            // one never sent.
            struct.setDefaultCoverPhotoIsSet(true);
            break;
          case 4: // TINT_COLOR
            struct.tintColor = new Color();
            struct.tintColor.read(iprot);
            break;
          case 5: // ID
            struct.id = iprot.readString();
            break;
          case 6: // URL
            struct.url = iprot.readString();
            break;
          case 7: // CROP_RECT
            struct.cropRect = new Frame();
            struct.cropRect.read(iprot);
            break;
          // Ids outside 1 to 7 are kept rather than skipped, so writing this struct back
          // reproduces them.
          default:
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs once all fields are in, so nested structs are checked only in their final
      // state.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, CoverPhoto struct) throws org.apache.thrift.TException {
      // Validating before writeStructBegin means a failing nested struct throws before this method
      // writes any bytes.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely rather than written empty, which the reader then sees as
      // absent.
      if (struct.imageUrl != null) {
        oprot.writeFieldBegin(IMAGE_URL_FIELD_DESC);
        oprot.writeString(struct.imageUrl);
        oprot.writeFieldEnd();
      }
      if (struct.originalUrl != null) {
        oprot.writeFieldBegin(ORIGINAL_URL_FIELD_DESC);
        oprot.writeString(struct.originalUrl);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDefaultCoverPhoto()) {
        oprot.writeFieldBegin(DEFAULT_COVER_PHOTO_FIELD_DESC);
        oprot.writeBool(struct.defaultCoverPhoto);
        oprot.writeFieldEnd();
      }
      if (struct.tintColor != null) {
        oprot.writeFieldBegin(TINT_COLOR_FIELD_DESC);
        struct.tintColor.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.id != null) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeString(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.url != null) {
        oprot.writeFieldBegin(URL_FIELD_DESC);
        oprot.writeString(struct.url);
        oprot.writeFieldEnd();
      }
      if (struct.cropRect != null) {
        if (struct.cropRect != null) {
          oprot.writeFieldBegin(CROP_RECT_FIELD_DESC);
          struct.cropRect.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // Unknown fields go after the known ones but before the stop marker, so a reader still finds
      // them inside this struct.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
