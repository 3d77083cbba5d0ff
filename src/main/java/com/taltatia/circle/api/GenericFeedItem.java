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
 * Thrift struct for an ordinary feed item: a header naming who it is about, the post itself, and
 * where it was made. Embedded in FeedItem as the generic member.
 */
public class GenericFeedItem implements TBase<GenericFeedItem, GenericFeedItem._Fields>, Serializable, Cloneable, Comparable<GenericFeedItem> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("GenericFeedItem");
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)1);
  private static final TField HEAD_FIELD_DESC = new TField("head", TType.STRUCT, (short)2);
  private static final TField POST_FIELD_DESC = new TField("post", TType.STRUCT, (short)3);
  private static final TField LOCATION_FIELD_DESC = new TField("location", TType.STRUCT, (short)4);
  private static final TField LOCATION_NAME_FIELD_DESC = new TField("locationName", TType.STRING, (short)5);
  private static final TField COVER_PHOTO_FIELD_DESC = new TField("coverPhoto", TType.STRUCT, (short)6);

  /**
   * A null field is unset. It is left out of write and sorts before a set field in compareTo.
   */
  public String id;
  public FeedItemHeader head;
  public FeedPost post;
  public Location location;
  public String locationName;
  public CoverPhoto coverPhoto;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it.
   */
  Map<TField,ByteBuffer> unknownFields;
  public GenericFeedItem() {
    init_unknown_fields();
  }

  /**
   * Strings are shared, since they are immutable. Nested structs are rebuilt through their copy
   * constructors, so changing the copy leaves other unchanged.
   */
  public GenericFeedItem(GenericFeedItem other) {
    if (other.id != null) {
      this.id = other.id;
    }
    if (other.head != null) {
      this.head = new FeedItemHeader(other.head);
    }
    if (other.post != null) {
      this.post = new FeedPost(other.post);
    }
    if (other.location != null) {
      this.location = new Location(other.location);
    }
    if (other.locationName != null) {
      this.locationName = other.locationName;
    }
    if (other.coverPhoto != null) {
      this.coverPhoto = new CoverPhoto(other.coverPhoto);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public GenericFeedItem deepCopy() {
    return new GenericFeedItem(this);
  }

  public String getId() {
    return this.id;
  }

  public FeedItemHeader getHead() {
    return this.head;
  }

  public FeedPost getPost() {
    return this.post;
  }

  /**
   * Returns this so calls can be chained. Passing null unsets post, and write then omits field 3.
   */
  public GenericFeedItem setPost(FeedPost post) {
    this.post = post;
    return this;
  }

  /** Returns true if field post is set (has been assigned a value) and false otherwise */
  public boolean isSetPost() {
    return this.post != null;
  }

  public Location getLocation() {
    return this.location;
  }

  /** Returns true if field location is set (has been assigned a value) and false otherwise */
  public boolean isSetLocation() {
    return this.location != null;
  }

  public String getLocationName() {
    return this.locationName;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GenericFeedItem)
      return this.equals((GenericFeedItem)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields take part in it.
   */
  public boolean equals(GenericFeedItem that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0, which stays consistent with equals; every instance lands in the same hash bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, an absent field sorting before a present one; unknown
   * fields decide only when all known fields tie.
   */
  public int compareTo(GenericFeedItem other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean false orders before true. An item with no id against one with an id gives -1 here,
    // and the comparison stops.
    lastComparison = Boolean.valueOf(this.id != null).compareTo(other.id != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.id != null) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.head != null).compareTo(other.head != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.head != null) {
      lastComparison = TBaseHelper.compareTo(this.head, other.head);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.post != null).compareTo(other.post != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.post != null) {
      lastComparison = TBaseHelper.compareTo(this.post, other.post);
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
    lastComparison = Boolean.valueOf(this.locationName != null).compareTo(other.locationName != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.locationName != null) {
      lastComparison = TBaseHelper.compareTo(this.locationName, other.locationName);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.coverPhoto != null).compareTo(other.coverPhoto != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.coverPhoto != null) {
      lastComparison = TBaseHelper.compareTo(this.coverPhoto, other.coverPhoto);
      if (lastComparison != 0)
        return lastComparison;
    }
    // This is reached only when all six known fields tie.
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // Only StandardScheme is registered. A protocol asking for another scheme gets null from the
    // map and fails with NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only nested structs are checked; no field is required.
   */
  public void validate() throws TException {
    // Null fields are skipped. A nested struct that fails its own check throws TException out of
    // this method.
    if (head != null) {
      head.validate();
    }
    if (post != null) {
      post.validate();
    }
    if (location != null) {
      location.validate();
    }
    if (coverPhoto != null) {
      coverPhoto.validate();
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
    try {
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GenericFeedItemStandardSchemeFactory implements SchemeFactory {
    public GenericFeedItemStandardScheme getScheme() {
      return new GenericFeedItemStandardScheme();
    }
  }

  private static class GenericFeedItemStandardScheme extends StandardScheme<GenericFeedItem> {

    /**
     * Fields missing from the input keep the values they had before read, so reading into a used
     * instance mixes old and new data.
     */
    public void read(TProtocol iprot, GenericFeedItem struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct. Without this check, the loop would read on into whatever follows.
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            // If an id appears twice in the input, the later value overwrites the earlier one.
            struct.id = iprot.readString();
            break;
          case 2: // HEAD
            struct.head = new FeedItemHeader();
            struct.head.read(iprot);
            break;
          case 3: // POST
            struct.post = new FeedPost();
            struct.post.read(iprot);
            break;
          case 4: // LOCATION
            struct.location = new Location();
            struct.location.read(iprot);
            break;
          case 5: // LOCATION_NAME
            struct.locationName = iprot.readString();
            break;
          case 6: // COVER_PHOTO
            struct.coverPhoto = new CoverPhoto();
            struct.coverPhoto.read(iprot);
            break;
          default:
            // Unrecognised ids are stored raw, so they are written back unchanged by
            // outputUnknownFields.
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs after the full struct is read, so a bad nested struct makes read throw.
      struct.validate();
    }

    public void write(TProtocol oprot, GenericFeedItem struct) throws TException {
      // Validation runs before anything is written, so a failure leaves no partial struct in the
      // output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields go out in id order, and null ones are skipped entirely.
      if (struct.id != null) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeString(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.head != null) {
        oprot.writeFieldBegin(HEAD_FIELD_DESC);
        struct.head.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.post != null) {
        oprot.writeFieldBegin(POST_FIELD_DESC);
        struct.post.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.location != null) {
        oprot.writeFieldBegin(LOCATION_FIELD_DESC);
        struct.location.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.locationName != null) {
        oprot.writeFieldBegin(LOCATION_NAME_FIELD_DESC);
        oprot.writeString(struct.locationName);
        oprot.writeFieldEnd();
      }
      if (struct.coverPhoto != null) {
        oprot.writeFieldBegin(COVER_PHOTO_FIELD_DESC);
        struct.coverPhoto.write(oprot);
        oprot.writeFieldEnd();
      }
      // Unknown fields follow the known ones and must precede the STOP marker, or a reader would
      // miss them.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GenericFeedItemStandardSchemeFactory());
  }

  /**
   * These ids must match the field descriptors above and the case labels in the read switch.
   */
  public enum _Fields implements TFieldIdEnum {
    ID((short)1),
    HEAD((short)2),
    POST((short)3),
    LOCATION((short)4),
    LOCATION_NAME((short)5),
    COVER_PHOTO((short)6);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * Called from the constructor and readObject. The copy constructor assigns a copied map instead.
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
