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
 * Thrift struct for a school on a profile: its name and optional start and end years.
 */
public class UserSchool implements TBase<UserSchool, UserSchool._Fields>, Serializable, Cloneable, Comparable<UserSchool> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("UserSchool");
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)1);
  private static final TField START_YEAR_FIELD_DESC = new TField("startYear", TType.I32, (short)2);
  private static final TField END_YEAR_FIELD_DESC = new TField("endYear", TType.I32, (short)3);

  public String name;
  /**
   * The years are primitives, so 0 cannot mean absent; presence lives in the isset bits of
   * __isset_bitfield.
   */
  public int startYear;
  public int endYear;
  Map<TField,ByteBuffer> unknownFields;

  public UserSchool() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public UserSchool(UserSchool other) {
    // Copying the bitfield carries over which years are set, and the ints are copied as values.
    __isset_bitfield = other.__isset_bitfield;
    if (other.name != null) {
      this.name = other.name;
    }
    this.startYear = other.startYear;
    this.endYear = other.endYear;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public UserSchool deepCopy() {
    return new UserSchool(this);
  }

  public int getStartYear() {
    return this.startYear;
  }

  public UserSchool setStartYear(int startYear) {
    this.startYear = startYear;
    // This marks the year present even when it is 0, so a 0 is written and compared like any other
    // year.
    setStartYearIsSet(true);
    return this;
  }

  public void unsetStartYear() {
    // This clears only the bit. The old number stays in startYear but is no longer written or
    // compared.
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __START_YEAR_ISSET_ID);
  }

  public boolean isSetStartYear() {
    return EncodingUtils.testBit(this.__isset_bitfield, __START_YEAR_ISSET_ID);
  }

  public void setStartYearIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __START_YEAR_ISSET_ID, value);
  }

  public int getEndYear() {
    return this.endYear;
  }

  public UserSchool setEndYear(int endYear) {
    this.endYear = endYear;
    setEndYearIsSet(true);
    return this;
  }

  public void unsetEndYear() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __END_YEAR_ISSET_ID);
  }

  public boolean isSetEndYear() {
    return EncodingUtils.testBit(this.__isset_bitfield, __END_YEAR_ISSET_ID);
  }

  public void setEndYearIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __END_YEAR_ISSET_ID, value);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof UserSchool)
      return this.equals((UserSchool)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields and the isSet flags both count.
   */
  public boolean equals(UserSchool that) {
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
  public int compareTo(UserSchool other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(this.name != null).compareTo(other.name != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.name != null) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0)
        return lastComparison;
    }
    // Presence is compared before value, so an unset start year sorts before a set one, even a set
    // 0.
    lastComparison = Boolean.valueOf(this.isSetStartYear()).compareTo(other.isSetStartYear());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetStartYear()) {
      // This is reached only when both sides have the year set, because the presence flags already
      // tied.
      lastComparison = TBaseHelper.compareTo(this.startYear, other.startYear);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetEndYear()).compareTo(other.isSetEndYear());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetEndYear()) {
      lastComparison = TBaseHelper.compareTo(this.endYear, other.endYear);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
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
   * readObject runs without the constructor, so the map and the flags must be reset here
   * before read() fills them.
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

  private static class UserSchoolStandardSchemeFactory implements SchemeFactory {
    public UserSchoolStandardScheme getScheme() {
      return new UserSchoolStandardScheme();
    }
  }

  private static class UserSchoolStandardScheme extends StandardScheme<UserSchool> {

    public void read(TProtocol iprot, UserSchool struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NAME
            struct.name = iprot.readString();
            break;
          case 2: // START_YEAR
            // The flag is set right after the read, so a year of 0 on the wire still comes back as
            // present.
            struct.startYear = iprot.readI32();
            struct.setStartYearIsSet(true);
            break;
          case 3: // END_YEAR
            struct.endYear = iprot.readI32();
            struct.setEndYearIsSet(true);
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, UserSchool struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      // An unset year is left out of the output, whatever number the int field holds.
      if (struct.isSetStartYear()) {
        oprot.writeFieldBegin(START_YEAR_FIELD_DESC);
        oprot.writeI32(struct.startYear);
        oprot.writeFieldEnd();
      }
      if (struct.isSetEndYear()) {
        oprot.writeFieldBegin(END_YEAR_FIELD_DESC);
        oprot.writeI32(struct.endYear);
        oprot.writeFieldEnd();
      }
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * These are bit positions in __isset_bitfield, not Thrift ids. With both years set the byte is
   * 0b11, which is 3. A byte has room for 8 such flags.
   */
  private static final int __START_YEAR_ISSET_ID = 0;
  private static final int __END_YEAR_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new UserSchoolStandardSchemeFactory());
  }

  /**
   * Ids here must match the FIELD_DESC ids and the case labels in the scheme's read.
   */
  public enum _Fields implements TFieldIdEnum {
    NAME((short)1),
    START_YEAR((short)2),
    END_YEAR((short)3);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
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
