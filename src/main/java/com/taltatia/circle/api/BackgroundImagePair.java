package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct for a background image: its normal and blurred versions, the location it was
 * picked for, the profile credited for the photo, a single image url and an optional tint colour.
 * Serializable, so it can be kept in a store between runs.
 */
public class BackgroundImagePair implements TBase<BackgroundImagePair, BackgroundImagePair._Fields>, Serializable, Cloneable, Comparable<BackgroundImagePair> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("BackgroundImagePair");
  private static final TField NORMAL_IMAGE_FIELD_DESC = new TField("normalImage", TType.STRING, (short)1);
  private static final TField BLURRED_IMAGE_FIELD_DESC = new TField("blurredImage", TType.STRING, (short)2);
  private static final TField LOCATION_FIELD_DESC = new TField("location", TType.STRUCT, (short)3);
  private static final TField PROFILE_FIELD_DESC = new TField("profile", TType.STRUCT, (short)4);
  private static final TField IMAGE_URL_FIELD_DESC = new TField("imageUrl", TType.STRING, (short)5);
  private static final TField TINT_COLOR_FIELD_DESC = new TField("tintColor", TType.I32, (short)6);

  public String normalImage;
  public String blurredImage;
  public Location location;
  public ProfileV2 profile;
  public String imageUrl;
  /**
   * An i32 colour; null when the server sent none.
   */
  public Integer tintColor;
  Map<TField,ByteBuffer> unknownFields;

  /**
   * Every field starts null, so a new instance writes only the STOP marker.
   */
  public BackgroundImagePair() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BackgroundImagePair(BackgroundImagePair other) {
    // Strings are shared because they are immutable; the null checks leave a missing field null in
    // the copy.
    if (other.normalImage != null) {
      this.normalImage = other.normalImage;
    }
    if (other.blurredImage != null) {
      this.blurredImage = other.blurredImage;
    }
    // Location and ProfileV2 get their own copies, so changes to the copy's nested structs do not
    // reach other.
    if (other.location != null) {
      this.location = new Location(other.location);
    }
    if (other.profile != null) {
      this.profile = new ProfileV2(other.profile);
    }
    if (other.imageUrl != null) {
      this.imageUrl = other.imageUrl;
    }
    // Integer is immutable, so sharing the reference, or null, is enough.
    this.tintColor = other.tintColor;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public BackgroundImagePair deepCopy() {
    return new BackgroundImagePair(this);
  }

  /**
   * Returns the held object itself, so changes to it change this struct.
   */
  public ProfileV2 getProfile() {
    return this.profile;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BackgroundImagePair)
      return this.equals((BackgroundImagePair)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields count as well.
   */
  public boolean equals(BackgroundImagePair that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0: consistent with equals, but every instance lands in the same hash bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, "absent" sorting before "present"; unknown fields decide
   * only when all known fields tie.
   */
  public int compareTo(BackgroundImagePair other) {
    // Different classes order by class name before any content is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(this.normalImage != null).compareTo(other.normalImage != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.normalImage != null) {
      lastComparison = TBaseHelper.compareTo(this.normalImage, other.normalImage);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.blurredImage != null).compareTo(other.blurredImage != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.blurredImage != null) {
      lastComparison = TBaseHelper.compareTo(this.blurredImage, other.blurredImage);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.location != null).compareTo(other.location != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.location != null) {
      lastComparison = TBaseHelper.compareTo(this.location, other.location);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.profile != null).compareTo(other.profile != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.profile != null) {
      lastComparison = TBaseHelper.compareTo(this.profile, other.profile);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.imageUrl != null).compareTo(other.imageUrl != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.imageUrl != null) {
      lastComparison = TBaseHelper.compareTo(this.imageUrl, other.imageUrl);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.tintColor != null).compareTo(other.tintColor != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.tintColor != null) {
      lastComparison = TBaseHelper.compareTo(this.tintColor, other.tintColor);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  /**
   * Only StandardScheme has a factory in schemes. Any other scheme class finds null and throws
   * NullPointerException.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only the nested structs are checked. Any field may be null, and a null field is left out when
   * writing.
   */
  public void validate() throws TException {
    if (location != null) {
      location.validate();
    }
    if (profile != null) {
      profile.validate();
    }
  }

  /**
   * Java serialization goes through Thrift's binary encoding instead of default field
   * serialization.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * readObject runs without the constructor, so the map must be created here before read()
   * fills it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Fields missing from the stream stay null, because deserialization starts from an instance
    // with all fields unset.
    try {
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class BackgroundImagePairStandardSchemeFactory implements SchemeFactory {
    public BackgroundImagePairStandardScheme getScheme() {
      return new BackgroundImagePairStandardScheme();
    }
  }

  private static class BackgroundImagePairStandardScheme extends StandardScheme<BackgroundImagePair> {

    /**
     * Fields may arrive in any order. Ids 1 to 6 are decoded by id alone, with no check of the
     * wire type, and a repeated id overwrites the earlier value.
     */
    public void read(TProtocol iprot, BackgroundImagePair struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NORMAL_IMAGE
            struct.normalImage = iprot.readString();
            break;
          case 2: // BLURRED_IMAGE
            struct.blurredImage = iprot.readString();
            break;
          case 3: // LOCATION
            // A fresh Location is made for each occurrence, so a repeated field 3 replaces the old
            // one rather than merging into it.
            struct.location = new Location();
            struct.location.read(iprot);
            break;
          case 4: // PROFILE
            struct.profile = new ProfileV2();
            struct.profile.read(iprot);
            break;
          case 5: // IMAGE_URL
            struct.imageUrl = iprot.readString();
            break;
          case 6: // TINT_COLOR
            // The i32 is boxed; a non-null tintColor is what marks the field as present.
            struct.tintColor = iprot.readI32();
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Nested structs are checked only after the whole struct has been consumed, so a validate
      // failure leaves the stream past this struct.
      struct.validate();
    }

    public void write(TProtocol oprot, BackgroundImagePair struct) throws TException {
      // Validation runs before writeStructBegin, so a failing nested struct throws before any of
      // this struct is written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.normalImage != null) {
        oprot.writeFieldBegin(NORMAL_IMAGE_FIELD_DESC);
        oprot.writeString(struct.normalImage);
        oprot.writeFieldEnd();
      }
      if (struct.blurredImage != null) {
        oprot.writeFieldBegin(BLURRED_IMAGE_FIELD_DESC);
        oprot.writeString(struct.blurredImage);
        oprot.writeFieldEnd();
      }
      if (struct.location != null) {
        oprot.writeFieldBegin(LOCATION_FIELD_DESC);
        struct.location.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.profile != null) {
        oprot.writeFieldBegin(PROFILE_FIELD_DESC);
        struct.profile.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.imageUrl != null) {
        oprot.writeFieldBegin(IMAGE_URL_FIELD_DESC);
        oprot.writeString(struct.imageUrl);
        oprot.writeFieldEnd();
      }
      if (struct.tintColor != null) {
        oprot.writeFieldBegin(TINT_COLOR_FIELD_DESC);
        oprot.writeI32(struct.tintColor);
        oprot.writeFieldEnd();
      }
      // Unknown fields are written after all known ones, whatever their ids.
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The map is filled once at class load, before any instance can read or write.
    schemes.put(StandardScheme.class, new BackgroundImagePairStandardSchemeFactory());
  }

  /**
   * Each id here must match the id in the matching FIELD_DESC constant. This enum has no lookup by
   * id.
   */
  public enum _Fields implements TFieldIdEnum {
    NORMAL_IMAGE((short)1),
    BLURRED_IMAGE((short)2),
    LOCATION((short)3),
    PROFILE((short)4),
    IMAGE_URL((short)5),
    TINT_COLOR((short)6);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * Called from the constructor and from readObject. The copy constructor sets the map from a copy
   * instead.
   */
  void init_unknown_fields() {
    unknownFields = new HashMap<TField,ByteBuffer>();
  }

  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<TField,ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }
}
