/*
 * Holds a map position as latitude, longitude and an optional address, and moves it to and from a
 * Thrift protocol while keeping unrecognised fields. The two doubles can't be null, so whether
 * each was assigned is tracked in a bit field set by the setters, the three-argument constructor
 * and read, and consulted by compareTo; address uses null as unset. read and write go through the
 * standard scheme registered in schemes, and Java serialization wraps the object streams in a
 * binary protocol to reuse that path.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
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

public class PostLocation implements TBase<PostLocation, PostLocation._Fields>, Serializable, Cloneable, Comparable<PostLocation> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("PostLocation");

  /**
   * Latitude and longitude go on the wire as doubles with ids 1 and 2, and the address as a string
   * with id 3.
   */
  private static final TField LAT_FIELD_DESC = new TField("lat", TType.DOUBLE, (short)1);
  private static final TField LNG_FIELD_DESC = new TField("lng", TType.DOUBLE, (short)2);
  private static final TField ADDRESS_FIELD_DESC = new TField("address", TType.STRING, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PostLocationStandardSchemeFactory());
  }

  public double lat;
  public double lng;
  public String address;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    LAT((short)1),
    LNG((short)2),
    ADDRESS((short)3);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __LAT_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield: bit 0 for lat, bit 1 for lng.
   */
  private static final int __LNG_ISSET_ID = 1;
  /**
   * With both coordinates set the byte is 3; with only lng set it is 2; 0 means neither was
   * assigned.
   */
  private byte __isset_bitfield = 0;

  public PostLocation() {
    init_unknown_fields();
  }

  public PostLocation(
      double lat,
      double lng,
      String address)
  {
    this();
    this.lat = lat;
    // Both coordinates are marked set here even when the values passed in are 0.0.
    setLatIsSet(true);
    this.lng = lng;
    setLngIsSet(true);
    this.address = address;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PostLocation(PostLocation other) {
    // Copies the set/unset state along with the values, so an unset coordinate stays unset in the
    // copy.
    __isset_bitfield = other.__isset_bitfield;
    this.lat = other.lat;
    this.lng = other.lng;
    if (other.address != null) {
      this.address = other.address;
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public PostLocation deepCopy() {
    return new PostLocation(this);
  }


  public double getLat() {
    return this.lat;
  }

  /**
   * Stores the value, marks it set and returns this so setters can be chained.
   */
  public PostLocation setLat(double lat) {
    this.lat = lat;
    setLatIsSet(true);
    return this;
  }

  public void unsetLat() {
    // Clears only the set bit; the stored double keeps its old value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LAT_ISSET_ID);
  }

  /** Returns true if field lat is set (has been assigned a value) and false otherwise */
  public boolean isSetLat() {
    return EncodingUtils.testBit(__isset_bitfield, __LAT_ISSET_ID);
  }

  public void setLatIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LAT_ISSET_ID, value);
  }

  public double getLng() {
    return this.lng;
  }

  public PostLocation setLng(double lng) {
    this.lng = lng;
    setLngIsSet(true);
    return this;
  }

  public void unsetLng() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LNG_ISSET_ID);
  }

  /** Returns true if field lng is set (has been assigned a value) and false otherwise */
  public boolean isSetLng() {
    return EncodingUtils.testBit(__isset_bitfield, __LNG_ISSET_ID);
  }

  public void setLngIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LNG_ISSET_ID, value);
  }


  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PostLocation)
      return this.equals((PostLocation)that);
    return false;
  }

  public boolean equals(PostLocation that) {
    // Equality means compareTo returns 0, which includes the set bits and the unknown fields.
    return that != null && compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PostLocation other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // The set bits decide first: an unset lat sorts before a set one whatever the stored values
    // are, and two unset lats count as equal even if their values differ.
    lastComparison = Boolean.valueOf(isSetLat()).compareTo(other.isSetLat());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLat()) {
      // Reached only when both sides have lat set.
      lastComparison = TBaseHelper.compareTo(this.lat, other.lat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLng()).compareTo(other.isSetLng());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLng()) {
      lastComparison = TBaseHelper.compareTo(this.lng, other.lng);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(address != null).compareTo(other.address != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (address != null) {
      lastComparison = TBaseHelper.compareTo(this.address, other.address);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unknown fields are compared last, after all three known fields match.
    lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
  }


  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization doesn't call the default constructor.
      init_unknown_fields();
      // Clears any set bits before read repopulates them from the stream.
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  Map<TField, ByteBuffer> unknownFields;
  void init_unknown_fields()
  {
    unknownFields =  new HashMap<TField, ByteBuffer>();
  }
  public final void addUnknownField(TField field, TProtocol iprot) throws TException
  {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  public final void outputUnknownFields(TProtocol oprot) throws TException
  {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<TField, ByteBuffer> deepCopyUnknownFields()
  {
    return TUnion.deepCopyMap(unknownFields);
  }

  private static class PostLocationStandardSchemeFactory implements SchemeFactory {
    public PostLocationStandardScheme getScheme() {
      return new PostLocationStandardScheme();
    }
  }

  private static class PostLocationStandardScheme extends StandardScheme<PostLocation> {

    public void read(TProtocol iprot, PostLocation struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // LAT
            struct.lat = iprot.readDouble();
            // Marks lat as set once a value arrives from the stream; a stream without id 1 leaves
            // it unset.
            struct.setLatIsSet(true);
            break;
          case 2: // LNG
            struct.lng = iprot.readDouble();
            struct.setLngIsSet(true);
            break;
          case 3: // ADDRESS
            struct.address = iprot.readString();
            break;
          default:
            // Ids other than 1 to 3 are kept in unknownFields and written back out later.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, PostLocation struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Both coordinates are written every time regardless of their set bits, so an unset
      // coordinate goes out as its stored value (0.0 by default) and comes back marked set.
      oprot.writeFieldBegin(LAT_FIELD_DESC);
      oprot.writeDouble(struct.lat);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LNG_FIELD_DESC);
      oprot.writeDouble(struct.lng);
      oprot.writeFieldEnd();
      // Address is written only when non-null.
      if (struct.address != null) {
        oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
        oprot.writeString(struct.address);
        oprot.writeFieldEnd();
      }
      struct.outputUnknownFields(oprot);
      // The stop marker ends the field loop on the reading side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
