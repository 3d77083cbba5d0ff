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

/**
 * Thrift struct for a device fix: latitude and longitude in degrees, the accuracy radius and the
 * Timestamp of the fix. Not to be confused with android.location.Location, which callers convert
 * from through LocationHelpers.
 */
public class Location implements TBase<Location, Location._Fields>, Serializable, Cloneable, Comparable<Location> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("Location");
  private static final TField LAT_FIELD_DESC = new TField("lat", TType.DOUBLE, (short)1);
  private static final TField LNG_FIELD_DESC = new TField("lng", TType.DOUBLE, (short)2);
  private static final TField ACCURACY_FIELD_DESC = new TField("accuracy", TType.DOUBLE, (short)3);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.STRUCT, (short)4);

  public double lat;
  public double lng;
  public double accuracy;
  public Timestamp timestamp;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it; compareTo and the copy constructor both take it into account.
   */
  Map<TField,ByteBuffer> unknownFields;
  public Location() {
    init_unknown_fields();
  }

  /**
   * Copy constructor: the Timestamp and the unknown-field map are copied; the set-flags of the
   * three doubles are copied together with their values.
   */
  public Location(Location other) {
    __isset_bitfield = other.__isset_bitfield;
    this.lat = other.lat;
    this.lng = other.lng;
    this.accuracy = other.accuracy;
    if (other.timestamp != null) {
      this.timestamp = new Timestamp(other.timestamp);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public Location deepCopy() {
    return new Location(this);
  }

  public double getLat() {
    return this.lat;
  }

  public boolean isSetLat() {
    return EncodingUtils.testBit(this.__isset_bitfield, __LAT_ISSET_ID);
  }

  public void setLatIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __LAT_ISSET_ID, value);
  }

  public double getLng() {
    return this.lng;
  }

  public boolean isSetLng() {
    return EncodingUtils.testBit(this.__isset_bitfield, __LNG_ISSET_ID);
  }

  public void setLngIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __LNG_ISSET_ID, value);
  }

  public boolean isSetAccuracy() {
    return EncodingUtils.testBit(this.__isset_bitfield, __ACCURACY_ISSET_ID);
  }

  public void setAccuracyIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ACCURACY_ISSET_ID, value);
  }

  public Timestamp getTimestamp() {
    return this.timestamp;
  }

  /**
   * Location callers treat a null timestamp as "no usable fix".
   */
  public boolean isSetTimestamp() {
    return this.timestamp != null;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Location)
      return this.equals((Location)that);
    return false;
  }

  /**
   * Equality is defined as compareTo returning 0, so unknown fields and the isSet flags both
   * affect it.
   */
  public boolean equals(Location that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0, so equal objects trivially share a hash; every instance lands in the same hash
   * bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order. For each one, "absent" sorts before "present"; only when both
   * sides have it are the values compared. Unknown fields decide only when all known fields tie.
   */
  public int compareTo(Location other) {
    // Objects of different classes are ordered by class name before any field is compared. A null
    // other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // The doubles take part only through their isSet flags, which direct assignment to the
    // public fields does not raise.
    int lastComparison = Boolean.valueOf(this.isSetLat()).compareTo(other.isSetLat());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetLat()) {
      lastComparison = TBaseHelper.compareTo(this.lat, other.lat);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetLng()).compareTo(other.isSetLng());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetLng()) {
      lastComparison = TBaseHelper.compareTo(this.lng, other.lng);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetAccuracy()).compareTo(other.isSetAccuracy());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetAccuracy()) {
      lastComparison = TBaseHelper.compareTo(this.accuracy, other.accuracy);
      if (lastComparison != 0)
        return lastComparison;
    }
    // Timestamp has no set-flag, so presence is decided by null alone.
    lastComparison = Boolean.valueOf(this.timestamp != null).compareTo(other.timestamp != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.timestamp != null) {
      lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
      if (lastComparison != 0)
        return lastComparison;
    }
    // This is reached only when every known field ties. It then orders by the raw unknown-field
    // maps, so two fixes with equal coordinates can still differ.
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // Only StandardScheme is registered, so a protocol asking for any other scheme gets null from
    // the map and fails with NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only the nested Timestamp is checked; coordinates are not range-checked here.
   */
  public void validate() throws TException {
    if (timestamp != null) {
      timestamp.validate();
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
   * readObject runs without the constructor, so the map and the flags must be reset here before
   * read() fills them.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      init_unknown_fields();
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class LocationStandardSchemeFactory implements SchemeFactory {
    public LocationStandardScheme getScheme() {
      return new LocationStandardScheme();
    }
  }

  private static class LocationStandardScheme extends StandardScheme<Location> {

    /**
     * Fields may arrive in any order. Ids 1 to 4 are decoded by id alone, with no check of the
     * wire type. Any other id is kept as an unknown field.
     */
    public void read(TProtocol iprot, Location struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the field list. Anything still unread belongs to the enclosing data.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // LAT
            struct.lat = iprot.readDouble();
            // Raising the flag is what lets lat count in compareTo and equals. A repeated id 1
            // overwrites, so the last value read wins.
            struct.setLatIsSet(true);
            break;
          case 2: // LNG
            struct.lng = iprot.readDouble();
            struct.setLngIsSet(true);
            break;
          case 3: // ACCURACY
            struct.accuracy = iprot.readDouble();
            struct.setAccuracyIsSet(true);
            break;
          case 4: // TIMESTAMP
            // A new Timestamp is built for each id 4 read, so a repeated field replaces the
            // earlier one instead of merging into it.
            struct.timestamp = new Timestamp();
            struct.timestamp.read(iprot);
            break;
          default:
            // This reads the field's value off the wire and keeps its raw bytes. Skipping the read
            // would leave the stream mid-field.
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validating after the whole struct is read makes an invalid nested Timestamp fail the read.
      // The fields read so far stay assigned on struct.
      struct.validate();
    }

    public void write(TProtocol oprot, Location struct) throws TException {
      // Validation runs before writeStructBegin, so an invalid Timestamp throws before anything is
      // written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The three doubles are written every time, whatever their isSet flags, since callers fill
      // them by assigning the public fields.
      oprot.writeFieldBegin(LAT_FIELD_DESC);
      oprot.writeDouble(struct.lat);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LNG_FIELD_DESC);
      oprot.writeDouble(struct.lng);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ACCURACY_FIELD_DESC);
      oprot.writeDouble(struct.accuracy);
      oprot.writeFieldEnd();
      // A null timestamp is left off the wire, and a reader of that data then keeps its timestamp
      // null.
      if (struct.timestamp != null) {
        oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
        struct.timestamp.write(oprot);
        oprot.writeFieldEnd();
      }
      // Unknown fields go after the known ones and before STOP, so a read-then-write round trip
      // keeps them.
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Bit positions inside __isset_bitfield; a byte holds up to 8 of them.
   */
  private static final int __LAT_ISSET_ID = 0;
  private static final int __LNG_ISSET_ID = 1;
  private static final int __ACCURACY_ISSET_ID = 2;
  /**
   * This holds set-flags for lat, lng and accuracy only. It is copied by the copy constructor and
   * reset by readObject.
   */
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new LocationStandardSchemeFactory());
  }

  /**
   * These ids must match the TField descriptors above. Read dispatches on the same numbers 1 to 4.
   */
  public enum _Fields implements TFieldIdEnum {
    LAT((short)1),
    LNG((short)2),
    ACCURACY((short)3),
    TIMESTAMP((short)4);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  void init_unknown_fields() {
    // This replaces the map, so any unknown fields held before are dropped.
    unknownFields = new HashMap<TField,ByteBuffer>();
  }

  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<TField,ByteBuffer> deepCopyUnknownFields() {
    // This returns a copy of the map, so the two structs do not share unknown-field entries.
    return TUnion.deepCopyMap(unknownFields);
  }
}
